/*
 * Loads a tariff comparison for the given change parameters and lists, in a bottom dialog, the TV
 * channels that would be connected or disconnected, depending on the channel type passed in. On
 * first view attach it subscribes to the compare use case. A loading result shows a skeleton with
 * six blank placeholder channels. A loaded result hides the skeleton, sets a count title and shows
 * the real list. Errors are only logged.
 */
package com.zenlera.mobile.domru.presentation.presenter.dialog.tariff

import com.zenlera.mobile.domru.App
import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.models.service.tv.TvChannelSimple
import com.zenlera.mobile.domru.models.tariff.ChangeTariffParams
import com.zenlera.mobile.domru.models.tariff.CompareTariffsData
import com.zenlera.mobile.domru.models.tariff.compare.TvChannelType
import com.zenlera.mobile.domru.navigation.CustomRouter
import com.zenlera.mobile.domru.presentation.presenter.BasePresenter
import com.zenlera.mobile.domru.presentation.view.dialog.tariff.TvChannelsBottomFullDialogView
import com.zenlera.mobile.domru.usecase.tariff.GetCompareTariffsUseCase
import timber.log.Timber
import javax.inject.Inject

class TvChannelsBottomFullDialogPresenter(
    private val tvChannelType: TvChannelType,
    private val params: ChangeTariffParams
) : BasePresenter<TvChannelsBottomFullDialogView>() {

    @Inject
    lateinit var getCompareTariffsUseCase: GetCompareTariffsUseCase

    @Inject
    lateinit var router: CustomRouter

    /**
     * Injection runs in init so the use case and router are set before onFirstViewAttach reads
     * them.
     */
    init {
        App.component?.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        addDisposable(
            getCompareTariffsUseCase.execute(
                GetCompareTariffsUseCase.Params(
                    newTariffId = params.newTariffId,
                    promoPacketId = params.promoPacketId,
                    nextMonth = params.nextMonth
                )
            ).subscribe({ data ->
                data.handle({
                    viewState.setSkeleton(true)
                    viewState.setChannels(getLoadingChannels())
                }, {
                    setData(it)
                })
            }, {
                // Only logged, so the view keeps whatever it last showed, such as the skeleton
                // placeholders.
                Timber.e(it)
            })
        )
    }

    private fun setData(data: CompareTariffsData) {
        viewState.setSkeleton(false)
        val channels = getTvChannels(data)

        // Any type other than CONNECTABLE takes the disconnected wording, matching getTvChannels
        // below.
        if (tvChannelType == TvChannelType.CONNECTABLE) {
            viewState.setTitle(context.getString(R.string.count_channels_that_will_be_connected, channels.size))
        } else {
            viewState.setTitle(context.getString(R.string.count_channels_that_will_be_disconnected, channels.size))
        }

        viewState.setChannels(channels)
    }

    private fun getTvChannels(data: CompareTariffsData): List<TvChannelSimple> {
        return if (tvChannelType == TvChannelType.CONNECTABLE) {
            // A null tvChannels or a null list gives an empty list, so the title then shows a
            // count of zero.
            data.tvChannels?.connected ?: listOf()
        } else {
            data.tvChannels?.disabled ?: listOf()
        }
    }

    private fun getLoadingChannels(): List<TvChannelSimple> {
        return mutableListOf<TvChannelSimple>().apply {
            // Six blank entries fill the list while the skeleton shows; the count is fixed, not
            // taken from data.
            for (i in 0 until 6) {
                add(TvChannelSimple())
            }
        }
    }
}
