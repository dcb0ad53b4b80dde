/*
 * Hosts a two-page pager of suspend and restore screens under a shared toolbar, tab strip and
 * pull-to-refresh, and forwards user actions to the injected presenter. The presenter drives the
 * screen back through the view methods: the refresh spinner, a connection-error snackbar, and new
 * StopServices data pushed into the data subject, which keeps the latest value for later
 * subscribers. A page-scroll callback stops pull-to-refresh from starting during horizontal
 * swipes. The snackbar is kept in a field so that a later call, or view teardown, can dismiss it.
 */
package com.zenlera.mobile.domru.ui.fragment.service.suspension

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.databinding.FragmentSuspensionBinding
import com.zenlera.mobile.domru.models.service.suspension.StopServices
import com.zenlera.mobile.domru.navigation.type.FragmentType
import com.zenlera.mobile.domru.presentation.presenter.service.suspension.SuspensionPresenter
import com.zenlera.mobile.domru.presentation.view.service.suspension.SuspensionView
import com.zenlera.mobile.domru.ui.fragment.BaseFragment
import com.zenlera.mobile.domru.utils.ui.getColor as getThemeColor
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayoutMediator
import io.reactivex.subjects.BehaviorSubject
import moxy.presenter.InjectPresenter

class SuspensionFragment : BaseFragment<FragmentSuspensionBinding>(), SuspensionView {

    /**
     * Moxy fills this field through the presenters binder, so it is usable only after injection
     * has run.
     */
    @InjectPresenter
    lateinit var presenter: SuspensionPresenter
    /**
     * Holds the error snackbar shown last so it can be dismissed later; it stays null until the
     * first error is shown.
     */
    var bar: Snackbar? = null

    /**
     * A BehaviorSubject keeps the latest StopServices and emits it at once to each new subscriber,
     * so anything subscribing after showData still receives the last data.
     */
    val data: BehaviorSubject<StopServices> = BehaviorSubject.create()

    private lateinit var pagerAdapter: SuspensionPagerAdapter

    companion object {
        /**
         * Matches the two cases createFragment and the tab labels tell apart: position 0 is
         * suspend, and any other position is restore.
         */
        const val PAGE_COUNT = 2

        @JvmStatic
        fun newInstance(args: Bundle): SuspensionFragment {
            val suspensionFragment = SuspensionFragment()
            suspensionFragment.arguments = args
            return suspensionFragment
        }
    }

    override fun getType(): FragmentType = FragmentType.SUSPENSION

    override fun onCreateViewBinding(inflater: LayoutInflater): FragmentSuspensionBinding = FragmentSuspensionBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passing this ties the page fragments to this fragment's child FragmentManager and
        // lifecycle.
        pagerAdapter = SuspensionPagerAdapter(this)
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.setCurrentItem(0, true)

        // The adapter must already be set, because attach reads it to build the tabs; the labels
        // follow the createFragment positions, 0 for suspend and anything else for unsuspend.
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            tab.text = if (position != 0) {
                getString(R.string.unsuspend_services)
            } else {
                getString(R.string.suspend_services)
            }
        }.attach()

        binding.toolbar.setNavigationOnClickListener {
            presenter.onBackPressed()
        }
        binding.swipeRefresh.setOnRefreshListener {
            presenter.update()
        }

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                // Pull-to-refresh is blocked while the pager is being swiped, unless a refresh is already running
                val enable = state == ViewPager2.SCROLL_STATE_IDLE || binding.swipeRefresh.isRefreshing

                // Returning to SCROLL_STATE_IDLE turns it back on, so the block lasts only while a
                // swipe is in progress.
                enableDisableSwipeRefresh(enable)
            }
        })
    }

    private fun enableDisableSwipeRefresh(enable: Boolean) {
        binding.swipeRefresh.isEnabled = enable
    }

    override fun showRefresh(refreshing: Boolean) {
        binding.swipeRefresh.isRefreshing = refreshing
    }

    override fun showConnectionError(visible: Boolean) {
        // Nothing happens while the fragment has no view, because the snackbar is anchored to
        // binding.root.
        if (view != null) {
            if (visible) {
                // Each visible call builds a new indefinite snackbar and puts it in bar; it stays
                // on screen until it is dismissed, and its action retries through
                // presenter.update.
                bar = Snackbar.make(
                    binding.root, R.string.connection_failed,
                    Snackbar.LENGTH_INDEFINITE
                )
                    .setBackgroundTint(
                        getThemeColor(
                            requireContext(), R.attr.backgroundSnackbar
                        )!!
                    )
                    .setAction(R.string.update) { presenter.update() }
                bar?.show()
            } else if (bar != null) bar!!.dismiss()
        }
    }

    override fun showData(services: StopServices) {
        // Nothing in this fragment reads the subject; the data is left there for subscribers.
        this.data.onNext(services)
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun setResult(result: Bundle?) {
        presenter.setResult(result)
    }

    override fun onDestroyView() {
        // Dismissed before super so the indefinite snackbar does not outlive the view it is
        // anchored to.
        bar?.dismiss()
        super.onDestroyView()
    }

    inner class SuspensionPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return PAGE_COUNT
        }

        override fun createFragment(position: Int): Fragment {
            // FragmentStateAdapter calls this whenever a page needs a fragment, so a new instance
            // is returned each time.
            return when (position) {
                0 -> StopServiceFragment.newInstance()
                else -> RestoreServiceFragment.newInstance()
            }
        }
    }
}
