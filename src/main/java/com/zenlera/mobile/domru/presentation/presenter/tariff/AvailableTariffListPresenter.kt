/*
 * Runs the available-tariff screen. On the first view attach it shows three skeleton rows and
 * starts a load, and updateData repeats that load with refresh turned on. A successful load goes
 * through setData, which fills in the current tariff text, the request note, the placeholder and
 * the list. A failure is logged and handed to handle, whose callbacks either flag an error, show
 * placeholder text or log out. Tapping a tariff opens the comparison screen, and a result from
 * there can set needUpdateServices, which onBackPressed passes back through router.exit.
 */
package com.zenlera.mobile.domru.presentation.presenter.tariff

import android.os.Bundle
import com.zenlera.mobile.domru.App
import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.models.tariff.ChangeTariffData
import com.zenlera.mobile.domru.models.tariff.ChangeTariffParams
import com.zenlera.mobile.domru.navigation.CustomRouter
import com.zenlera.mobile.domru.navigation.type.FragmentType
import com.zenlera.mobile.domru.presentation.presenter.BasePresenter
import com.zenlera.mobile.domru.presentation.view.tariff.AvailableTariffListView
import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository
import com.zenlera.mobile.domru.repository.constants.BundleFields
import com.zenlera.mobile.domru.usecase.tariff.GetAvailableTariffsUseCase
import com.zenlera.mobile.domru.utils.formatter.asHtml
import com.zenlera.mobile.domru.utils.handler.ScreenException
import com.zenlera.mobile.domru.utils.handler.handle
import timber.log.Timber
import javax.inject.Inject

class AvailableTariffListPresenter :
    BasePresenter<AvailableTariffListView>() {

    @Inject
    lateinit var getAvailableTariffsUseCase: GetAvailableTariffsUseCase

    @Inject
    lateinit var agreementRepository: CurrentAgreementRepository

    @Inject
    lateinit var router: CustomRouter

    /**
     * Set by setResult once any returned bundle has UPDATE true. Nothing here resets it, so later
     * results without the flag leave it true.
     */
    private var needUpdateServices = false

    init {
        // Injection runs in the constructor, so the fields are set before Moxy calls
        // onFirstViewAttach. If App.component is null, nothing is injected and the lateinit fields
        // throw on first use.
        App.component?.inject(this)
    }

    override fun onFirstViewAttach() {
        // The skeleton goes out before the load starts, so placeholder rows are on screen until
        // setData replaces them.
        submitSkeletonList()
        loadTariffList()
        super.onFirstViewAttach()
    }

    private fun loadTariffList() {

        // Clears any error flag left by an earlier failed load before trying again.
        viewState.showError(false)

        addDisposable(
            getAvailableTariffsUseCase
                .execute(GetAvailableTariffsUseCase.Params())
                .doFinally {
                    // Runs after success, error or disposal alike, so a refresh started by
                    // updateData is always turned off.
                    viewState.setRefresh(false)
                }
                .subscribe({
                    setData(it)
                }) {

                    // The error is logged with this presenter wrapped in a ScreenException before
                    // handle picks one of the four callbacks.
                    Timber.e(ScreenException(this, it))

                    it.handle(
                        {
                            viewState.showError(true)
                        },
                        {
                            // The placeholder branches also blank the tariff info and stop its
                            // skeleton, because setData is never reached on failure.
                            viewState.setTariffInfo("")
                            viewState.setCurrentTariffSkeleton(false)
                            viewState.setPlaceholderText(it.asHtml())
                            viewState.visiblePlaceholder(true)
                        },
                        {
                            viewState.setTariffInfo("")
                            viewState.setCurrentTariffSkeleton(false)
                            viewState.setPlaceholderText(context.getString(R.string.unknown_error))
                            viewState.visiblePlaceholder(true)
                        },
                        {
                            // This branch ends the session instead of updating the screen.
                            logOut()
                        }
                    )

                }
        )
    }

    private fun setData(data: ChangeTariffData) {

        viewState.setTariffInfo(data.currentTariffDesc.asHtml())
        viewState.setCurrentTariffSkeleton(false)
        // requestInfo may be null. The text is set either way, but the block is only visible when
        // it has non-blank content, so "  " hides it.
        viewState.setRequest(data.requestInfo?.asHtml())
        viewState.setRequestVisible(!data.requestInfo.isNullOrBlank())
        // The placeholder shows only when the list is empty. Its text is still reset to the
        // empty-list message, which replaces any error text from an earlier failure.
        viewState.visiblePlaceholder(data.availableTariffs.isEmpty())
        viewState.setPlaceholderText(context.getString(R.string.tarif_list_placeholder2))
        viewState.setTariffList(data.availableTariffs)
    }

    private fun submitSkeletonList() {
        val skeletonList = listOf(
            ChangeTariffData.AvailableTariff(),
            ChangeTariffData.AvailableTariff(),
            ChangeTariffData.AvailableTariff()
        )

        // show empty skeleton items while the real list is loading
        viewState.setTariffList(skeletonList)
        viewState.setCurrentTariffSkeleton(true)
    }

    fun navigateCompareTariffs(
        newTariff: ChangeTariffData.AvailableTariff?
    ) {

        // A null tariff or a negative id, for example tariffId -1, returns with no message and no
        // navigation.
        if (newTariff == null || newTariff.tariffId < 0) {
            return
        }

        // An unavailable tariff gets a message instead of the comparison screen.
        if (!newTariff.available) {
            viewState.showMessage(R.string.change_tariff_not_available)
            return
        }

        val targetSpeed = newTariff.ultraSpeed

        val arguments = Bundle()

        // The params are stored under BundleFields.CHANGE_TARIFF_PARAMS.name. The arguments are
        // positional, so their order must match ChangeTariffParams' constructor.
        arguments.putParcelable(
            BundleFields.CHANGE_TARIFF_PARAMS.name,
            ChangeTariffParams(
                newTariff.tariffId,
                newTariff.name,
                newTariff.price,
                newTariff.promoPacketId,
                newTariff.priceDown,
                newTariff.needRequest
            )
        )

        router.navigateTo(FragmentType.COMPARE_TARIFFS, arguments)
    }

    fun updateData() {
        // Refresh is turned on before reloading, and the doFinally in loadTariffList turns it off.
        viewState.setRefresh(true)
        loadTariffList()
    }

    fun setResult(result: Bundle?) {
        // A null bundle or a missing key counts as false and leaves the flag unchanged.
        if (result?.getBoolean(BundleFields.UPDATE.name, false) == true) {
            needUpdateServices = true
        }
    }

    fun onBackPressed() {
        val bundle = Bundle()
        // Sends back true if any result asked for an update, and false if none did.
        bundle.putBoolean(BundleFields.UPDATE.name, needUpdateServices)
        router.exit(bundle)
    }
}
