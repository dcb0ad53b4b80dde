/*
 * Loads the comparison between the current and the new tariff through the use case and turns it
 * into a flat list of adapter rows: section headers, subsection headers, old/new value rows and
 * dividers. On first attach it shows the new tariff name and requests cached data. The result
 * either shows placeholder rows with the button hidden, or it is stored, mapped to rows and shown
 * with the action button. Clicks on channel rows come back with an action id that picks the bottom
 * dialog. The action button opens the tariff change dialog, and back clears the cache for the same
 * parameters before leaving.
 */
package com.zenlera.mobile.domru.presentation.presenter.tariff

import android.os.Bundle
import com.zenlera.mobile.domru.App
import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.models.tariff.ChangeTariffParams
import com.zenlera.mobile.domru.models.tariff.CompareTariffsData
import com.zenlera.mobile.domru.models.tariff.compare.CompareTariffsAdapterModel
import com.zenlera.mobile.domru.models.tariff.compare.CompareTariffsSectionHeader
import com.zenlera.mobile.domru.models.tariff.compare.CompareTariffsStrokeDivider
import com.zenlera.mobile.domru.models.tariff.compare.CompareTariffsSubSectionHeader
import com.zenlera.mobile.domru.models.tariff.compare.CompareTariffsValues
import com.zenlera.mobile.domru.models.tariff.compare.CompareTariffsValuesWithButton
import com.zenlera.mobile.domru.models.tariff.compare.CompareTariffsValuesWithTitle
import com.zenlera.mobile.domru.models.tariff.compare.TvChannelType
import com.zenlera.mobile.domru.navigation.CustomRouter
import com.zenlera.mobile.domru.navigation.type.DialogType
import com.zenlera.mobile.domru.presentation.presenter.BasePresenter
import com.zenlera.mobile.domru.presentation.view.tariff.CompareTariffsView
import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository
import com.zenlera.mobile.domru.repository.constants.BundleFields
import com.zenlera.mobile.domru.usecase.tariff.GetCompareTariffsUseCase
import com.zenlera.mobile.domru.utils.formatter.asHtml
import com.zenlera.mobile.domru.utils.handler.ScreenException
import com.zenlera.mobile.domru.utils.handler.ServerErrorHandler
import timber.log.Timber
import javax.inject.Inject
import kotlin.math.max

class CompareTariffsPresenter(
    private val params: ChangeTariffParams
) : BasePresenter<CompareTariffsView>() {

    /**
     * Injection runs in init, before onFirstViewAttach, so the lateinit use case, router and
     * repository are set before any method reads them; if App.component is null nothing is
     * injected and the first access throws UninitializedPropertyAccessException.
     */
    init {
        App.component?.inject(this)
    }

    @Inject
    lateinit var getCompareTariffsUseCase: GetCompareTariffsUseCase

    @Inject
    lateinit var router: CustomRouter

    @Inject
    lateinit var agreementRepository: CurrentAgreementRepository

    /**
     * Last loaded result, set only in the success branch and read right after to pick the button
     * text.
     */
    private var compareTariffsData: CompareTariffsData? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setNewTariffName(params.newTariffName)
        loadCompareTariffsData(fromCache = true)
    }

    /**
     * Only a non-cached load turns the refresh indicator on, but doFinally turns it off after
     * success or error for both kinds of load. The connection error is hidden before each request
     * so a retry starts from a clean state.
     */
    fun loadCompareTariffsData(fromCache: Boolean) {
        if (!fromCache) viewState.setRefresh(true)
        viewState.showConnectionError(false)
        addDisposable(getCompareTariffsUseCase
                .execute(
                        GetCompareTariffsUseCase.Params(
                                fromCache = fromCache,
                                newTariffId = params.newTariffId,
                                promoPacketId = params.promoPacketId,
                                nextMonth = params.nextMonth
                        )
                )
                .doFinally { viewState.setRefresh(false) }
                .subscribe({ data ->
                    data.handle({
                        // In the first callback of handle, placeholder rows replace the list and
                        // the button is hidden so no action can run without data.
                        viewState.setData(getSkeletonData())
                        viewState.setButtonVisibility(false)
                    }, { tariffsData ->
                        compareTariffsData = tariffsData
                        // The field is assigned before the button text is chosen, because that
                        // choice reads it back.
                        viewState.setData(tariffsData.mapToAdapterData())
                        // A slow router or a required request leads to an extra step instead of the direct change
                        val buttonText = if (compareTariffsData?.routerSpeedAcceptable == false || params.needRequest)
                            // The check is written as == false so that a null
                            // routerSpeedAcceptable counts as acceptable: with null and
                            // needRequest false the text is change_tariff, and with either false
                            // or needRequest true it is next.
                            context.getString(R.string.next)
                        else
                            context.getString(R.string.change_tariff)
                        viewState.setButtonText(buttonText)
                        viewState.setButtonVisibility(true)
                    })
                }, { e ->
                    Timber.e(ScreenException(this, e))
                    // The error is logged first, then routed by kind: a connection failure shows
                    // the connection error state, a server error shows its own message, an unknown
                    // one shows the generic text, and the last case logs the user out.
                    ServerErrorHandler.handle(
                            error = e,
                            connection = { viewState.showConnectionError(true) },
                            server = { viewState.showMessage(it) },
                            unknown = { viewState.showMessage(context.getString(R.string.unknown_error)) },
                            logOut = { logOut() }
                    )
                }
                )
        )
    }

    /**
     * The ids match the ones buildTvSection puts on the clickable counts; null, from the dash
     * cells, or any other value does nothing.
     */
    fun onChannelsClick(actionId: Int?) {
        when (actionId) {
            CLICK_DISCONNECTABLE_CHANNELS_ACTION_ID -> viewState.showChannelsBottomDialog(TvChannelType.DISCONNECTABLE, params)
            CLICK_CONNECTABLE_CHANNELS_ACTION_ID -> viewState.showChannelsBottomDialog(TvChannelType.CONNECTABLE, params)
        }
    }

    /**
     * The params travel as a parcelable under the name of the CHANGE_TARIFF_PARAMS field, so the
     * dialog gets the same tariff, promo packet and month used for the comparison.
     */
    fun onActionClick() {
        val bundle = Bundle().apply {
            putParcelable(BundleFields.CHANGE_TARIFF_PARAMS.name, params)
        }
        router.showDialog(DialogType.CHANGE_TARIFF, bundle)
    }

    fun onBackPressed() {
        // The cache key is built from the same tariff, promo packet and month as the load, leaving
        // fromCache at the Params default. The returned stream is subscribed without being added
        // to the disposables, so exit runs without waiting for it.
        getCompareTariffsUseCase.clearCache(
                GetCompareTariffsUseCase.Params(
                        newTariffId = params.newTariffId,
                        promoPacketId = params.promoPacketId,
                        nextMonth = params.nextMonth
                )
        ).subscribe()
        router.exit()
    }

    // Placeholder rows shown while the data is loading
    private fun getSkeletonData(): List<CompareTariffsAdapterModel> {
        // Three groups of header, subheader and value row plus one trailing value row give ten
        // rows, all with empty texts and the flag set.
        val result = ArrayList<CompareTariffsAdapterModel>()
        repeat(3) {
            result.add(CompareTariffsSectionHeader("", 0, true))
            result.add(CompareTariffsSubSectionHeader("", true))
            result.add(CompareTariffsValues("", "", true))
        }
        result.add(CompareTariffsValues("", "", true))
        return result
    }

    /**
     * Sections come out in a fixed order, and each null part of the data is skipped entirely.
     * Price, internet and phone give three rows each, TV has its own builder, and the six service
     * lists share the additional-service builder. For example, data with only price and phone
     * gives six rows.
     */
    private fun CompareTariffsData.mapToAdapterData(): List<CompareTariffsAdapterModel> {
        val result = ArrayList<CompareTariffsAdapterModel>()
        price?.let {
            val title = context.getString(R.string.cost_of_per_month)
            val subTitle = context.getString(R.string.without_additional_services_and_equipment)
            result.addAll(buildBaseSection(it, title, subTitle, R.drawable.ic_wallet))
        }
        internetSpeed?.let {
            val title = context.getString(R.string.product_internet)
            val subTitle = context.getString(R.string.speed)
            result.addAll(buildBaseSection(it, title, subTitle, R.drawable.ic_internet))
        }
        tvChannels?.let {
            result.addAll(buildTvSection(it))
        }
        phone?.let {
            val title = context.getString(R.string.telephone_of_house)
            val subTitle = context.getString(R.string.tariff)
            result.addAll(buildBaseSection(it, title, subTitle, R.drawable.ic_telephony))
        }
        tvPackets?.let {
            val title = context.getString(R.string.tv_packs)
            result.addAll(buildAdditionalServiceSection(it, title, R.drawable.ic_tv_packets))
        }
        speedBonuses?.let {
            val title = context.getString(R.string.speed_bonuses_title)
            result.addAll(buildAdditionalServiceSection(it, title, R.drawable.ic_speed_bonuses))
        }
        antiviruses?.let {
            val title = context.getString(R.string.antiviruses)
            result.addAll(buildAdditionalServiceSection(it, title, R.drawable.ic_antiviruses))
        }
        subscriptions?.let {
            val title = context.getString(R.string.subscriptions)
            result.addAll(buildAdditionalServiceSection(it, title, R.drawable.ic_subscriptions))
        }
        equipment?.let {
            val title = context.getString(R.string.your_equipment)
            result.addAll(buildAdditionalServiceSection(it, title, R.drawable.ic_equipment))
        }
        other?.let {
            val title = context.getString(R.string.other_services)
            result.addAll(buildAdditionalServiceSection(it, title, R.drawable.ic_other_services))
        }
        return result
    }

    /**
     * The TV header is added unconditionally, so with no cable, no HD and both channel lists empty
     * the section is just this header.
     */
    private fun buildTvSection(tvChannels: CompareTariffsData.TvChannels): List<CompareTariffsAdapterModel> {
        val result = ArrayList<CompareTariffsAdapterModel>()
        val title = context.getString(R.string.tv)
        result.add(CompareTariffsSectionHeader(title, R.drawable.ic_tv))
        tvChannels.cable?.let {
            val subTitle = context.getString(R.string.ordinary_channels)
            result.add(CompareTariffsSubSectionHeader(subTitle))
            result.add(
                    CompareTariffsValues(
                            old = it.old.asHtml(),
                            new = it.new.asHtml()
                    )
            )
        }
        tvChannels.hd?.let {
            val subTitle = context.getString(R.string.hd_channels)
            result.add(CompareTariffsSubSectionHeader(subTitle))
            result.add(
                    CompareTariffsValues(
                            old = it.old.asHtml(),
                            new = it.new.asHtml()
                    )
            )
        }
        // The divider is added only when a channel-count row comes before it and a channel-list
        // row comes after it, so it never starts or ends the section.
        if ((tvChannels.cable != null || tvChannels.hd != null) &&
                (tvChannels.disabled.isNotEmpty() || tvChannels.connected.isNotEmpty())) {
            result.add(CompareTariffsStrokeDivider())
        }
        // Channels to be disconnected are counted in the old column with a clickable action id,
        // and the new column shows a dash with no action. For example, five disabled channels give
        // "5" against a dash.
        if (tvChannels.disabled.isNotEmpty()) {
            val subTitle = context.getString(R.string.channels_that_will_be_disconnected)
            result.add(CompareTariffsSubSectionHeader(subTitle))
            result.add(
                    CompareTariffsValuesWithButton(
                            old = CompareTariffsValuesWithButton.ValueWithAction(
                                    actionId = CLICK_DISCONNECTABLE_CHANNELS_ACTION_ID,
                                    value = tvChannels.disabled.size.toString()
                            ),
                            new = CompareTariffsValuesWithButton.ValueWithAction(
                                    actionId = null,
                                    value = context.getString(R.string.dash)
                            )
                    )
            )
        }
        // The mirror of the block above: a dash in the old column and the clickable count of
        // channels to be connected in the new one.
        if (tvChannels.connected.isNotEmpty()) {
            val subTitle = context.getString(R.string.channels_that_will_be_connected)
            result.add(CompareTariffsSubSectionHeader(subTitle))
            result.add(
                    CompareTariffsValuesWithButton(
                            old = CompareTariffsValuesWithButton.ValueWithAction(
                                    actionId = null,
                                    value = context.getString(R.string.dash)
                            ),
                            new = CompareTariffsValuesWithButton.ValueWithAction(
                                    actionId = CLICK_CONNECTABLE_CHANNELS_ACTION_ID,
                                    value = tvChannels.connected.size.toString()
                            )
                    )
            )
        }
        return result
    }

    private fun buildAdditionalServiceSection(services: CompareTariffsData.AdditionalServices, title: String, drawable: Int): List<CompareTariffsAdapterModel> {
        val result = ArrayList<CompareTariffsAdapterModel>()
        result.add(CompareTariffsSectionHeader(title, drawable))
        // Old and new services are paired by index, and the shorter list is padded with null title
        // and value. For example, three old and one new give three rows whose last two have an
        // empty new side; two empty lists give only the header.
        val maxSize = max(services.old.size, services.new.size)
        repeat(
            maxSize
        ) {
            result.add(
                CompareTariffsValuesWithTitle(
                    old = CompareTariffsValuesWithTitle.ValueTitle(
                        title = if (it < services.old.size) services.old[it].title.asHtml() else null,
                        value = if (it < services.old.size) services.old[it].price.asHtml() else null
                    ),
                    new = CompareTariffsValuesWithTitle.ValueTitle(
                        title = if (it < services.new.size) services.new[it].title.asHtml() else null,
                        value = if (it < services.new.size) services.new[it].price.asHtml() else null
                    )
                )
            )
            // Dividers go between rows only: three rows get two dividers and none after the last.
            if (it < maxSize - 1) {
                result.add(CompareTariffsStrokeDivider())
            }
        }
        return result
    }

    /**
     * Header, subheader and one old/new value row, all three added for every non-null part.
     */
    private fun buildBaseSection(data: CompareTariffsData.OldNewValues, title: String, subTitle: String, drawable: Int): List<CompareTariffsAdapterModel> {
        val result = ArrayList<CompareTariffsAdapterModel>()
        result.add(CompareTariffsSectionHeader(title, drawable))
        result.add(CompareTariffsSubSectionHeader(subTitle))
        result.add(
                CompareTariffsValues(
                        old = data.old.asHtml(),
                        new = data.new.asHtml()
                )
        )
        return result
    }

    /**
     * The ids shared by buildTvSection, which puts them on rows, and onChannelsClick, which maps
     * them back to a channel type.
     */
    companion object {
        private const val CLICK_DISCONNECTABLE_CHANNELS_ACTION_ID = 0
        private const val CLICK_CONNECTABLE_CHANNELS_ACTION_ID = 1
    }
}
