/*
 * Shows two lists of services, the current ones and the future ones, and forwards taps, the info
 * link, choice-dialog results and back presses to RestoreServicePresenter, which answers through
 * the RestoreServiceView methods. The service data comes from a BehaviorSubject owned by the
 * parent SuspensionFragment. It is picked up in onAttach, subscribed to in onStart with each value
 * passed to the presenter's setData, disposed in onStop and dropped in onDetach, so the lifecycle
 * order matters.
 */
package com.zenlera.mobile.domru.ui.fragment.service.suspension

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlera.mobile.domru.databinding.FragmentRestoreServiceBinding
import com.zenlera.mobile.domru.models.menu.MenuElement
import com.zenlera.mobile.domru.models.service.suspension.StopService
import com.zenlera.mobile.domru.models.service.suspension.StopServices
import com.zenlera.mobile.domru.navigation.type.FragmentType
import com.zenlera.mobile.domru.presentation.presenter.service.suspension.RestoreServicePresenter
import com.zenlera.mobile.domru.presentation.view.service.suspension.RestoreServiceView
import com.zenlera.mobile.domru.ui.adapter.RestoreServiceAdapter
import com.zenlera.mobile.domru.ui.dialog.BottomFullDialogFragment
import com.zenlera.mobile.domru.ui.dialog.ChoiceBottomSheetDialogFragment
import com.zenlera.mobile.domru.ui.fragment.BaseFragment
import com.zenlera.mobile.domru.utils.network.schedulersIoToMain
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import moxy.presenter.InjectPresenter

class RestoreServiceFragment : BaseFragment<FragmentRestoreServiceBinding>(), RestoreServiceView,
    ChoiceBottomSheetDialogFragment.Listener {

    @InjectPresenter
    lateinit var presenter: RestoreServicePresenter

    /**
     * There is one adapter per list, but both send taps to the same presenter call with only the
     * service, so the presenter is not told which list the tap came from.
     */
    private val suspendedServicesAdapter: RestoreServiceAdapter =
        RestoreServiceAdapter()

    private val suspendedServicesFutureAdapter: RestoreServiceAdapter =
        RestoreServiceAdapter()

    override fun onCreateViewBinding(inflater: LayoutInflater): FragmentRestoreServiceBinding {
        return FragmentRestoreServiceBinding.inflate(inflater)
    }

    override fun getType(): FragmentType {
        return FragmentType.RESTORE_SERVICE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvSuspendedServices.layoutManager = LinearLayoutManager(context)
        binding.rvSuspendedServices.adapter = suspendedServicesAdapter
        // Nested scrolling is turned off for each list so it does not run its own nested scroll
        // and moves with the surrounding layout instead.
        ViewCompat.setNestedScrollingEnabled(binding.rvSuspendedServices, false)

        binding.rvSuspendedServicesFuture.layoutManager = LinearLayoutManager(context)
        binding.rvSuspendedServicesFuture.adapter = suspendedServicesFutureAdapter
        ViewCompat.setNestedScrollingEnabled(binding.rvSuspendedServicesFuture, false)

        suspendedServicesAdapter.itemClickListener = { service ->
            presenter.onServiceClick(service)
        }
        suspendedServicesFutureAdapter.itemClickListener = { service ->
            presenter.onServiceClick(service)
        }
        binding.howItWorks.setOnClickListener { presenter.startInfo() }
    }

    override fun showRestoreServices(
        suspendedNow: List<StopService>,
        suspendedFuture: List<StopService>
    ) {
        // Only when both lists are empty does the screen switch to the empty message and hide the
        // info link; for example, now=[a] with future=[] shows just the first group plus
        // howItWorks.
        if (suspendedNow.isEmpty() && suspendedFuture.isEmpty()) {
            binding.groupSuspendedServices.visibility = View.GONE
            binding.groupSuspendedServicesFuture.visibility = View.GONE
            binding.howItWorks.visibility = View.GONE
            binding.noServicesMessage.visibility = View.VISIBLE
        } else {
            // submitList is called only for a non-empty list. An empty list hides its group but
            // leaves the adapter holding its earlier items, and the group is only shown again
            // together with a fresh list.
            if (!suspendedNow.isEmpty()) {
                suspendedServicesAdapter.submitList(suspendedNow)
                binding.groupSuspendedServices.visibility = View.VISIBLE
            } else {
                binding.groupSuspendedServices.visibility = View.GONE
            }
            if (!suspendedFuture.isEmpty()) {
                suspendedServicesFutureAdapter.submitList(suspendedFuture)
                binding.groupSuspendedServicesFuture.visibility = View.VISIBLE
            } else {
                binding.groupSuspendedServicesFuture.visibility = View.GONE
            }
            // The info link stays visible whenever at least one of the two lists has items.
            binding.howItWorks.visibility = View.VISIBLE
            binding.noServicesMessage.visibility = View.GONE
        }
    }

    override fun startInfo() {
        BottomFullDialogFragment.Builder()
            .title(getString(com.zenlera.mobile.domru.R.string.how_it_works))
            .body(getString(com.zenlera.mobile.domru.R.string.suspension_info))
            .build().show(childFragmentManager, "");
    }

    override fun showRestoreServiceDialog(actions: List<MenuElement>) {
        ChoiceBottomSheetDialogFragment.Builder()
            .setItems(actions)
            .build()
            .show(childFragmentManager, "");
    }

    /**
     * Only the chosen result reaches the presenter; the id argument is not used.
     */
    override fun choiceDialogResult(result: Int, id: Int?) {
        presenter.choiceDialogResult(result);
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun setResult(result: Bundle?) {

    }

    /**
     * This is the parent's subject, not a copy. It stays null if the fragment is attached under
     * any parent other than SuspensionFragment.
     */
    private var data: BehaviorSubject<StopServices>? = null
    private var disposable: Disposable? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Services data is shared by the parent suspension screen
        if (parentFragment is SuspensionFragment) {
            // The parent is cast and read only once here, so the same subject is reused by every
            // onStart until detach.
            data = (parentFragment as SuspensionFragment?)!!.data
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the reference means a later onStart without a new onAttach subscribes to
        // nothing.
        data = null
    }

    override fun onStart() {
        super.onStart()
        // If data is null nothing subscribes and the presenter gets no services. A BehaviorSubject
        // gives each new subscriber its latest value, so every start resends the current services
        // before any later updates.
        disposable = data?.schedulersIoToMain()?.subscribe { services ->
            presenter.setData(services)
        }
    }

    override fun onStop() {
        super.onStop()
        // This pairs with the subscription made in onStart so updates stop while the fragment is
        // stopped; the field is simply overwritten on the next start.
        disposable?.dispose()
    }

    companion object {
        @JvmStatic
        fun newInstance(): RestoreServiceFragment {
            return RestoreServiceFragment()
        }
    }
}
