/*
 * Loads the client's contacts and personal data together and fills the profile view. It shows a
 * skeleton while either source still reports placeholder data, and it navigates to the contact and
 * password screens. The first attach loads from cache. setResult reloads from the network when a
 * returning screen sets an update flag. Errors clear the refresh indicator, are logged, and go to
 * ServerErrorHandler, whose four callbacks show a connection error, show a message, show a generic
 * message, or log out.
 */
package com.zenlera.mobile.domru.presentation.presenter.profile

import android.os.Bundle

import com.zenlera.mobile.domru.App
import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.models.agreement.contact.ClientContacts
import com.zenlera.mobile.domru.models.profile.PersonalData
import com.zenlera.mobile.domru.models.restore_password.ContactType
import com.zenlera.mobile.domru.models.usecase.BaseData
import com.zenlera.mobile.domru.navigation.CustomRouter
import com.zenlera.mobile.domru.navigation.type.FragmentType
import com.zenlera.mobile.domru.presentation.presenter.BasePresenter
import com.zenlera.mobile.domru.presentation.view.profile.ProfileView
import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository
import com.zenlera.mobile.domru.repository.constants.BundleFields
import com.zenlera.mobile.domru.usecase.base.BaseLoadDataUseCase
import com.zenlera.mobile.domru.usecase.profile.GetClientContactsUseCase
import com.zenlera.mobile.domru.usecase.profile.GetPersonalDataUseCase
import com.zenlera.mobile.domru.utils.handler.ScreenException
import com.zenlera.mobile.domru.utils.handler.ServerErrorHandler

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction

import javax.inject.Inject

import timber.log.Timber

class ProfilePresenter : BasePresenter<ProfileView>() {
    @Inject
    lateinit var getClientContactUseCase: GetClientContactsUseCase
    @Inject
    lateinit var getPersonalDataUseCase: GetPersonalDataUseCase
    @Inject
    lateinit var agreementRepository: CurrentAgreementRepository
    @Inject
    lateinit var router: CustomRouter

    private var agreementNumber: String? = null

    /**
     * Injection runs at construction, so the lateinit fields are set before onFirstViewAttach
     * reads them, provided App.component is not null.
     */
    init {
        App.component?.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        agreementNumber = agreementRepository.getCurrentAgreementNumber()
        loadData(true)
    }

    /**
     * The same fromCache flag goes to both use cases. The first load passes true; a refresh
     * triggered by a result passes false and also turns on the refresh indicator. Any earlier
     * connection error is hidden before each attempt.
     */
    fun loadData(fromCache: Boolean) {
        viewState.showConnectionError(false)

        if(!fromCache)
            viewState.setRefresh(true)

        // combineLatest emits only after both sources have emitted once, then again whenever
        // either emits, pairing the newest value of each.
        addDisposable(
                Flowable.combineLatest(
                        getClientContactUseCase.execute(BaseLoadDataUseCase.Params(fromCache=fromCache)),
                        getPersonalDataUseCase.execute(BaseLoadDataUseCase.Params(fromCache=fromCache)),
                        BiFunction { clientContact, personalData ->
                            ClientContactAndPersonalData(clientContact, personalData)
                        }).subscribe({
                    // While either side is a skeleton, the skeleton stays up and the refresh
                    // indicator is left as it is; a later emission with real data clears both. The
                    // non-null assertions below assume that data is present once neither side is a
                    // skeleton.
                    if(it.clientContact.isSkeleton() || it.profileData.isSkeleton()) {
                        viewState.showSkeleton(true)
                        return@subscribe
                    }
                    else {
                        viewState.setRefresh(false)
                        viewState.showSkeleton(false)
                    }
                    showData(it.clientContact.data!!, it.profileData.data!!)
                }, {
                    viewState.setRefresh(false)
                    Timber.e(ScreenException(this, it))
                    ServerErrorHandler.handle(it,
                            { viewState.showConnectionError(true) },
                            { viewState.showMessage(it) },
                            { viewState.showMessage(context.getString(R.string.unknown_error)) },
                            { logOut() }
                    )
                }
                ))
    }

    private fun showData(clientContact: ClientContacts, personalData: PersonalData){
        viewState.loadAvatar(personalData.photoUrl)
        viewState.setFio(personalData.fio)
        // Prefixes the agreement number with the numero sign.
        viewState.setAgreementNumber("\u2116${personalData.agreementNumber}")
        viewState.setAddress(personalData.address)
        // Prefers the first confirmed phone, then the first phone of any status, else an empty
        // string. For example, phones [unconfirmed A, confirmed B] show B. Emails follow the same
        // rule on the next line.
        viewState.setPhone(clientContact.phones.filter { it.confirmed }.firstOrNull()?.value ?: clientContact.phones.firstOrNull()?.value ?: "")
        viewState.setEmail(clientContact.emails.filter { it.confirmed }.firstOrNull()?.value ?: clientContact.emails.firstOrNull()?.value ?: "")
    }

    fun navigatePhoneSettings(){
        router.navigateTo(FragmentType.PROFILE_CONTACTS, Bundle().apply { putSerializable(BundleFields.CONTACT_TYPE.name, ContactType.PHONE) })
    }

    fun navigateEmailSettings(){
        router.navigateTo(FragmentType.PROFILE_CONTACTS, Bundle().apply { putSerializable(BundleFields.CONTACT_TYPE.name, ContactType.EMAIL) })
    }

    fun navigatePasswordSettings(){
        router.navigateTo(FragmentType.CHANGE_PASSWORD)
    }

    /**
     * Reloads past the cache only for a non-null result whose UPDATE flag is true; a missing key
     * reads as false.
     */
    fun setResult(result: Bundle?){
        if(result != null && result.getBoolean(BundleFields.UPDATE.name)){
            loadData(false)
        }
    }

    fun onBackPressed(){
        router.exit()
    }

    /**
     * Keeps both wrapped results together so the subscriber can check each for skeleton state
     * before unwrapping.
     */
    inner class ClientContactAndPersonalData(
            val clientContact: BaseData<ClientContacts>,
            val profileData: BaseData<PersonalData>
    )
}
