/*
 * Runs a payment form for an agreement as the passive view of RefillPresenter. The presenter is
 * built from the fragment arguments, the listeners forward each click and edit to it, and the
 * presenter drives the screen back through the RefillView setters below. Choosing a payment type
 * opens BottomPayTypeDialogFragment as a child dialog, and the chosen PayType is handed back to
 * the presenter. Listeners are attached in onViewCreated, once the binding exists.
 */
package com.zenlera.mobile.domru.ui.fragment.pay

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.content.res.AppCompatResources

import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.databinding.FragmentNewReffilBinding
import com.zenlera.mobile.domru.models.pay.paytype.PayType
import com.zenlera.mobile.domru.navigation.type.FragmentType
import com.zenlera.mobile.domru.presentation.presenter.pay.RefillPresenter
import com.zenlera.mobile.domru.presentation.view.pay.RefillView
import com.zenlera.mobile.domru.repository.constants.BundleFields
import com.zenlera.mobile.domru.ui.dialog.pay.BottomPayTypeDialogFragment
import com.zenlera.mobile.domru.ui.fragment.BaseFragment
import com.zenlera.mobile.domru.ui.views.addTextChangedListener
import com.zenlera.mobile.domru.utils.formatter.withColor
import com.zenlera.mobile.domru.utils.ui.visibleOrGone
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy
import com.redmadrobot.inputmask.model.Notation

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import timber.log.Timber

class RefillFragment : BaseFragment<FragmentNewReffilBinding>(), RefillView, BottomPayTypeDialogFragment.PayTypeListener {
    override fun onCreateViewBinding(inflater: LayoutInflater): FragmentNewReffilBinding = FragmentNewReffilBinding.inflate(inflater)

    companion object {
        // Callers put the agreement number, pay sum and status-check flag in args under
        // BundleFields names, which providePresenter reads.
        fun newInstance(args: Bundle): RefillFragment =
            RefillFragment().apply {
                arguments = args
            }
    }

    @InjectPresenter
    lateinit var presenter: RefillPresenter

    /**
     * Moxy calls this only when it has to create the presenter. Missing arguments give a null
     * agreement number, a status-check flag of true and a sum of 0.
     */
    @ProvidePresenter
    fun providePresenter(): RefillPresenter {
        val agreementNumber = arguments?.getString(BundleFields.AGREEMENT_NUMBER.name)
        val checkPaymentStatus = arguments?.getBoolean(BundleFields.CHECK_PAYMENT_STATUS.name, true) ?: true

        // The sum may arrive either as a float or as a string with a comma or dot separator
        val paySumFloat = arguments?.getFloat(BundleFields.PAY_SUM.name, 0f)
        // getFloat returns its 0f default when the key holds a String, so a zero float with a
        // non-null string means the string form is parsed.
        val paySumResult = if (paySumFloat == 0f && arguments?.getString(BundleFields.PAY_SUM.name) != null) {
            try {
                // Commas become dots before parsing, so "12,50" gives 12.5. Text that still fails
                // is logged and becomes null, which the return maps to 0.
                arguments?.getString(BundleFields.PAY_SUM.name, "0.0")?.replace(",", ".")?.toFloat()
            } catch (throwable: Throwable) {
                Timber.e(throwable)
                null
            }
        } else {
            paySumFloat
        }
        return RefillPresenter(agreementNumber, paySumResult ?: 0f, checkPaymentStatus)
    }

    override fun getType(): FragmentType = FragmentType.PAYMENTS

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            paySumEdit.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    AppCompatResources.getDrawable(requireContext(), R.drawable.ic_rub),
                    null
            )
        }
        setListener()
    }

    private fun setListener() = with(binding) {
        payType.editText?.setOnClickListener {
            presenter.clickPayType()
        }
        payContinue.setOnClickListener { presenter.startPay() }
        // The assertion requires paySum to wrap an EditText; otherwise view setup throws.
        val sumEditText = paySum.editText!!
        // In this mask 0 is a required digit and 9 an optional one. The sum therefore takes one to
        // six integer digits, then the custom '.' notation and up to two decimals, as in 1500.75.
        sumEditText.addTextChangedListener(
                MaskedTextChangedListener(
                        "[999990][.99]",
                        customNotations = listOf(Notation('.', ".", false)),
                        field = sumEditText,
                        valueListener = object : MaskedTextChangedListener.ValueListener {
                            // maskFilled is ignored, so partial sums such as "15" reach the
                            // presenter while typing.
                            override fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String) {
                                presenter.setPaySum(extractedValue)
                            }
                        },
                        affinityCalculationStrategy = AffinityCalculationStrategy.PREFIX,
                )
        )
        checkSaveCarcd.setOnCheckedChangeListener { buttonView, isChecked ->
            presenter.saveCard(isChecked ?: false)
        }
        toolbar.setNavigationOnClickListener { presenter.onBackPressed() }
        // While the email field is disabled, the presenter receives an empty string instead of its
        // text.
        emailText.editText?.addTextChangedListener { presenter.setEmail(if (emailText.editText?.isEnabled == false) "" else it) }

    }

    override fun setEmailVisibility(emailVisibility: Boolean) {
        binding.emailText.visibility = if (emailVisibility) View.VISIBLE else View.GONE
    }

    /**
     * The button name follows a space and is tinted with textPrimary. For example, "Pay with" and
     * "Card" give "Pay with Card" with only "Card" coloured.
     */
    override fun setPayTypeInfo(text: String, buttonName: String) {
        with(binding) {
            payTypeInfo.text = SpannableStringBuilder(text).apply {
                append(" ")
                append(buttonName.withColor(requireContext(), R.attr.textPrimary))
            }
        }
    }

    override fun showPayTypeInfo(visible: Boolean) {
        binding.payTypeInfo.visibleOrGone(visible)
    }

    /**
     * An empty message clears the error and turns the error display off. The sum setter below
     * follows the same rule.
     */
    override fun setPayTypeError(error: String) {
        with(binding) {
            if (error.isEmpty()) {
                payType.error = null
                payType.isErrorEnabled = false
            } else payType.error = error
        }
    }

    override fun setSaveCardEnable(value: Boolean) {
        binding.checkSaveCarcd.isEnabled = value
    }

    override fun setSaveCardValue(value: Boolean) {
        binding.checkSaveCarcd.isChecked = value
    }

    override fun setSaveCardVisibility(value: Boolean) {
        binding.checkSaveCarcd.visibility = if (value) View.VISIBLE else View.GONE
    }

    /**
     * A selected PayType is passed straight to the presenter.
     */
    override fun setResult(result: PayType) {
        presenter.updatePayTypeInfo(result)
    }

    override fun startPayTypeDialog(bundle: Bundle) {
        BottomPayTypeDialogFragment.newInstance(bundle).show(childFragmentManager, "")
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    /**
     * Only a bundle whose "PayFinish" flag is true is forwarded; null or other results are
     * ignored.
     */
    override fun setResult(result: Bundle?) {
        if (result?.getBoolean("PayFinish", false) == true) {
            presenter.payFinish(result)
        }
    }

    override fun setAgreement(agreementNumber: String) {
        binding.agreementNumber.editText?.setText(agreementNumber)
    }

    /**
     * A sum of 0 means none was given, so the keyboard is opened on the sum field instead. Any
     * other value, e.g. 250.0f, is written as "250.0" and goes through the mask listener back to
     * the presenter.
     */
    override fun setPaySum(sum: Float) {
        if (sum != 0f)
            binding.paySum.editText?.setText(sum.toString())
        else
            showKeyBoard(binding.paySum.editText as View)
    }

    override fun setEmail(email: String?) {
        if (email?.length ?: 0 <= 0) {
            binding.emailText.editText?.setText("")
        } else binding.emailText.editText?.setText(email)
    }

    override fun setEmailEnable(enable: Boolean?) {
        binding.emailText.isEnabled = enable == true
    }

    override fun setPaySumError(sumValidation: String) {
        with(binding) {
            if (sumValidation.isEmpty()) {
                paySum.error = null
                paySum.isErrorEnabled = false
            } else paySum.error = sumValidation
        }
    }

    /**
     * Here the error is a string resource id, and 0 means no error. While the fragment has no
     * context, the error is set to null.
     */
    override fun setEmailError(emailValidation: Int) {
        with(binding) {
            if (emailValidation == 0) {
                emailText.error = null
                emailText.isErrorEnabled = false
            } else emailText.error = context?.getString(emailValidation)
        }
    }

    override fun setOptionalVisible(value: Boolean) {
        if (value) {
            binding.optional.visibility = View.VISIBLE
        } else {
            binding.optional.visibility = View.GONE
        }
    }

    override fun setPayEnable(enable: Boolean) {
        binding.payContinue.isEnabled = enable
    }

    override fun setPayType(image: Int, name: String) {
        with(binding) {
            payType.editText?.setText(name)
            payType.editText?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    AppCompatResources.getDrawable(requireContext(), image),
                    null,
                    AppCompatResources.getDrawable(requireContext(), R.drawable.ic_chevron_right),
                    null
            )
        }
    }

    override fun setButtonLoading(loading: Boolean) {
        binding.payContinue.setLoaderOrNormal(loading)
    }

    /**
     * Toggles skeleton mode on the agreement, pay type, sum and email fields and on the continue
     * button together.
     */
    override fun setSkeleton(skeleton: Boolean) {
        with(binding) {
            agreementNumber.setSkeletonOrNormal(skeleton)
            payType.setSkeletonOrNormal(skeleton)
            paySum.setSkeletonOrNormal(skeleton)
            emailText.setSkeletonOrNormal(skeleton)
            payContinue.setSkeletonOrNormal(skeleton)
        }
    }
}
