/*
 * Fetches an agreement's tariff list and keeps only the tariffs that can be switched to directly.
 * The repository result is mapped into ChangeTariffData, keeping the request info and the current
 * description, or an empty string when it is null. Available tariffs pass through a lazy sequence
 * of filters, are converted, then filtered once more.
 */
package com.zenlera.mobile.domru.usecase.tariff

import com.zenlera.mobile.domru.models.tariff.ChangeTariffData
import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository
import com.zenlera.mobile.domru.repository.tariff.ChangeTariffRepository
import com.zenlera.mobile.domru.usecase.base.BaseOperationUseCase
import dagger.Lazy
import io.reactivex.Single
import javax.inject.Inject

class GetAvailableTariffsUseCase @Inject constructor(
    currentAgreementRepository: Lazy<CurrentAgreementRepository>,
    private val repository: ChangeTariffRepository
) : BaseOperationUseCase<ChangeTariffData, GetAvailableTariffsUseCase.Params>(currentAgreementRepository) {

    class Params(agreementNumber: String? = null) : BaseOperationUseCase.Params(agreementNumber)

    /**
     * The speed list holds 36 strings, 125 to 1000 in steps of 25, and matching is by substring,
     * so "up to 500 Mbit" is dropped while "100 Mbit" stays.
     */
    override fun executeOperation(params: Params): Single<ChangeTariffData> {
        // Tariffs whose description mentions any of these values are left out
        val hiddenSpeed = (125..1000 step 25).map { it.toString() }.toTypedArray()
        /**
         * Throws if agreementNumber is null here. Null checks precede the !! conversions; after
         * mapping, tariffs with needRequest true are removed, and a null needRequest counts as
         * false.
         */
        return repository.getTariffList(params.agreementNumber!!)
            .map { tariff ->
                ChangeTariffData(
                    tariff.requestInfo,
                    tariff.currentTariffDesc.orEmpty(),
                    tariff.availableTariffs.orEmpty()
                        .asSequence()
                        .filter { t -> t.tariffId != null }
                        .filter { t -> t.promoPacketId != null }
                        .filter { t -> !t.name.isNullOrBlank() }
                        .filter { t -> !t.price.isNullOrBlank() }
                        .filter { t -> hiddenSpeed.none { t.description?.contains(it) == true } }
                        .map { t ->
                            ChangeTariffData.AvailableTariff(
                                t.tariffId!!,
                                t.promoPacketId!!,
                                t.name.orEmpty(),
                                t.price.orEmpty(),
                                t.description.orEmpty(),
                                t.priceDown ?: false,
                                t.needRequest ?: false,
                                true,
                                t.ultraSpeed ?: false
                            )
                        }
                        .filter { !it.needRequest }
                        .toList()
                )
            }
    }
}
