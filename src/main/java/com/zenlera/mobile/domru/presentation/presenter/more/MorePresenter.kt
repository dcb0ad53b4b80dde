/*
 * Drives the More screen: it builds a fixed list of menu cards and section headers once, loads the
 * operator support phone through GetSupportPhoneUseCase to fill the last card, and turns card
 * clicks into navigation or a phone call. menuElements is shared state: init creates it, the
 * showData callback in loadData rewrites the support card in it, and both result callbacks push it
 * to the view. processExit logs out, then routes to the agreement list or to the auth screen
 * depending on how many agreements remain.
 */
package com.zenlera.mobile.domru.presentation.presenter.more

import com.zenlera.mobile.domru.App
import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.models.menu.DrawableCardMenuItem
import com.zenlera.mobile.domru.models.menu.MenuItem
import com.zenlera.mobile.domru.models.menu.SectionMenuItem
import com.zenlera.mobile.domru.navigation.CustomRouter
import com.zenlera.mobile.domru.navigation.type.FragmentType
import com.zenlera.mobile.domru.presentation.presenter.BasePresenter
import com.zenlera.mobile.domru.presentation.view.more.MoreView
import com.zenlera.mobile.domru.usecase.AgreementsUseCase
import com.zenlera.mobile.domru.usecase.base.BaseLoadDataUseCase
import com.zenlera.mobile.domru.usecase.security.PinCodeUseCase
import com.zenlera.mobile.domru.usecase.support.GetSupportPhoneUseCase
import com.zenlera.mobile.domru.utils.formatter.formatPhone
import com.zenlera.mobile.domru.utils.handler.ScreenException
import com.zenlera.mobile.domru.utils.handler.ServerErrorHandler
import com.zenlera.mobile.domru.utils.network.schedulersIoToMain
import io.reactivex.functions.BiConsumer
import javax.inject.Inject
import timber.log.Timber

class MorePresenter : BasePresenter<MoreView>() {

    @Inject
    lateinit var agreementsUseCase: AgreementsUseCase

    @Inject
    lateinit var getSupportPhoneUseCase: GetSupportPhoneUseCase

    @Inject
    lateinit var pinCodeUseCase: PinCodeUseCase

    @Inject
    lateinit var router: CustomRouter

    /**
     * Holds the phone from the last successful load, as received and before formatting; it stays
     * null until then and is what onMenuItemClick dials.
     */
    private var supportPhone: String? = null

    /**
     * Holds the menu currently shown; loads replace the whole list rather than changing it in
     * place, so each setMenuElements call after a load gets a new list.
     */
    private var menuElements: List<MenuItem>

    /**
     * Describes each card that leads to another screen; every id must match a companion constant
     * and differ from SUPPORT_PHONE_ID, because onMenuItemClick matches clicks against these ids.
     */
    private enum class MoreMenuElement(
        val id: Int,
        val titleResId: Int,
        val subTitleResId: Int,
        val iconResId: Int,
        val fragmentType: FragmentType
    ) {
        PROFILE(
            id = PROFILE_ID,
            titleResId = R.string.profile_settings,
            subTitleResId = R.string.managing_your_profile,
            iconResId = R.drawable.ic_profile,
            fragmentType = FragmentType.PROFILE
        ),
        PIN_CODE(
            id = PIN_CODE_ID,
            titleResId = R.string.pin_code_settings,
            subTitleResId = R.string.pin_code_settings_description,
            iconResId = R.drawable.ic_security,
            fragmentType = FragmentType.PIN_CODE_SETUP
        ),
        APP_THEME(
            id = APP_THEME_ID,
            titleResId = R.string.theme_settings,
            subTitleResId = R.string.theme_settings_description,
            iconResId = R.drawable.ic_brush,
            fragmentType = FragmentType.THEME_SETTINGS
        );
    }

    init {
        App.component?.inject(this)
        // The menu is built once here, so its texts are resolved at construction; later loads only
        // replace the support card.
        menuElements = buildMenu()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setVersion(context.getString(R.string.about_app_version), "2.0.9")
        // The first load reads from cache, so no refresh indicator is shown.
        loadData(true)
    }

    fun loadData(fromCache: Boolean) {
        // Only a forced reload shows the refresh indicator; doFinally clears it after success and
        // after error alike.
        if (!fromCache) viewState.setRefresh(true)
        // Hides any earlier connection error before retrying; the error branch may show it again.
        viewState.showConnectionError(false)
        addDisposable(getSupportPhoneUseCase.execute(BaseLoadDataUseCase.Params(fromCache = fromCache))
            .doFinally { viewState.setRefresh(false) }
            .subscribe(
                {
                    // showSkeleton shows the menu as built, with the support card still empty;
                    // showData fills that card first and then shows the menu.
                    it.handle(
                        showSkeleton = {
                            viewState.setMenuElements(menuElements)
                        },
                        showData = {
                            supportPhone = it
                            // Fill the support card with the loaded phone number
                            menuElements = menuElements.map { element ->
                                if (element is DrawableCardMenuItem && element.id == SUPPORT_PHONE_ID) {
                                    // For example, a loaded phone becomes the card title through
                                    // call_number_phone with formatPhone applied, while
                                    // supportPhone keeps the raw value for dialing.
                                    element.copy(
                                        id = element.id,
                                        title = context.getString(R.string.call_number_phone, formatPhone(it)),
                                        subTitle = context.getString(R.string.operator_support),
                                        null,
                                        iconResId = R.drawable.ic_support
                                    )
                                } else {
                                    element
                                }
                            }
                            viewState.setMenuElements(menuElements)
                        }
                    )
                },
                { throwable ->
                    Timber.e(ScreenException(this, throwable))
                    // Each kind of error gets one reaction: connection errors show the error
                    // state, server errors show the server's message, unknown errors show a
                    // generic text, and logOut ends the session.
                    ServerErrorHandler.handle(throwable,
                        connection = {
                            viewState.showConnectionError(true)
                        },
                        server = { serviceMessage ->
                            viewState.showMessage(serviceMessage)
                        },
                        unknown = {
                            viewState.showMessage(context.getString(R.string.unknown_error))
                        },
                        logOut = {
                            logOut()
                        })
                }
            ))
    }

    private fun buildMenu(): List<MenuItem> {
        // The order is the on-screen order: profile, the app settings header, the PIN and theme
        // cards, the help header, then the support card, which has only an id until showData fills
        // it.
        return listOf(
            buildCard(MoreMenuElement.PROFILE),
            buildSection(R.string.app_settings),
            buildCard(MoreMenuElement.PIN_CODE),
            buildCard(MoreMenuElement.APP_THEME),
            buildSection(R.string.title_help),
            DrawableCardMenuItem(
                id = SUPPORT_PHONE_ID
            )
        )
    }

    private fun buildCard(elementType: MoreMenuElement): DrawableCardMenuItem {
        return DrawableCardMenuItem(
            id = elementType.id,
            title = context.getString(elementType.titleResId),
            subTitle = context.getString(elementType.subTitleResId),
            null,
            iconResId = elementType.iconResId
        )
    }

    private fun buildSection(titleResId: Int): SectionMenuItem {
        return SectionMenuItem(context.getString(titleResId))
    }

    fun onMenuItemClick(menuElementId: Int) {
        // The support card has no enum entry, so it is handled first; if no phone has loaded yet,
        // orEmpty passes an empty string.
        if (menuElementId == SUPPORT_PHONE_ID) {
            viewState.startActivityCall(supportPhone.orEmpty())
            return
        }
        // The ids are distinct, so at most one entry matches: id 1 gives PIN_CODE and navigates to
        // PIN_CODE_SETUP, while an unknown id navigates nowhere.
        val menuElement = MoreMenuElement.values().filter { it.id == menuElementId }
        menuElement.forEach { router.navigateTo(it.fragmentType) }
    }

    fun onBackPressed() {
        router.exit()
    }

    fun quit() {
        viewState.showQuitDialog()
    }

    fun processExit() {
        // logOut with delete = true must finish before the agreement count is read, and the
        // BiConsumer then receives either the count or the error.
        addDisposable(
            logOutUseCase.get().logOut(delete = true)
                .flatMap {
                    agreementsUseCase.getAgreementCount()
                }
                .schedulersIoToMain()
                .subscribe(BiConsumer { count, error ->
                    if (error != null) {
                        Timber.e(ScreenException(this, error))
                        viewState.showMessage(context.getString(R.string.unknown_error))
                    } else if (count > 0)
                        // If agreements remain, the user goes to the agreement list; the PIN code
                        // is cleared only when none remain, and the user then returns to auth.
                        router.newRootScreen(FragmentType.AGREEMENT_LIST)
                    else {
                        pinCodeUseCase.clearPinCode()
                        router.newRootScreen(FragmentType.AUTH)
                    }
                })
        )
    }

    companion object {
        /**
         * Ids 0 to 2 match the MoreMenuElement entries, and 3 is the support card, which
         * onMenuItemClick checks separately.
         */
        private const val PROFILE_ID = 0
        private const val PIN_CODE_ID = 1
        private const val APP_THEME_ID = 2
        private const val SUPPORT_PHONE_ID = 3
    }
}
