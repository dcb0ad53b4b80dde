/*
 * Runs the main screen. It picks the first root screen from the agreement state, handles incoming
 * links and push intents, drives the flexible in-app update flow, and tracks whether the pin code
 * was asked and confirmed. deepLink is the entry point: it either calls startApp directly or
 * builds a DeepLinkData in the background and passes it to startAppFromDeepLink. A link whose
 * agreement is unknown is parked in deepLinkForAuth until startDeepLinkAfterAuth replays it. The
 * shared isStarted flag makes startApp build the root only once, and several paths clear it on
 * purpose to force a rebuild.
 */
package com.zenlera.mobile.domru.presentation.presenter.main

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.zenlera.mobile.domru.App
import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.models.deeplink.DeepLinkData
import com.zenlera.mobile.domru.navigation.CustomRouter
import com.zenlera.mobile.domru.navigation.type.FragmentType
import com.zenlera.mobile.domru.presentation.presenter.BasePresenter
import com.zenlera.mobile.domru.presentation.view.main.MainView
import com.zenlera.mobile.domru.repository.SharedDataRepository
import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository
import com.zenlera.mobile.domru.repository.constants.BundleFields
import com.zenlera.mobile.domru.usecase.AgreementsUseCase
import com.zenlera.mobile.domru.usecase.agreement.GetUpdateAgreementUseCase
import com.zenlera.mobile.domru.usecase.auth.AuthUseCase
import com.zenlera.mobile.domru.usecase.security.PinCodeUseCase
import com.zenlera.mobile.domru.utils.handler.ScreenException
import com.zenlera.mobile.domru.utils.navigation.PushNavigationUtils
import com.zenlera.mobile.domru.utils.navigation.buildNavigationPathAppLink
import com.zenlera.mobile.domru.utils.navigation.buildNavigationPathFromWeb
import com.zenlera.mobile.domru.utils.navigation.getAgreementNumberFromUri
import com.zenlera.mobile.domru.utils.navigation.needLoadFromServer
import com.zenlera.mobile.domru.utils.network.schedulersIoToMain
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.Task
import dagger.Lazy
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

class MainPresenter : BasePresenter<MainView>() {
    companion object {
        /**
         * An intent with this category goes down the deep-link branch of deepLink even when it has
         * no data URI or push extras.
         */
        private const val CATEGORY_NOTIFICATION_SETTINGS = "android.intent.category.NOTIFICATION_PREFERENCES"
        /**
         * Bundle key for SavedState in onSaveInstanceState and onRestoreInstanceState; both must
         * use the same key.
         */
        private const val SAVE_STATE = "MainSave"
    }

    @Inject
    lateinit var pinCodeUseCase: PinCodeUseCase

    @Inject
    lateinit var router: CustomRouter

    @Inject
    lateinit var agreementsUseCase: AgreementsUseCase

    @Inject
    lateinit var agreementRepository: CurrentAgreementRepository

    @Inject
    lateinit var sharedDataRepository: SharedDataRepository

    @Inject
    lateinit var authUseCase: Lazy<AuthUseCase>

    @Inject
    lateinit var getUpdateAgreementUseCase: GetUpdateAgreementUseCase

    @Inject
    lateinit var appUpdateManager: AppUpdateManager

    /**
     * Menu item id currently shown. A value of 0 or less hides the menu in menuVisibility, and
     * setMenu compares against it to skip reopening the same screen.
     */
    private var selectMenu = 0

    /**
     * When true, startApp does nothing. It is saved across recreation, cleared before forced
     * restarts, and set after a successful deep-link navigation.
     */
    private var isStarted = false

    /**
     * When true, the next showPinCodeScreenIfNeed checks the pin requirement. It is cleared once a
     * result arrives and set again in saveStopTimeForPinCode.
     */
    private var askPinCode = true
    /**
     * Records whether the user passed the pin or no pin was needed; exit time is saved only when
     * this is true.
     */
    private var pinCodeConfirm = false
    /**
     * Holds a link whose agreement was blank or not found, for replay after authorisation.
     */
    private var deepLinkForAuth: DeepLinkData? = null

    /**
     * Kept as a single instance so the same object can be both registered and unregistered with
     * the update manager.
     */
    private val listenerUpdate: InstallStateUpdatedListener = object : InstallStateUpdatedListener {
        override fun onStateUpdate(state: InstallState) {
            this@MainPresenter.onStateUpdate(state)
        }
    }

    init {
        // Field injection runs in the constructor, so every lateinit dependency is set before the
        // view attaches.
        App.component?.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        checkUpdate()
        menuVisibility(selectMenu)
        // A restored isStarted means the root screen already exists, so only the background needs
        // updating.
        if (isStarted) {
            viewState.updateBackgroundColorAfterStartApp()
        }
    }

    private fun startApp() {
        if (isStarted.not()) {
            // Set before the async chain starts so repeated calls while loading don't launch a
            // second one.
            isStarted = true
            val single: Single<FragmentType> = agreementsUseCase.currentIsActive()
                .flatMap { isActive ->
                    if (isActive == true) {
                        Single.just(FragmentType.AGREEMENT)
                    } else {
                        agreementsUseCase.getAgreementCount()
                            .map(AgreementCountToFragmentType())
                    }
                }
            addDisposable(
                single.schedulersIoToMain()
                    .subscribe({ type, throwable ->
                        if (throwable == null) {
                            router.newRootScreen(type)
                            viewState.updateBackgroundColorAfterStartApp()
                        } else {
                            // If the start screen can't be chosen, the error is logged and the app
                            // is closed rather than left without a root.
                            Timber.e(ScreenException(this, throwable))
                            router.closeApp()
                        }
                    })
            )
        }
    }

    fun setMenu(itemId: Int) {
        // A repeated id is ignored. An id that FragmentType.getForId doesn't know still updates
        // selectMenu but causes no navigation.
        if (selectMenu != itemId) {
            selectMenu = itemId
            FragmentType.getForId(itemId)
                ?.let { router.newRootScreen(it) }
        }
    }

    private fun checkUpdate() {
        val appUpdateInfo: Task<AppUpdateInfo> = appUpdateManager.appUpdateInfo
        // The listener is registered before the info task resolves, so download progress from a
        // flexible update reaches onStateUpdate.
        appUpdateManager.registerListener(listenerUpdate)
        // Checks that the platform will allow the specified type of update.
        appUpdateInfo.addOnSuccessListener { info: AppUpdateInfo ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(
                    AppUpdateType.FLEXIBLE
                ) && 2000 <= info.availableVersionCode() / 10
            ) {
                viewState.update(appUpdateManager, AppUpdateType.FLEXIBLE, info)
            } else if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                // An update already in progress is finished straight away instead of being offered
                // again.
                completeUpdate()
            }
        }
    }

    override fun onDestroy() {
        appUpdateManager.unregisterListener(listenerUpdate)
        super.onDestroy()
    }

    private fun onStateUpdate(state: InstallState) {
        // Only the DOWNLOADED state is acted on; once it is reached, the listener is no longer
        // needed.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            // After the update is downloaded, show a notification
            // and request user confirmation to restart the app.
            this.viewState.snackbarCompleteUpdate()
            this.appUpdateManager.unregisterListener(listenerUpdate)
        }
    }

    fun completeUpdate() {
        // Installs the already downloaded flexible update through Play Core.
        appUpdateManager.completeUpdate()
    }

    fun menuVisibility(value: Int) {
        viewState.menuVisibility(value > 0)
        // Also recording the id makes a later setMenu with the same id a no-op.
        selectMenu = value
    }

    fun loadVisibility(value: Boolean) {
        viewState.loadVisibility(value)
    }

    fun deepLink(intent: Intent?) {
        // A CLEANED extra clears isStarted first, so even a plain intent reaching the final else
        // rebuilds the root screen.
        if (intent != null && intent.getBooleanExtra(BundleFields.CLEANED.name, false)) {
            isStarted = false
        }
        // Takes the deep-link path when the intent has a data URI, the notification-settings
        // category, or extras recognised as a push; anything else, including null, just starts the
        // app.
        if (intent != null && (intent.data != null || intent.hasCategory(CATEGORY_NOTIFICATION_SETTINGS) || intent.extras != null && PushNavigationUtils.isPush(intent.extras))) {
            if (intent.getBooleanExtra(BundleFields.CLEANED.name, false)) {
                isStarted = false
                startApp()
            } else {
                val observable: Single<Intent> = Single.just(intent)
                // The loader is shown only for URIs that need server data. It is hidden on error
                // or at the end of startAppFromDeepLink.
                if (intent.data.needLoadFromServer()) {
                    viewState.loadVisibility(true)
                }
                // blockingGet calls below wait synchronously, so this mapping must not run on the
                // main thread.
                val deepLinkSingle = observable.map(DeepLinkIntentMapper())
                    .map { newIntent ->
                        var agreementNumber: String? = ""
                        if (newIntent.data != null) {
                            agreementNumber = newIntent.data.getAgreementNumberFromUri()
                        } else if (newIntent.extras != null) {
                            agreementNumber = PushNavigationUtils.getAgreementNumberFromPush(newIntent.extras)
                        }
                        // A null number becomes an empty string. A blank number then falls back to
                        // the stored current agreement; for example, a URI without a number uses
                        // currentAgreement.
                        if (agreementNumber == null) {
                            agreementNumber = ""
                        }
                        val currentAgreement = agreementRepository.getCurrentAgreementNumber()
                        val currentAgreementNumber = if (!agreementNumber.isNullOrBlank()) agreementNumber else currentAgreement
                        val existsAgreement = agreementsUseCase.checkAgreementExists(currentAgreementNumber)
                        val agreementCount = agreementsUseCase.getAgreementCount().blockingGet()
                        // Errors from the active check become false so they don't abort the link.
                        // Errors from the other steps reach the subscribe error branch instead.
                        val agreementIsActive = agreementsUseCase.isActive(currentAgreementNumber)
                            .onErrorReturn { false }
                            .blockingGet()
                        DeepLinkData(
                            newIntent.data,
                            currentAgreementNumber,
                            existsAgreement,
                            agreementCount,
                            newIntent.extras,
                            agreementIsActive
                        )
                    }
                addDisposable(deepLinkSingle.schedulersIoToMain()
                    .subscribe({ deepLinkData, throwable ->
                        if (throwable != null) {
                            // On failure the loader is hidden and the app starts normally,
                            // ignoring the link.
                            viewState.loadVisibility(false)
                            Timber.e(ScreenException(this, throwable))
                            startApp()
                        } else {
                            startAppFromDeepLink(deepLinkData)
                        }
                    })
                )
            }
        } else {
            startApp()
        }
    }

    private fun startAppFromDeepLink(deepLinkData: DeepLinkData) {
        var nav = false
        // Navigation is attempted only for a non-blank agreement that exists locally; otherwise
        // the link waits for authorisation.
        if (deepLinkData.agreementNumber.isBlank().not() && deepLinkData.existsAgreement) {
            val currentAgreement = agreementRepository.getCurrentAgreementNumber()
            // A different or inactive agreement becomes current. With an agreementCount of 3 the
            // snackbar names the agreement, and with 1 it shows the welcome text.
            if (deepLinkData.agreementNumber != currentAgreement || deepLinkData.agreementIsActive.not()) {
                isStarted = false
                agreementsUseCase.setCurrent(deepLinkData.agreementNumber)
                val text =
                    if (deepLinkData.agreementCount > 1) context.getString(
                        R.string.select_agreement_push,
                        deepLinkData.agreementNumber
                    ) else context.getString(R.string.welcome)
                viewState.showSnackBar(text)
            }
            // An http or https URI uses the web path builder and any other URI uses the app-link
            // builder. The bundle's push navigation is tried only when there is no URI or that
            // builder yields null, and no target at all means false.
            nav = if (deepLinkData.uri?.scheme == "https" || deepLinkData.uri?.scheme == "http") {
                run { buildNavigationPathFromWeb(deepLinkData.uri, deepLinkData.agreementNumber, router) }
            } else deepLinkData.uri?.run {
                val agreementNumber = deepLinkData.agreementNumber
                buildNavigationPathAppLink(this, agreementNumber, router)
            } ?: deepLinkData.bundle?.run {
                val agreementNumber = deepLinkData.agreementNumber
                PushNavigationUtils.buildNavigationPathFromNotification(this, agreementNumber, router)
            } ?: false
            if (nav) {
                // isStarted is set so a later startApp doesn't replace the screen the link just
                // opened.
                sharedDataRepository.setFirstAuth()
                isStarted = true
            } else {
                startApp()
                // After a failed navigation the normal root is shown, and the URI opens in a
                // browser only if the bundle's OPEN_BROWSERS flag is true.
                if (deepLinkData.uri != null && deepLinkData.bundle?.getBoolean(
                        BundleFields.OPEN_BROWSERS.name
                    ) == true
                ) {
                    router.openUrl(deepLinkData.uri, null, false)
                }
            }
        } else {
            deepLinkForAuth = deepLinkData
            startApp()
        }
        // Runs on every branch, so the loader shown in deepLink is always hidden here.
        viewState.loadVisibility(false)
        viewState.updateBackgroundColorAfterStartApp()
    }

    fun startDeepLinkAfterAuth() {
        val deepLinkData = deepLinkForAuth?.let {
            // Replays the parked link with the agreement chosen during authorisation, marking it
            // as existing so startAppFromDeepLink navigates instead of parking it again.
            it.copy(
                agreementNumber = agreementRepository.getCurrentAgreementNumber(),
                existsAgreement = true,
                agreementCount = it.agreementCount
            )
        }
        deepLinkForAuth = null
        // Cleared so whichever path runs next can rebuild the root screen.
        isStarted = false
        deepLinkData?.run {
            startAppFromDeepLink(this)
        } ?: startApp()
    }

    fun showPinCodeScreenIfNeed() {
        if (askPinCode) {
            if (pinCodeUseCase.needAskForPinCode()) {
                pinCodeConfirm = false
                // pinCodeConfirm stays false until setPinCodeResult reports success.
                viewState.startPinCode()
            } else {
                pinCodeConfirm = true
            }
        }
    }

    fun setPinCodeResult(result: Boolean?) {
        // A null result changes nothing; a false result closes the app.
        if (result != null) {
            askPinCode = false
            pinCodeConfirm = result
            if (result.not()) router.closeApp()
        }
    }

    fun saveStopTimeForPinCode() {
        // Exit time is saved only when a pin exists and was confirmed, so an unconfirmed session
        // doesn't reset the pin timer.
        if (pinCodeUseCase.hasPinCode() && pinCodeConfirm) {
            pinCodeUseCase.saveExitTime()
        }
        askPinCode = true
    }

    fun onSaveInstanceState(outState: Bundle) {
        // Only the menu id and the started flag survive recreation; the pin flags and the parked
        // deep link are not saved.
        outState.putParcelable(SAVE_STATE, SavedState(selectMenu, isStarted))
    }

    fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        // A null bundle or missing entry leaves the current values untouched.
        savedInstanceState?.getParcelable<SavedState>(SAVE_STATE)?.let {
            selectMenu = it.menuItem
            isStarted = it.isStarted
        }
    }

    /**
     * Hand-written Parcelable: writeToParcel and createFromParcel must keep the same order, an int
     * menu id then the flag stored as 1 or 0.
     */
    class SavedState(val menuItem: Int, val isStarted: Boolean) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(menuItem)
            dest.writeInt(if (isStarted) 1 else 0)
        }

        class Creator : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState {
                return SavedState(parcel.readInt(), parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = Creator()
        }

    }
}
