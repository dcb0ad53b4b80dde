/*
 * Builds a comparison between an agreement's current tariff and a chosen new tariff, using a
 * per-key cache and a repository fetch as the hooks of BaseLoadDataUseCase. Every repository call
 * is keyed by agreement number, new tariff id, promo packet id and the nextMonth flag sent as 1 or
 * 0. The network response is flattened into CompareTariffsData: null strings become empty strings
 * and entries that carry no data are dropped. clearCache removes one cached entry only after
 * getAgreement succeeds.
 */
package com.zenlera.mobile.domru.usecase.tariff

import com.zenlera.mobile.domru.models.response.json.service.tv.channel.TvChannelSimpleResponse
import com.zenlera.mobile.domru.models.response.json.tariff.CompareTariffsResponse
import com.zenlera.mobile.domru.models.service.tv.TvChannelSimple
import com.zenlera.mobile.domru.models.tariff.CompareTariffsData
import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository
import com.zenlera.mobile.domru.repository.tariff.CompareTariffsRepository
import com.zenlera.mobile.domru.usecase.base.BaseLoadDataUseCase
import com.zenlera.mobile.domru.utils.network.schedulersIoToMain
import dagger.Lazy
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject

class GetCompareTariffsUseCase @Inject constructor(
    currentAgreementRepository: Lazy<CurrentAgreementRepository>,
    private val repository: CompareTariffsRepository,
) : BaseLoadDataUseCase<CompareTariffsData, GetCompareTariffsUseCase.Params>(
    currentAgreementRepository
) {

    override fun getDataFromCache(params: Params): CompareTariffsData? {
        // agreementNumber must be set before this call, or the `!!` throws a NullPointerException;
        // the same precondition holds in every method below.
        return repository.getCompareTariffsDataFromCache(
            params.agreementNumber!!,
            params.newTariffId,
            params.promoPacketId,
            if (params.nextMonth) 1 else 0
        )
    }

    override fun saveCache(
        params: Params,
        value: CompareTariffsData
    ) {
        repository.saveCompareTariffsDataToCache(
            params.agreementNumber!!,
            params.newTariffId,
            params.promoPacketId,
            if (params.nextMonth) 1 else 0,
            value
        )
    }

    fun clearCache(params: Params): Single<Boolean> {
        // The clear runs inside map, so it happens only if getAgreement emits. On success the
        // Single yields true, and an error from either step ends it with that error.
        return getAgreement(params)
            .map {
                repository.clearCompareTariffsDataFromCache(
                    params.agreementNumber!!,
                    params.newTariffId,
                    params.promoPacketId,
                    if (params.nextMonth) 1 else 0
                )
            }
            .map { true }
            .schedulersIoToMain()
    }

    override fun getDataFromNetwork(params: Params): Flowable<CompareTariffsData> {
        return repository.getCompareTariffsData(
            params.agreementNumber!!,
            params.newTariffId,
            params.promoPacketId,
            if (params.nextMonth) 1 else 0
        )
            .map {
                // A null newTariffName becomes "" and a null routerSpeedAcceptable becomes false,
                // so these two fields are never null in the result.
                CompareTariffsData(
                    newTariffName = it.newTariffName ?: "",
                    routerSpeedAcceptable = it.routerSpeedAcceptable ?: false,
                    price = mapOldNewValues(it.price),
                    internetSpeed = mapOldNewValues(it.internetSpeed),
                    tvChannels = mapTvChannels(it.tvChannels),
                    phone = mapOldNewValues(it.phone),
                    tvPackets = mapAdditionalServices(it.tvPackets),
                    speedBonuses = mapAdditionalServices(it.speedBonuses),
                    antiviruses = mapAdditionalServices(it.antiviruses),
                    equipment = mapAdditionalServices(it.equipment),
                    subscriptions = mapAdditionalServices(it.subscriptions),
                    other = mapAdditionalServices(it.other)
                )
            }
            .toFlowable()
    }

    private fun mapOldNewValues(values: CompareTariffsResponse.OldNewValuesResponse?): CompareTariffsData.OldNewValues? {
        // Returns null when the response is null or both sides are blank. For example, old "" and
        // new "100" give OldNewValues("", "100").
        if (values?.old.isNullOrBlank() && values?.new.isNullOrBlank()) {
            return null
        } else {
            return CompareTariffsData.OldNewValues(
                old = values?.old ?: "",
                new = values?.new ?: ""
            )
        }
    }

    private fun mapTvChannels(response: CompareTariffsResponse.TvChannelsResponse?): CompareTariffsData.TvChannels? {
        return response?.let {
            CompareTariffsData.TvChannels(
                cable = mapOldNewValues(it.cable),
                hd = mapOldNewValues(it.hd),
                disabled = mapTvChannelData(it.disabled),
                connected = mapTvChannelData(it.connected)
            )
        }
    }

    private fun mapTvChannelData(list: List<TvChannelSimpleResponse>?): List<TvChannelSimple> {
        // Channels with a null id or null title are dropped, so the `!!` on id cannot fail. A null
        // list gives an empty list, not null.
        return list?.filter { it.id != null }
            ?.filter { it.title != null }
            ?.map {
                TvChannelSimple(
                    id = it.id!!,
                    title = it.title ?: "",
                    logoUrl = it.image
                )
            }
            ?: emptyList()
    }

    private fun mapAdditionalServices(response: CompareTariffsResponse.AdditionalServicesResponse?): CompareTariffsData.AdditionalServices? {
        // A missing block maps to null. A present block whose lists are null maps to
        // AdditionalServices with two empty lists.
        if (response == null) return null

        val oldAdditionalServices: List<CompareTariffsData.AdditionalServices.TitlePrice> = response.old
            ?.filter { !(it.title.isNullOrBlank() && it.price.isNullOrBlank()) }
            ?.map { mapTitlePrice(it) }
            .orEmpty()

        val newAdditionalServices: List<CompareTariffsData.AdditionalServices.TitlePrice> = response.new
            ?.filter { !(it.title.isNullOrBlank() && it.price.isNullOrBlank()) }
            ?.map { mapTitlePrice(it) }
            .orEmpty()

        return CompareTariffsData.AdditionalServices(
            old = oldAdditionalServices,
            new = newAdditionalServices
        )
    }

    private fun mapTitlePrice(response: CompareTariffsResponse.AdditionalServicesResponse.TitlePriceResponse): CompareTariffsData.AdditionalServices.TitlePrice {
        return CompareTariffsData.AdditionalServices.TitlePrice(
            title = response.title ?: "",
            price = response.price ?: ""
        )
    }

    /**
     * The three extra fields make up the cache key together with agreementNumber. agreementNumber
     * defaults to null and fromCache to true, and both are passed to the base Params.
     */
    class Params(
        agreementNumber: String? = null, fromCache: Boolean = true,
        val newTariffId: Int,
        val promoPacketId: Int,
        val nextMonth: Boolean,
    ) : BaseLoadDataUseCase.Params(agreementNumber, fromCache)
}
