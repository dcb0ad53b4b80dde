/*
 * Drives the service-suspension screen. It fetches the account's services through the suspension
 * use case, merges them into one StopServices model, and pushes that model to the Moxy view
 * together with placeholder rows, refresh and error states. The first load after the view attaches
 * may use cached data, while update() asks for fresh data. Both paths share one subscription,
 * whose disposable is handed to the base presenter. The screen exits through the router, either
 * with a result bundle or after the sticky StopServicesDataEvent is cleared.
 */
package com.zenlera.mobile.domru.presentation.presenter.service.suspension

import android.os.Bundle

import com.zenlera.mobile.domru.App
import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.eventbus.service.StopServicesDataEvent
import com.zenlera.mobile.domru.models.service.suspension.AdditionalStopService
import com.zenlera.mobile.domru.models.service.suspension.BaseStopService
import com.zenlera.mobile.domru.models.service.suspension.StopServices
import com.zenlera.mobile.domru.models.service.suspension.SuspendStatus
import com.zenlera.mobile.domru.models.service.suspension.TvStopService
import com.zenlera.mobile.domru.navigation.CustomRouter
import com.zenlera.mobile.domru.presentation.presenter.BasePresenter
import com.zenlera.mobile.domru.presentation.view.service.suspension.SuspensionView
import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository
import com.zenlera.mobile.domru.repository.constants.BundleFields
import com.zenlera.mobile.domru.usecase.suspension.GetSuspensionServiceUseCase
import com.zenlera.mobile.domru.utils.handler.ServerErrorHandler

import javax.inject.Inject

import moxy.InjectViewState

import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime

import timber.log.Timber

@InjectViewState
class SuspensionPresenter : BasePresenter<SuspensionView>() {

    @Inject
    lateinit var getSuspensionUseCase: GetSuspensionServiceUseCase

    @Inject
    lateinit var agreementRepository: CurrentAgreementRepository

    @Inject
    lateinit var router: CustomRouter

    /**
     * Field injection runs in the constructor, so the three lateinit fields are set before
     * onFirstViewAttach uses them. If App.component is null the call is skipped, and the first
     * access to a field throws.
     */
    init {
        App.component?.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Passing true lets the first load come from cache.
        loadData(true)
    }

    /**
     * Both the success and error branches call showRefresh(false), so a refresh started in
     * update() is stopped either way. The connection-error state is hidden first so a retry starts
     * clean.
     */
    private fun loadData(fromCache: Boolean) {
        viewState.showConnectionError(false)
        addDisposable(
                getSuspensionUseCase.execute(GetSuspensionServiceUseCase.Params(fromCache = fromCache))
                        .subscribe(
                                {
                                    viewState.showRefresh(false)
                                    // handle takes two callbacks: the first fills the list with
                                    // placeholder rows, and the second receives the loaded
                                    // services.
                                    it.handle(
                                            {
                                                viewState.showData(getLoadingElements())
                                            },
                                            { it ->
                                                val baseServices = it.available.base.map { BaseStopService(it.id, it.name, SuspendStatus.ACTIVE, price = it.price, planType = it.type) }
                                                // Additional services and TV packets are always
                                                // marked ACTIVE and carry no price or dates.
                                                val additionalServices = it.available.additional.map { AdditionalStopService(it.id, it.name, SuspendStatus.ACTIVE) }
                                                val tvServices = it.available.tvPacket.map { TvStopService(it.id, it.name, SuspendStatus.ACTIVE) }
                                                // Suspended services keep their dateFrom and dateTo
                                                // but are given no price, so the model's default
                                                // applies.
                                                val suspendedServices = it.suspended.map { BaseStopService(it.id, it.name, SuspendStatus.SUSPEND, it.dateFrom, it.dateTo, planType = it.type) }
                                                // Active base plans come before suspended ones in a
                                                // single list. For example, 2 base plans and 1
                                                // suspended service give 3 rows, with the suspended
                                                // one last.
                                                val data = StopServices(listOf(baseServices, suspendedServices).flatten(),
                                                        additionalServices,
                                                        tvServices)
                                                viewState.showData(data)
                                            }
                                    )
                                },
                                {
                                    Timber.e(it)
                                    viewState.showRefresh(false)
                                    // The four callbacks are: show the connection-error state
                                    // (which update() clears again), show the message text, show
                                    // the generic unknown-error string, or log out.
                                    ServerErrorHandler.handle(it,
                                            {
                                                viewState.showConnectionError(true)
                                            },
                                            {
                                                viewState.showMessage(it)
                                            },
                                            {
                                                viewState.showMessage(context.getString(R.string.unknown_error))
                                            },
                                            { logOut() }
                                    )
                                })
        )
    }

    // Placeholder items shown while the services are loading
    private fun getLoadingElements(): StopServices {
        // Three active and three suspended rows, all with id -1, price 0 and isLoading set. The
        // suspended ones get the current time as suspendFrom.
        return StopServices(
                listOf(
                        BaseStopService(id = -1, status = SuspendStatus.ACTIVE, price = 0f, isLoading = true),
                        BaseStopService(id = -1, status = SuspendStatus.ACTIVE, price = 0f, isLoading = true),
                        BaseStopService(id = -1, status = SuspendStatus.ACTIVE, price = 0f, isLoading = true),
                        BaseStopService(id = -1, status = SuspendStatus.SUSPEND, suspendFrom = DateTime.now(), price = 0f, isLoading = true),
                        BaseStopService(id = -1, status = SuspendStatus.SUSPEND, suspendFrom = DateTime.now(), price = 0f, isLoading = true),
                        BaseStopService(id = -1, status = SuspendStatus.SUSPEND, suspendFrom = DateTime.now(), price = 0f, isLoading = true))
        )
    }


    /**
     * Turns the refresh indicator on and bypasses the cache. loadData turns the indicator off
     * again on both success and failure.
     */
    fun update() {
        viewState.showConnectionError(false)
        viewState.showRefresh(true)
        loadData(false)
    }

    fun setResult(bundle: Bundle?) {
        // Leaves the screen only when the bundle carries UPDATE set to true. A null bundle or a
        // missing key is ignored, because getBoolean then returns false.
        if (bundle?.getBoolean(BundleFields.UPDATE.name) == true) {
            router.exit(bundle)
        }
    }

    fun onBackPressed() {
        // Removes the sticky event, so subscribers that register later no longer receive the last
        // StopServicesDataEvent.
        EventBus.getDefault().removeStickyEvent(StopServicesDataEvent::class.java)
        viewState.showRefresh(false)
        router.exit()
    }
}
