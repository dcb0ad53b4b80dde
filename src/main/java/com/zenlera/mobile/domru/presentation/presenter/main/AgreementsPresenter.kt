/*
 * Drives the agreements list screen: it loads agreements through AgreementsUseCase, pushes them to
 * the view state and sends the user to auth, payments or the chosen agreement through
 * CustomRouter. Two fields carry state between calls: agreements holds the list last shown, and
 * selectAgreement holds the item picked in select or delete. delete has to run before
 * confirmDeleteAgreement, because only delete or select stores that item. Results from other
 * screens come in through setResult, which puts placeholders into the local list and then reloads.
 */
package com.zenlera.mobile.domru.presentation.presenter.main

import android.os.Bundle

import com.zenlera.mobile.domru.App
import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.models.agreement.AgreementWithProducts
import com.zenlera.mobile.domru.navigation.CustomRouter
import com.zenlera.mobile.domru.navigation.type.FragmentType
import com.zenlera.mobile.domru.presentation.presenter.BasePresenter
import com.zenlera.mobile.domru.presentation.view.main.AgreementsView
import com.zenlera.mobile.domru.repository.SharedDataRepository
import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository
import com.zenlera.mobile.domru.repository.constants.BundleFields
import com.zenlera.mobile.domru.usecase.AgreementsUseCase
import com.zenlera.mobile.domru.usecase.security.PinCodeUseCase
import com.zenlera.mobile.domru.utils.network.schedulersIoToMain

import io.reactivex.Single

import javax.inject.Inject

class AgreementsPresenter : BasePresenter<AgreementsView>() {

    companion object {
        const val DIALOG_ID_CONFIRM = 123
        /**
         * addNewAgreement opens auth only while the count is below this, so 14 stored agreements
         * still allow adding one but 15 do not.
         */
        const val MAX_AGREEMENT_COUNT = 15
    }

    @Inject
    lateinit var router: CustomRouter

    @Inject
    lateinit var agreementsUseCase: AgreementsUseCase

    @Inject
    lateinit var sharedDataRepository: SharedDataRepository

    @Inject
    lateinit var currentAgreementRepository: CurrentAgreementRepository

    @Inject
    lateinit var pinCodeUseCase: PinCodeUseCase

    /**
     * Holds the last successfully loaded list, or the one setResult patched. It stays empty until
     * the first load succeeds.
     */
    private var agreements: List<AgreementWithProducts> = emptyList()

    /**
     * Set by select and delete and read later by confirmSelect and confirmDeleteAgreement. It is
     * never cleared, so a later call reuses the last pick.
     */
    private var selectAgreement: AgreementWithProducts? = null

    init {
        App.component?.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // The flag is marked as shown straight away, so onboarding appears on a first attach only
        // while it is still pending.
        val isFirstLaunch = sharedDataRepository.isAgreementsOnBoardingPending()
        if (isFirstLaunch) {
            viewState.showOnBoarding(true)
            sharedDataRepository.setAgreementsOnBoardingShown()
        } else {
            viewState.showOnBoarding(false)
        }

        // Placeholders are shown before the first load returns.
        viewState.setData(getLoadingItems())
        loadData(false)
    }

    private fun loadData(fromCache: Boolean) {
        viewState.showErrorInSnackBar(false)
        addDisposable(agreementsUseCase.getAgreements(fromCache)
                .subscribe { list, throwable ->
                    if (throwable != null || list == null) {
                        // On a failure or a null list the previous data stays on screen. Only the
                        // refresh indicator stops and the error snackbar shows.
                        viewState.setRefresh(false)
                        viewState.showErrorInSnackBar(true)
                        return@subscribe
                    }
                    agreements = list
                    viewState.setRefresh(false)
                    viewState.setData(list)
                    // A successful list can still hold failed entries. The list is shown anyway,
                    // and the snackbar appears only if some authorized entry has isError.
                    val error = list.firstOrNull { it.isAuthorized && it.isError }
                    error?.let { viewState.showErrorInSnackBar(true) }
                })
    }

    fun update(fromCache: Boolean) {
        // Public reload entry, which shows the refresh indicator and passes fromCache through.
        viewState.setRefresh(true)
        loadData(fromCache)
    }

    private fun getLoadingItems(): List<AgreementWithProducts> {
        val loadingItems = mutableListOf<AgreementWithProducts>()
        // 0..1 is inclusive, so two placeholders are made.
        for (i in 0..1) {
            // Same placeholder shape as the one setResult inserts.
            loadingItems.add(AgreementWithProducts(0, "", null, null, emptyList(), false, true))
        }

        return loadingItems
    }

    fun addNewAgreement() {
        addDisposable(agreementsUseCase.getAgreementCount()
                .subscribe { count, error ->
                    if (error != null) {
                        viewState.showMessage(context.getString(R.string.unknown_error))
                        return@subscribe
                    }
                    // The ADD_NEW_AGREEMENT flag is sent to auth, and setResult checks the same
                    // key when a result comes back.
                    if (count < MAX_AGREEMENT_COUNT) {
                        val data = Bundle()
                        data.putBoolean(BundleFields.ADD_NEW_AGREEMENT.name, true)
                        router.navigateTo(FragmentType.AUTH, data)
                    } else {
                        viewState.showMessage(context.getString(R.string.reached_max_agreement_count))
                    }
                })
    }

    fun select(selectItem: AgreementWithProducts?) {
        selectItem ?: return

        // An unauthorized entry is not opened. It goes to auth through refresh with its number as
        // the login.
        if (!selectItem.isAuthorized) {
            refresh(selectItem)
            return
        }

        // The already current agreement is reopened without a token. Any other agreement becomes
        // current and its access token is passed along.
        if (agreementsUseCase.checkCurrent(selectItem.agreementNumber)){
            router.newRootScreen(FragmentType.AGREEMENT)
        } else {
            selectAgreement = selectItem
            confirmSelect()
        }
    }

    private fun confirmSelect() {
        selectAgreement?.let {
            // The current agreement is switched before the new root screen is created.
            agreementsUseCase.setCurrent(it.agreementNumber)
            val data = Bundle()
            data.putString(BundleFields.ACCESS_TOKEN.name, it.accessToken)
            router.newRootScreen(FragmentType.AGREEMENT, data)
        }
    }

    fun pay(agreement: AgreementWithProducts?) {
        agreement?.let {
            val data = Bundle()
            data.putString(BundleFields.AGREEMENT_NUMBER.name, it.agreementNumber)
            router.navigateTo(FragmentType.PAYMENTS, data)
        }
    }

    fun delete(agreement: AgreementWithProducts?) {
        agreement ?: return
        selectAgreement = agreement
        // The wording for the current agreement is used only when it also has a non-empty access
        // token.
        val message = if (agreementsUseCase.checkCurrent(agreement.agreementNumber) &&
                !agreement.accessToken.isNullOrEmpty()) {
            context.getString(R.string.delete_current_agreement_message, agreement.agreementNumber)
        } else {
            context.getString(R.string.delete_agreement_message, agreement.agreementNumber)
        }
        viewState.showConfirmDialog(message, DIALOG_ID_CONFIRM)
    }

    private fun refresh(agreement: AgreementWithProducts?) {
        agreement?.let {
            sharedDataRepository.saveLogin(it.agreementNumber)
            val data = Bundle()
            data.putString(BundleFields.LOGIN.name, it.agreementNumber)
            router.navigateTo(FragmentType.AUTH, data)
        }
    }

    fun confirmDeleteAgreement() {
        selectAgreement?.let {
            // Computed before the delete runs, so the branch below uses the state from before
            // deletion.
            val isCurrent = agreementsUseCase.checkCurrent(it.agreementNumber)
            // Starting from Single.just defers the delete and the count until subscription. The
            // chain deletes first and then asks for the remaining count; selectAgreement!! is read
            // at that moment.
            val disposable = Single.just(true)
                    .flatMap { agreementsUseCase.deleteAgreement(selectAgreement!!.agreementNumber) }
                    .flatMap { agreementsUseCase.getAgreementCount() }

            addDisposable(disposable.schedulersIoToMain().subscribe { count, error ->
                if (error != null) {
                    viewState.showMessage(context.getString(R.string.unknown_error))
                    return@subscribe
                }
                val message = context.getString(R.string.delete_agreement_success)
                viewState.showSnackBar(message)
                // With no agreements left, the PIN is cleared and auth becomes the root. Deleting
                // the current one rebuilds the list screen, and otherwise the list reloads from
                // cache.
                when {
                    count == 0 -> {
                        pinCodeUseCase.clearPinCode()
                        router.newRootScreen(FragmentType.AUTH)
                    }
                    isCurrent -> router.newRootScreen(FragmentType.AGREEMENT_LIST)
                    else -> update(true)
                }
            })
        }
    }

    fun onBackPressed() {
        // The loader is hidden before leaving the screen.
        viewState.setShowLoad(false)
        router.exit()
    }

    fun setResult(result: Bundle?) {
        // A null or empty bundle is ignored and triggers no reload.
        if (result?.isEmpty == false) {
            val addNewAgreement = result.getBoolean(BundleFields.ADD_NEW_AGREEMENT.name, false)
            if (addNewAgreement) {
                // A placeholder goes on top while the reload runs. For example, three agreements
                // become four items with the placeholder first.
                val data = agreements.toMutableList()
                val newAgreement = AgreementWithProducts(0, "", null, null, emptyList(),
                        false, true)
                data.add(0, newAgreement)
                agreements = data
                viewState.setData(agreements)
                update(true)
            } else {
                // This key is a plain string, not a BundleFields entry.
                val payFinish = result.getBoolean("PayFinish", false)
                if (payFinish && !result.getString(BundleFields.AGREEMENT_NUMBER.name).isNullOrBlank()) {
                    val agreementNumber = result.getString(BundleFields.AGREEMENT_NUMBER.name)
                    // The paid agreement is shown as a placeholder until it is reloaded
                    val data = agreements
                            .toMutableList()
                            .map {
                                // The matching entry keeps its orderNumber and agreementNumber.
                                // All other entries are left unchanged.
                                if (it.agreementNumber == agreementNumber) AgreementWithProducts(it.orderNumber,
                                        it.agreementNumber, null, null, emptyList(), false, true)
                                else it
                            }
                            .toList()
                    agreements = data
                    viewState.setData(agreements)
                    // Only this agreement's cache is dropped. The reload with fromCache true can
                    // then reuse cached data for the rest.
                    agreementsUseCase.clearAgreementsCache(agreementNumber)
                    update(true)
                } else {
                    // Any other non-empty result forces a reload that is not from the cache.
                    update(false)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The whole agreements cache is cleared when the presenter is destroyed.
        agreementsUseCase.clearAgreementsCache()
    }
}
