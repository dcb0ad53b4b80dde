/*
 * Runs the account top-up screen. On first attach it loads the payment email, the suggested sum
 * and the default pay type in one zipped request and fills the view. It then checks the user's
 * changes to the email, the sum and the pay type. Every change goes into one mutable
 * PayTransactionData, which startPay checks and then passes to the pay-processing screen through
 * the router. The payStart flag is set only by startPay, so empty-sum and missing-pay-type errors
 * show only after a pay attempt.
 */
package com.zenlera.mobile.domru.presentation.presenter.pay

import android.os.Bundle
import com.zenlera.mobile.domru.App
import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.models.pay.DataForPay
import com.zenlera.mobile.domru.models.pay.payprocessing.PayTransactionData
import com.zenlera.mobile.domru.models.pay.paytype.PayType
import com.zenlera.mobile.domru.models.pay.paytype.SkeletonPayType
import com.zenlera.mobile.domru.navigation.CustomRouter
import com.zenlera.mobile.domru.navigation.type.FragmentType
import com.zenlera.mobile.domru.presentation.presenter.BasePresenter
import com.zenlera.mobile.domru.presentation.view.pay.RefillView
import com.zenlera.mobile.domru.repository.SharedDataRepository
import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository
import com.zenlera.mobile.domru.repository.constants.BundleFields
import com.zenlera.mobile.domru.usecase.AgreementContactsUseCase
import com.zenlera.mobile.domru.usecase.PaymentUseCase
import com.zenlera.mobile.domru.usecase.pay.PayTypeUseCase
import com.zenlera.mobile.domru.utils.Validator
import com.zenlera.mobile.domru.utils.handler.ScreenException
import com.zenlera.mobile.domru.utils.handler.handle
import com.zenlera.mobile.domru.utils.network.schedulersIoToMain
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

class RefillPresenter(
    agreement: String?,
    paySum: Float,
    checkPaymentStatus: Boolean
) : BasePresenter<RefillView>() {

    @Inject
    lateinit var agreementContactsUseCase: AgreementContactsUseCase

    @Inject
    lateinit var paymentUseCase: PaymentUseCase

    @Inject
    lateinit var payTypeUseCase: PayTypeUseCase

    @Inject
    lateinit var currentAgreementRepository: CurrentAgreementRepository

    @Inject
    lateinit var router: CustomRouter

    @Inject
    lateinit var sharedDataRepository: SharedDataRepository

    /**
     * Assigned in init from the constructor argument, or from the current agreement when that
     * argument is null.
     */
    val agreementNumber: String

    /**
     * Starts with a placeholder pay type and a zero sum. Init then overwrites the sum with the
     * constructor's paySum. The last constructor flag travels with this object to pay processing.
     */
    private var payTransactionData: PayTransactionData = PayTransactionData(
        SkeletonPayType(),
        null,
        0f,
        true,
        null,
        checkPaymentStatus
    )

    /**
     * Becomes false when the loaded email is already confirmed. After that, setEmail stores an
     * empty string and email validation always passes.
     */
    private var emailIsEnable: Boolean = true

    /**
     * Turns true on the first startPay call and is never reset, so errors for later edits stay
     * strict.
     */
    private var payStart = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadData()
    }

    private fun loadData() {
        viewState.setSkeleton(true)
        val emailSingle = agreementContactsUseCase.getEmailForPay(agreementNumber)
        val paySumSingle = paymentUseCase.getPaymentInfoCacheOrNetwork(agreementNumber)
        val payTypeSingle = payTypeUseCase.getBasePayType(agreementNumber)

        // zip waits for all three sources. If any of them fails, only the error branch runs and
        // setData is skipped, so the skeleton stays visible.
        addDisposable(Single.zip(emailSingle, paySumSingle, payTypeSingle) { email, paymentInfo, payType ->
            DataForPay(email, paymentInfo.paySum, payType)
        }.schedulersIoToMain().subscribe { result, throwable ->
            throwable?.let { exception ->
                Timber.e(ScreenException(this, exception))
                // handle runs one of these lambdas for the exception. Only the last one calls
                // logOut instead of showing a message.
                exception.handle(
                    { viewState.showMessage(context.getString(R.string.connection_failed)) },
                    { error -> viewState.showMessage(error) },
                    { viewState.showMessage(context.getString(R.string.unknown_error)) },
                    { logOut() }
                )
            } ?: setData(result)
        }
        )
    }

    internal fun setData(dataForPay: DataForPay) {
        viewState.setSkeleton(false)
        viewState.setAgreement(agreementNumber)
        // A confirmed email is shown but locked.
        emailIsEnable = !dataForPay.email.confirmed
        viewState.setEmailEnable(emailIsEnable)
        viewState.setEmail(dataForPay.email.email)

        // A positive sum from the constructor wins over the loaded one. For example, a paySum of
        // 500 stays 500, while a paySum of 0 takes the loaded sum.
        if (payTransactionData.sum <= 0f) {
            payTransactionData.sum = dataForPay.paySum
        }
        viewState.setPaySum(payTransactionData.sum)
        updatePayTypeInfo(dataForPay.payType)
    }

    /**
     * Also called for a pay type picked later. It stores the type and redraws every control that
     * depends on it.
     */
    fun updatePayTypeInfo(payType: PayType) {
        viewState.setPayType(payType.image, payType.name)
        payTransactionData.payTypeData = payType
        updateView()
    }

    private fun updateView() {
        viewState.setSaveCardVisibility(payTransactionData.payTypeData.saveAvailable())
        viewState.setSaveCardValue(payTransactionData.saveCard)
        viewState.setSaveCardEnable(true)
        viewState.setEmailVisibility(payTransactionData.payTypeData.emailVisibility())
        if (payTransactionData.payTypeData.payTypeInfo()) {
            viewState.setPayTypeInfo(context.getString(R.string.new_card_pay_type_description), "«${context.getString(R.string.pay)}»")
        } else {
            viewState.showPayTypeInfo(false)
        }
        // Rerunning the checks after a pay-type change refreshes their errors. For example, a
        // pay-type error from a failed startPay clears once a type with isLoaded arrives.
        validEmail()
        validPaySum()
        validPayType()
        // Pay stays disabled until the pay type reports isLoaded.
        viewState.setPayEnable(payTransactionData.payTypeData.isLoaded)
    }

    private fun startPayProcessing() {
        if (payTransactionData.payTypeData.isLoaded) {
            val bundle = Bundle()
            bundle.putString(BundleFields.AGREEMENT_NUMBER.name, agreementNumber)
            // The key is a literal string, so the pay-processing screen must read the same key.
            bundle.putParcelable("payTransactionData", payTransactionData)
            router.navigateTo(FragmentType.PAY_PROCESSING, bundle)
        }
    }

    private fun validPaySum(): Boolean {
        // Before a pay attempt, a zero sum shows no error, so clearing the field while typing is
        // not flagged.
        val errorText = if (!payStart && payTransactionData.sum == 0f) {
            ""
        } else {
            Validator.isValidPaySum(context, payTransactionData.sum)
        }

        // A null result from the validator counts as valid.
        viewState.setPaySumError(errorText ?: "")
        return errorText.isNullOrBlank()
    }

    private fun validPayType(): Boolean {
        // Reports an error only once pay was attempted without a loaded type.
        val errorText = if (payStart && !payTransactionData.payTypeData.isLoaded) {
            context.getString(R.string.login_is_empty_error)
        } else {
            ""
        }
        viewState.setPayTypeError(errorText)
        return errorText.isBlank()
    }

    fun setEmail(email: String?) {
        // A locked email is stored as an empty string, whatever the field shows.
        payTransactionData.email = if (emailIsEnable) {
            email
        } else {
            ""
        }
        validEmail()
    }

    private fun validEmail(): Boolean {
        val error = if (emailIsEnable) {
            // An error code of 0 means valid, as the return below relies on.
            Validator.isEmailOrEmpty(payTransactionData.email)
        } else {
            0
        }
        viewState.setEmailError(error)
        return error == 0
    }

    fun payFinish(bundle: Bundle) {
        router.exit(bundle)
    }

    fun saveCard(checked: Boolean) {
        payTransactionData.saveCard = checked
    }

    fun clickPayType() {
        val bundle = Bundle().apply { putString(BundleFields.AGREEMENT_NUMBER.name, agreementNumber) }
        viewState.startPayTypeDialog(bundle)
    }

    fun setPaySum(extractedValue: String) {
        if (extractedValue.isNotEmpty()) {
            // Expects a plain number string such as "150.5"; any other text makes toFloat throw.
            payTransactionData.sum = extractedValue.toFloat()
        } else {
            payTransactionData.sum = 0f
        }
        validPaySum()
    }

    fun startPay() {
        payStart = true
        // Pay types without an email field drop any typed email before validation.
        if (!payTransactionData.payTypeData.emailVisibility()) {
            payTransactionData.email = ""
            viewState.setEmail("")
        }
        // The checks run in order: email, then sum, then pay type. The first failure stops the pay
        // attempt.
        if (!validEmail()) {
            return
        }
        if (!validPaySum()) {
            return
        }
        if (!validPayType()) {
            return
        }
        if (!payTransactionData.payTypeData.isLoaded) {
            clickPayType()
            return
        }
        startPayProcessing()
    }

    fun onBackPressed() {
        router.exit()
    }

    init {
        // Injection must come first, because the fallback two lines below reads
        // currentAgreementRepository.
        App.component?.inject(this)
        payTransactionData.sum = paySum
        agreementNumber = agreement ?: currentAgreementRepository.getCurrentAgreementNumber()
        emailIsEnable = true
    }
}
