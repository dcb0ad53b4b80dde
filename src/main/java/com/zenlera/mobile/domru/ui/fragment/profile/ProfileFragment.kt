/*
 * Shows the user's profile screen as a Moxy view. The fragment inflates its binding and forwards
 * back, pull-to-refresh and taps on the phone, email and password rows to ProfilePresenter, which
 * pushes data and loading state back through the ProfileView methods. While data loads,
 * showSkeleton puts placeholders on the text views. Row taps are ignored until the matching title
 * stops being a skeleton. Connection errors appear as an indefinite Snackbar whose action asks the
 * presenter to reload, and it is kept in bar so it can be dismissed later.
 */
package com.zenlera.mobile.domru.ui.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import com.bumptech.glide.Glide
import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.databinding.FragmentProfileBinding
import com.zenlera.mobile.domru.navigation.type.FragmentType
import com.zenlera.mobile.domru.presentation.presenter.profile.ProfilePresenter
import com.zenlera.mobile.domru.presentation.view.profile.ProfileView
import com.zenlera.mobile.domru.ui.fragment.BaseFragment
import com.zenlera.mobile.domru.utils.ui.getColor as getThemeColor
import com.google.android.material.snackbar.Snackbar

import moxy.presenter.InjectPresenter

class ProfileFragment : BaseFragment<FragmentProfileBinding>(), ProfileView {

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle) = ProfileFragment().also { it.arguments = args }
    }

    /**
     * Set by ProfileFragment$$PresentersBinder before the listeners use it; reading it earlier
     * throws because it is lateinit.
     */
    @InjectPresenter lateinit var presenter: ProfilePresenter

    /**
     * Holds the Snackbar last shown by showConnectionError so a later hide or onDestroyView can
     * dismiss it.
     */
    var bar: Snackbar? = null

    override fun onCreateViewBinding(inflater: LayoutInflater): FragmentProfileBinding {
        return FragmentProfileBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { presenter.onBackPressed() }
        binding.swipeRefresh.setOnRefreshListener { presenter.loadData(false) }
        // The isSkeleton check blocks navigation while placeholders are shown, so settings open
        // only after showSkeleton(false) has stopped the title.
        binding.phoneLayout.setOnClickListener { if (!binding.phoneTitle.isSkeleton()) presenter.navigatePhoneSettings() }
        binding.emailLayout.setOnClickListener { if (!binding.emailTitle.isSkeleton()) presenter.navigateEmailSettings() }
        binding.passwordLayout.setOnClickListener { if (!binding.passwordTitle.isSkeleton()) presenter.navigatePasswordSettings() }
    }

    /**
     * Showing the skeleton sets the value views to WRAP_CONTENT width and hiding sets them back to
     * 0, so the two branches must stay paired; the avatar gets the circle placeholder only when
     * showing, and loadAvatar later replaces it.
     */
    override fun showSkeleton(visible: Boolean) {
        if (visible) {
            binding.avatar.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.skeleton_circle))
            binding.fio.start()
            binding.agreementNumber.start()
            binding.agreementNumber.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.address.start()
            binding.address.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.phoneTitle.start()
            binding.phone.start()
            binding.phone.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.emailTitle.start()
            binding.email.start()
            binding.email.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.passwordTitle.start()
        } else {
            binding.fio.stop()
            binding.agreementNumber.stop()
            binding.agreementNumber.layoutParams.width = 0
            binding.address.stop()
            binding.address.layoutParams.width = 0
            binding.phoneTitle.stop()
            binding.phone.stop()
            binding.phone.layoutParams.width = 0
            binding.emailTitle.stop()
            binding.email.stop()
            binding.email.layoutParams.width = 0
            binding.passwordTitle.stop()
        }
    }

    override fun setRefresh(refreshing: Boolean) {
        binding.swipeRefresh.isRefreshing = refreshing
    }


    override fun loadAvatar(url: String?) {
        // Glide.with(this) needs an attached fragment, hence the context check; skeleton_circle
        // shows while loading, and a null or failing url ends on the ic_avatar error drawable.
        if (context != null) {
            Glide.with(this)
                    .load(url)
                    .circleCrop()
                    .placeholder(R.drawable.skeleton_circle)
                    .error(R.drawable.ic_avatar)
                    .into(binding.avatar)
        }
    }

    override fun setFio(fio: String?) {
        binding.fio.text = fio
    }

    override fun setAgreementNumber(agreementNumber: String?) {
        binding.agreementNumber.text = agreementNumber
    }

    override fun setAddress(address: String?) {
        binding.address.text = address
    }

    override fun setPhone(phone: String?) {
        binding.phone.text = phone
    }

    override fun setEmail(email: String?) {
        binding.email.text = email
    }

    override fun showConnectionError(visible: Boolean) {
        // binding is only usable while the view exists, so calls after onDestroyView do nothing.
        if (view == null)
            return
        // LENGTH_INDEFINITE keeps the bar up until a hide call, onDestroyView or the update
        // action; the !! throws if the theme does not resolve backgroundSnackbar.
        if (visible) {
            // Theme attribute colour, resolved by the theme utils rather than Context.getColor
            bar = Snackbar.make(binding.root, R.string.connect_error, Snackbar.LENGTH_INDEFINITE)
                    .setBackgroundTint(getThemeColor(requireContext(), R.attr.backgroundSnackbar)!!)
                    .setAction(R.string.update) {
                        presenter.loadData(false)
                    }
            bar?.show()
        } else {
            bar?.dismiss()
        }
    }

    override fun setResult(result: Bundle?) {
        presenter.setResult(result)
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun getType(): FragmentType = FragmentType.PROFILE

    override fun onDestroyView() {
        // Dismissing first keeps the Snackbar from outliving the binding root it was attached to.
        bar?.dismiss()
        super.onDestroyView()
    }
}
