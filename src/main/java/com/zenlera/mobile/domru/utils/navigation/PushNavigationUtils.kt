/*
 * Reads data out of a notification's extras Bundle. It finds the agreement number, detects whether
 * the Bundle is a push, and hands the push's URL to buildNavigationPathAppLink.
 */
package com.zenlera.mobile.domru.utils.navigation

import android.net.Uri
import android.os.Bundle
import com.zenlera.mobile.domru.navigation.CustomRouter
import com.zenlera.mobile.domru.repository.constants.BundleFields

object PushNavigationUtils {

    private const val AGREEMENT_NUM = "agreement_num"

    fun getAgreementNumberFromPush(bundle: Bundle?): String? {
        // The BundleFields key is preferred and "agreement_num" is the fallback. A null bundle
        // gives null.
        return bundle?.getString(BundleFields.AGREEMENT_NUMBER.name) ?: bundle?.getString(AGREEMENT_NUM)
    }

    fun isPush(bundle: Bundle?): Boolean {
        // The Bundle counts as a push if any one of these three keys holds a non-null value.
        return bundle?.get("_push_notifyid") != null || bundle?.get("google.message_id") != null ||
            bundle?.get("PUSH_ID") != null
    }

    fun buildNavigationPathFromNotification(
        bundle: Bundle,
        agreementNumber: String,
        router: CustomRouter
    ): Boolean {
        // With no URL extra, the function returns false without touching the router.
        val link = bundle.getString(BundleFields.URL.name) ?: return false
        return buildNavigationPathAppLink(Uri.parse(link), agreementNumber, router)
    }
}
