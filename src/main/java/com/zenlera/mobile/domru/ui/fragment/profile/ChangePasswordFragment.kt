/*
 * Fragment that sends toolbar navigation, back presses, each edit of the new and confirmation
 * password fields, and the button click to ChangePasswordPresenter. The presenter answers through
 * the ChangePasswordView methods by setting or clearing field errors, enabling the button and
 * hiding the keyboard. Validation runs in the presenter on every text change, not only on submit.
 */
package com.zenlera.mobile.domru.ui.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.zenlera.mobile.domru.databinding.FragmentChangePasswordBinding
import com.zenlera.mobile.domru.navigation.type.FragmentType
import com.zenlera.mobile.domru.presentation.presenter.profile.ChangePasswordPresenter
import com.zenlera.mobile.domru.presentation.view.profile.ChangePasswordView
import com.zenlera.mobile.domru.ui.fragment.BaseFragment
import com.zenlera.mobile.domru.ui.views.addTextChangedListener
import com.zenlera.mobile.domru.utils.ui.KeyboardUtils
import moxy.presenter.InjectPresenter

class ChangePasswordFragment : BaseFragment<FragmentChangePasswordBinding>(), ChangePasswordView {

    override fun getType() = FragmentType.CHANGE_PASSWORD

    @InjectPresenter
    lateinit var presenter: ChangePasswordPresenter

    override fun onCreateViewBinding(inflater: LayoutInflater): FragmentChangePasswordBinding {
        return FragmentChangePasswordBinding.inflate(inflater)
    }

    /**
     * Results handed back to this screen are ignored.
     */
    override fun setResult(result: Bundle?) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { presenter.onBackPressed() }
        // editText is nullable, so if the layout has no edit text, no listener is attached and the
        // presenter is never asked to check that field.
        binding.newPasswordTextInputLayout.editText?.addTextChangedListener { presenter.checkNewPassword(it) }
        binding.confirmPasswordTextInputLayout.editText?.addTextChangedListener { presenter.checkConfirmPassword(it) }
        binding.changePassword.setOnClickListener { presenter.onChangePasswordClick() }
    }

    override fun setNewPasswordError(message: String?) {
        binding.newPasswordTextInputLayout.error = message
        // Only messages with visible text turn the error on; null, empty or whitespace-only
        // messages such as "  " disable the error area.
        binding.newPasswordTextInputLayout.isErrorEnabled = !message.isNullOrBlank()
    }

    override fun setConfirmPasswordError(message: String?) {
        binding.confirmPasswordTextInputLayout.error = message
        // Follows the same rule as the new-password field: blank or null clears the error state.
        binding.confirmPasswordTextInputLayout.isErrorEnabled = !message.isNullOrBlank()
    }

    override fun setButtonEnabled(enabled: Boolean) {
        binding.changePassword.isEnabled = enabled
    }

    override fun hideKeyboard() {
        KeyboardUtils.hideKeyboard(activity)
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle): ChangePasswordFragment {
            val fragment = ChangePasswordFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
