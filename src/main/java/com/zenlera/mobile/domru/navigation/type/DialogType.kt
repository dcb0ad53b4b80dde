/*
 * Maps each dialog kind to the object that shows it: create passes the caller's Bundle unchanged
 * to the newInstance method of one class per constant and returns the result as a
 * NavigationDialogInterface. Every constant has its own branch, so create never returns null,
 * unlike create in FragmentType.
 */
package com.zenlera.mobile.domru.navigation.type

import android.os.Bundle
import com.zenlera.mobile.domru.ui.dialog.ActivateTariffDialogFragment
import com.zenlera.mobile.domru.ui.dialog.AddPayCardResultDialogFragment
import com.zenlera.mobile.domru.ui.dialog.DeletePayCardDialogFragment
import com.zenlera.mobile.domru.ui.dialog.SimpleMessageProgressDialogFragment
import com.zenlera.mobile.domru.ui.dialog.pay.PayCompletedDialogFragment
import com.zenlera.mobile.domru.ui.dialog.pay.PayCompletedSimpleDialogFragment
import com.zenlera.mobile.domru.ui.dialog.pay.promised.ActivatePromisedPaymentDialogFragment
import com.zenlera.mobile.domru.ui.dialog.profile.ChangePasswordDialogFragment
import com.zenlera.mobile.domru.ui.dialog.profile.DeleteContactDialogFragment
import com.zenlera.mobile.domru.ui.dialog.service.suspension.RestoreServiceDialogFragment
import com.zenlera.mobile.domru.ui.dialog.service.suspension.StopServiceDialogFragment
import com.zenlera.mobile.domru.ui.dialog.tariff.ChangeTariffDialogFragment

/**
 * Twelve dialog kinds. CHANGE_PASSWORD and CHANGE_TARIFF share names with FragmentType constants
 * but are values of a separate enum, and here they build dialog classes.
 */
enum class DialogType {
    SIMPLE_MESSAGE_DIALOG,
    ADD_PAY_CARD_RESULT_DIALOG,
    DELETE_PAY_CARD_RESULT_DIALOG,
    STOP_SERVICE_DIALOG,
    RESTORE_SERVICE_DIALOG,
    ACTIVATE_TARIFF_DIALOG,
    PAY_COMPLETED_DIALOG,
    PAY_COMPLETED_SIMPLE_DIALOG,
    ACTIVATE_PROMISED_PAYMENT_DIALOG,
    DELETE_CONTACT,
    CHANGE_PASSWORD,
    CHANGE_TARIFF;

    /**
     * The when has no else branch, so a newly added constant will not compile until it gets a
     * factory here. The Bundle carries whatever arguments that class's newInstance reads; for
     * example, STOP_SERVICE_DIALOG hands it to StopServiceDialogFragment.newInstance.
     */
    fun create(bundle: Bundle): NavigationDialogInterface {
        return when (this) {
            SIMPLE_MESSAGE_DIALOG -> SimpleMessageProgressDialogFragment.newInstance(bundle)
            ADD_PAY_CARD_RESULT_DIALOG -> AddPayCardResultDialogFragment.newInstance(bundle)
            DELETE_PAY_CARD_RESULT_DIALOG -> DeletePayCardDialogFragment.newInstance(bundle)
            STOP_SERVICE_DIALOG -> StopServiceDialogFragment.newInstance(bundle)
            RESTORE_SERVICE_DIALOG -> RestoreServiceDialogFragment.newInstance(bundle)
            ACTIVATE_TARIFF_DIALOG -> ActivateTariffDialogFragment.newInstance(bundle)
            PAY_COMPLETED_DIALOG -> PayCompletedDialogFragment.newInstance(bundle)
            PAY_COMPLETED_SIMPLE_DIALOG -> PayCompletedSimpleDialogFragment.newInstance(bundle)
            ACTIVATE_PROMISED_PAYMENT_DIALOG -> ActivatePromisedPaymentDialogFragment.newInstance(bundle)
            DELETE_CONTACT -> DeleteContactDialogFragment.newInstance(bundle)
            CHANGE_PASSWORD -> ChangePasswordDialogFragment.newInstance(bundle)
            CHANGE_TARIFF -> ChangeTariffDialogFragment.newInstance(bundle)
        }
    }
}
