package com.zenlera.mobile.domru.usecase.pay

import com.zenlera.mobile.domru.repository.agreement.payment.PaymentRepository
import com.zenlera.mobile.domru.utils.network.schedulersIoToMain
import io.reactivex.Single
import javax.inject.Inject

class PromisedPaymentUseCase @Inject constructor(
    private val paymentRepository: PaymentRepository
) {

    /**
     * Emits the server's message. The cached payment info is cleared so the balance is loaded
     * again.
     */
    fun activatePromisedPayment(agreementNumber: String, days: Int): Single<String> =
        paymentRepository.activatePromisedPayment(agreementNumber, days)
            .map { it.message.orEmpty() }
            .doOnSuccess { paymentRepository.clearCache(agreementNumber) }
            .schedulersIoToMain()
}
