/*
 * Changes an agreement's tariff through ChangeTariffRepository and returns only the message string
 * of the response. Params carry the tariff, promo packet, scheduling flags, an optional
 * appointment slot and optional router leasing details. The Boolean flags become 1 or 0, and the
 * date and time are joined into one slot string. After a successful change the payment
 * repository's cache for that agreement is cleared, while a failure leaves it as it was.
 */
package com.zenlera.mobile.domru.usecase.tariff

import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository
import com.zenlera.mobile.domru.repository.agreement.payment.PaymentRepository
import com.zenlera.mobile.domru.repository.tariff.ChangeTariffRepository
import com.zenlera.mobile.domru.usecase.base.BaseOperationUseCase
import com.zenlera.mobile.domru.utils.formatter.formatDateDDMMYYYY
import dagger.Lazy
import io.reactivex.Single
import org.joda.time.DateTime
import javax.inject.Inject

class ChangeTariffUseCase @Inject constructor(
    currentAgreementRepository: Lazy<CurrentAgreementRepository>,
    private val repository: ChangeTariffRepository,
    private val paymentRepository: PaymentRepository
) : BaseOperationUseCase<String, ChangeTariffUseCase.Params>(currentAgreementRepository) {

    override fun executeOperation(params: Params): Single<String> {
        return repository.changeTariff(
            agreementNumber = params.agreementNumber!!,
            newTariffId = params.newTariffId,
            promoPacketId = params.promoPacketId,
            nextMonth = if (params.nextMonth) 1 else 0,
            needRequest = if (params.needRequest) 1 else 0,
            timeSlot = params.getTimeSlot(),
            phoneNumber = params.phone,
            routerId = params.newRouterId,
            duration = params.leasingDuration,
            routerPrice = params.newRouterPrice
        ).map { it.message }
            .doOnSuccess { paymentRepository.clearCache(params.agreementNumber!!) }
    }

    class Params(
        agreementNumber: String? = null,
        val newTariffId: Int,
        val newTariffName: String,
        val promoPacketId: Int,
        val nextMonth: Boolean,
        val needRequest: Boolean,
        val date: DateTime? = null,
        val time: String? = null,
        val phone: String? = null,
        val newRouterId: Int? = null,
        val newRouterPrice: Float? = null,
        val leasingDuration: Int? = null
    ) : BaseOperationUseCase.Params(agreementNumber) {

        /**
         * Returns the date formatted by formatDateDDMMYYYY, a space, then the time. If date is
         * null or time is null or empty, null is sent as the time slot instead.
         */
        fun getTimeSlot() = if (date != null && !time.isNullOrEmpty()) "${date.formatDateDDMMYYYY()} $time" else null
    }
}
