/*
 * Maps screen kinds to the fragments that show them and links three of those kinds to bottom menu
 * item ids. create turns a constant and an argument Bundle into a NavigationFragmentInterface, or
 * null for kinds that have no screen, so callers must handle null. showMenu and getForId are
 * inverse lookups over the same three pairs, so a menu id can be turned into a type and back
 * again.
 */
package com.zenlera.mobile.domru.navigation.type

import android.os.Bundle
import androidx.annotation.IdRes
import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.ui.fragment.WebFormFragment
import com.zenlera.mobile.domru.ui.fragment.auth.AuthFragment
import com.zenlera.mobile.domru.ui.fragment.main.AgreementsFragment
import com.zenlera.mobile.domru.ui.fragment.main.BalanceFragment
import com.zenlera.mobile.domru.ui.fragment.more.MoreFragment
import com.zenlera.mobile.domru.ui.fragment.more.ThemeSettingsFragment
import com.zenlera.mobile.domru.ui.fragment.pay.AddPayCardFragment
import com.zenlera.mobile.domru.ui.fragment.pay.PayCardListFragment
import com.zenlera.mobile.domru.ui.fragment.pay.PayProcessingFragment
import com.zenlera.mobile.domru.ui.fragment.pay.RefillFragment
import com.zenlera.mobile.domru.ui.fragment.pay.promised.PromisedPaymentFragment
import com.zenlera.mobile.domru.ui.fragment.profile.ChangePasswordFragment
import com.zenlera.mobile.domru.ui.fragment.profile.ProfileContactsFragment
import com.zenlera.mobile.domru.ui.fragment.profile.ProfileFragment
import com.zenlera.mobile.domru.ui.fragment.security.PinCodeFragment
import com.zenlera.mobile.domru.ui.fragment.security.PinCodeSetupFragment
import com.zenlera.mobile.domru.ui.fragment.service.ServiceFragment
import com.zenlera.mobile.domru.ui.fragment.service.suspension.StopServiceFinishFragment
import com.zenlera.mobile.domru.ui.fragment.service.suspension.SuspensionFragment
import com.zenlera.mobile.domru.ui.fragment.tariff.AvailableTariffListFragment
import com.zenlera.mobile.domru.ui.fragment.tariff.CompareTariffsFragment

/**
 * Several constants build classes with other names: AGREEMENT builds BalanceFragment, PAYMENTS
 * builds RefillFragment and CHANGE_TARIFF builds AvailableTariffListFragment.
 */
enum class FragmentType {
    AGREEMENT,
    AGREEMENT_LIST,
    AUTH,
    SERVICES,
    PAY_CARD_LIST,
    ADD_PAY_CARD,
    PAYMENTS,
    PAY_PROCESSING,
    MORE,
    SUSPENSION,
    STOP_SERVICE_FINISH,
    PROMISED_PAYMENT,
    WEB_VIEW,
    RESTORE_SERVICE,
    STOP_SERVICE,
    PIN_CODE_SETUP,
    PIN_CODE,
    PROFILE,
    PROFILE_CONTACTS,
    CHANGE_PASSWORD,
    THEME_SETTINGS,
    CHANGE_TARIFF,
    COMPARE_TARIFFS;

    /**
     * The when is exhaustive with no else, so a new constant must get a branch here or the code
     * does not compile. The Bundle goes unchanged to the chosen newInstance.
     */
    fun create(bundle: Bundle): NavigationFragmentInterface? {
        return when (this) {
            AUTH -> AuthFragment.newInstance(bundle)
            AGREEMENT -> BalanceFragment.newInstance(bundle)
            AGREEMENT_LIST -> AgreementsFragment.newInstance(bundle)
            PAY_PROCESSING -> PayProcessingFragment.newInstance(bundle)
            PAYMENTS -> RefillFragment.newInstance(bundle)
            PAY_CARD_LIST -> PayCardListFragment.newInstance(bundle)
            ADD_PAY_CARD -> AddPayCardFragment.newInstance(bundle)
            MORE -> MoreFragment.newInstance(bundle)
            SERVICES -> ServiceFragment.newInstance(bundle)
            SUSPENSION -> SuspensionFragment.newInstance(bundle)
            STOP_SERVICE_FINISH -> StopServiceFinishFragment.newInstance(bundle)
            PROMISED_PAYMENT -> PromisedPaymentFragment.newInstance(bundle)
            WEB_VIEW -> WebFormFragment.newInstance(bundle)
            PIN_CODE_SETUP -> PinCodeSetupFragment.newInstance(bundle)
            PIN_CODE -> PinCodeFragment.newInstance(bundle)
            PROFILE -> ProfileFragment.newInstance(bundle)
            PROFILE_CONTACTS -> ProfileContactsFragment.newInstance(bundle)
            CHANGE_PASSWORD -> ChangePasswordFragment.newInstance(bundle)
            THEME_SETTINGS -> ThemeSettingsFragment.newInstance(bundle)
            CHANGE_TARIFF -> AvailableTariffListFragment.newInstance(bundle)
            COMPARE_TARIFFS -> CompareTariffsFragment.newInstance(bundle)
            // These types have no fragment screen
            RESTORE_SERVICE -> null
            // Because of this null, callers of create receive no fragment for these two kinds.
            // DialogType has STOP_SERVICE_DIALOG and RESTORE_SERVICE_DIALOG constants with similar
            // names.
            STOP_SERVICE -> null
        }
    }

    /**
     * Returns the bottom menu item id for the three top-level types and 0 for every other type. 0
     * is never a valid Android resource id, so it can stand for no item. For example, SERVICES
     * gives R.id.navigation_services.
     */
    @IdRes
    fun showMenu() = when (this) {
        AGREEMENT -> R.id.navigation_home
        SERVICES -> R.id.navigation_services
        MORE -> R.id.navigation_more
        else -> 0
    }

    companion object {
        /**
         * Reverse of showMenu: R.id.navigation_more gives MORE, and any other id, including 0,
         * gives null. Both lookups must stay in step when a menu item is added.
         */
        fun getForId(id: Int): FragmentType? {
            return when (id) {
                R.id.navigation_home -> AGREEMENT
                R.id.navigation_services -> SERVICES
                R.id.navigation_more -> MORE
                else -> null
            }
        }
    }
}
