/*
 * Loads an agreement's suspendable and suspended services, with a per-agreement cache held in
 * SuspensionServiceRepository. The network reply is split into an available part, made of base
 * services, additional services, TV packets and a display flag, and a suspended list. Private
 * mappers replace every null from the response with a default, so the resulting SuspensionServices
 * never carries null lists.
 */
package com.zenlera.mobile.domru.usecase.suspension

import com.zenlera.mobile.domru.models.response.json.suspension.SuspensionServiceResponse
import com.zenlera.mobile.domru.models.service.suspension.SuspensionServices
import com.zenlera.mobile.domru.models.service.tariff.ProductsPlanTypes
import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository
import com.zenlera.mobile.domru.repository.suspension.SuspensionServiceRepository
import com.zenlera.mobile.domru.usecase.base.BaseLoadDataUseCase
import com.zenlera.mobile.domru.utils.formatter.getDateFromDDMMYYYY
import dagger.Lazy
import io.reactivex.Flowable
import javax.inject.Inject

class GetSuspensionServiceUseCase @Inject constructor(
    currentAgreementRepository: Lazy<CurrentAgreementRepository>,
    private val repository: SuspensionServiceRepository
) : BaseLoadDataUseCase<SuspensionServices, GetSuspensionServiceUseCase.Params>(currentAgreementRepository) {

    /**
     * The cache is keyed by agreementNumber, so !! throws NullPointerException when it is missing.
     */
    override fun getDataFromCache(params: Params): SuspensionServices? {
        return repository.getSuspensionServicesFromCache(params.agreementNumber!!)
    }

    override fun saveCache(params: Params, value: SuspensionServices) {
        // Unlike the read call, the repository's save method takes the value first and the
        // agreement number second.
        repository.saveSuspensionServicesToCache(value, params.agreementNumber!!)
    }

    override fun getDataFromNetwork(params: Params): Flowable<SuspensionServices> {
        // The reply is mapped field by field into the domain model, then converted to Flowable to
        // match the base class signature.
        return repository.getSuspensionServices(params.agreementNumber!!)
            .map { response ->
                SuspensionServices(
                    available = mapAvailable(response.available),
                    suspended = mapSuspended(response.suspended)
                )
            }
            .toFlowable()
    }

    /**
     * When available is null, all three lists come out empty and showTvPackets becomes true, so
     * the TV packet section defaults to shown.
     */
    private fun mapAvailable(available: SuspensionServiceResponse.AvailableServices?): SuspensionServices.AvailableServices {
        return SuspensionServices.AvailableServices(
            base = mapBase(available?.base),
            additional = mapAdditional(available?.additional),
            tvPacket = mapTvPacket(available?.tvPacket),
            showTvPackets = available?.showTvPackets ?: true
        )
    }

    /**
     * The type comes from productId, not from id. A missing productId looks up type 0, and a
     * missing price becomes 0F.
     */
    private fun mapBase(base: List<SuspensionServiceResponse.Base>?): List<SuspensionServices.Base> {
        return base?.map {
            SuspensionServices.Base(
                id = it.id ?: 0,
                name = it.name ?: "",
                type = ProductsPlanTypes.getValueFromID(it.productId ?: 0),
                price = it.price ?: 0F
            )
        } ?: emptyList()
    }

    /**
     * Only id and name are kept, defaulting to 0 and "".
     */
    private fun mapAdditional(additional: List<SuspensionServiceResponse.Additional>?): List<SuspensionServices.Additional> {
        return additional?.map {
            SuspensionServices.Additional(
                id = it.id ?: 0,
                name = it.name ?: ""
            )
        } ?: emptyList()
    }

    /**
     * Same mapping as the additional services: a null list gives an empty one, and missing fields
     * become 0 and "".
     */
    private fun mapTvPacket(tvPacket: List<SuspensionServiceResponse.TvPacket>?): List<SuspensionServices.TvPacket> {
        return tvPacket?.map {
            SuspensionServices.TvPacket(
                id = it.id ?: 0,
                name = it.name ?: ""
            )
        } ?: emptyList()
    }

    /**
     * Date strings are handed to getDateFromDDMMYYYY as they arrive, including null, so parsing
     * and the null case are decided by that helper.
     */
    private fun mapSuspended(suspended: List<SuspensionServiceResponse.Suspended>?): List<SuspensionServices.Suspended> {
        return suspended?.map {
            SuspensionServices.Suspended(
                id = it.id ?: 0,
                name = it.name ?: "",
                type = ProductsPlanTypes.getValueFromID(it.productId ?: 0),
                dateFrom = getDateFromDDMMYYYY(it.dateFrom),
                dateTo = getDateFromDDMMYYYY(it.dateTo)
            )
        } ?: emptyList()
    }

    /**
     * fromCache is forwarded to BaseLoadDataUseCase.Params unchanged; this subclass adds no fields
     * of its own.
     */
    class Params(
        agreementNumber: String? = null,
        fromCache: Boolean
    ) : BaseLoadDataUseCase.Params(agreementNumber, fromCache)
}
