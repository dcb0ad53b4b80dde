/*
 * Drives the restore-service screen by splitting the StopServices passed to setData into two lists
 * for the view: services already suspended or in debt, and services whose suspension starts later.
 * Clicking a service stores it and shows a one-entry action menu. Choosing that entry opens the
 * restore dialog through the router, passing the agreement number and the stored service. The
 * presenter listens on the default EventBus from its first view attach until destroy, and a
 * successful RestoreServiceResult closes the screen with an update flag.
 */
package com.zenlera.mobile.domru.presentation.presenter.service.suspension

import android.os.Bundle
import com.zenlera.mobile.domru.App
import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.eventbus.service.RestoreServiceResult
import com.zenlera.mobile.domru.models.menu.MainMenuElement
import com.zenlera.mobile.domru.models.service.suspension.BaseStopService
import com.zenlera.mobile.domru.models.service.suspension.StopService
import com.zenlera.mobile.domru.models.service.suspension.StopServices
import com.zenlera.mobile.domru.models.service.suspension.SuspendStatus
import com.zenlera.mobile.domru.navigation.CustomRouter
import com.zenlera.mobile.domru.navigation.type.DialogType
import com.zenlera.mobile.domru.presentation.presenter.BasePresenter
import com.zenlera.mobile.domru.presentation.view.service.suspension.RestoreServiceView
import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository
import com.zenlera.mobile.domru.repository.constants.BundleFields
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.DateTime

class RestoreServicePresenter : BasePresenter<RestoreServiceView>() {

    @Inject
    lateinit var router: CustomRouter

    @Inject
    lateinit var agreementRepository: CurrentAgreementRepository

    /**
     * Set in onFirstViewAttach, so restoreService must not run before the first attach.
     */
    private lateinit var agreementNumber:String

    /**
     * Stays null until onServiceClick receives a non-null service.
     */
    private var selectedService: StopService? = null

    private var stopServices: StopServices = StopServices()

    companion object {
        // Used both as the menu entry id and in the check inside choiceDialogResult, so the two
        // always agree.
        private const val RESTORE_SERVICE_ACTION_ID = 823
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        agreementNumber = agreementRepository.getCurrentAgreementNumber()
        // Skips registration if this presenter is already registered, since EventBus throws on a
        // second register call.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Injection runs during construction, before onFirstViewAttach reads agreementRepository; if
     * App.component is null, both injected fields stay unset.
     */
    init {
        val component = App.component
        if (component != null) {
            component.inject(this)
        }
    }

    /**
     * Replaces any earlier data and redraws right away.
     */
    fun setData(data:StopServices){
        stopServices = data
        showData()
    }

    // Splits services into already suspended (or in debt) and those with a suspension scheduled later
    private fun showData(){
        val services = stopServices.baseServices
        val activeServices = services.filter { service ->
            if(service.status == SuspendStatus.SUSPEND){
                // A SUSPEND service must have a non-null suspendFrom here, or the !! throws; one
                // suspended since yesterday goes to the active list.
                if((service as BaseStopService).suspendFrom!!.isBeforeNow){
                    return@filter true
                }
                if(service.suspendFrom!! == DateTime.now()){
                    return@filter true
                }
            }
            if(service.status == SuspendStatus.DEBT){
                return@filter true
            }
            false
        }
        val disabledService = services.filter { service ->
            service.status == SuspendStatus.SUSPEND && (service as BaseStopService).suspendFrom!!.isAfterNow
        }
        viewState.showRestoreServices(activeServices, disabledService)
    }

    fun onServiceClick(service: StopService?) {
        if(service != null){
            this.selectedService = service
            val actions = listOf(MainMenuElement(RESTORE_SERVICE_ACTION_ID, null, context.getString(R.string.restore_service), null))
            viewState.showRestoreServiceDialog(actions)
        }
    }

    fun choiceDialogResult(result: Int){
        // Other result ids are ignored.
        when(result){
            RESTORE_SERVICE_ACTION_ID ->{
                restoreService()
            }
        }
    }

    private fun restoreService(){
        val bundle = Bundle()
        bundle.putString(BundleFields.AGREEMENT_NUMBER.name, agreementNumber)
        // The stored service may still be null if no service was clicked.
        bundle.putParcelable(BundleFields.STOP_SERVICES.name, selectedService)
        router.showDialog(DialogType.RESTORE_SERVICE_DIALOG, bundle)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RestoreServiceResult) {
        // A false result leaves the screen open.
        if(event.result){
            val data = Bundle()
            data.putBoolean(BundleFields.UPDATE.name, true)
            router.exit(data)
        }
    }

    fun startInfo() {
        viewState.startInfo()
    }

    fun onBackPressed() {
        router.exit()
    }

    override fun onDestroy() {
        // Matches the registration made in onFirstViewAttach, so the bus drops this presenter
        // before teardown finishes.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }
}
