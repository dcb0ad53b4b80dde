/*
 * Uri extensions for incoming web links. They check whether a link needs loading from the server,
 * pull out an agreement number and unwrap a nested "link" parameter. The web navigation entry
 * point is also defined here.
 */
package com.zenlera.mobile.domru.utils.navigation

import android.net.Uri
import com.zenlera.mobile.domru.navigation.CustomRouter
import timber.log.Timber

private const val LINK_DOMAIN = "l.app.example"

/**
 * This is true only when the host equals LINK_DOMAIN; a null Uri gives false.
 */
fun Uri?.needLoadFromServer(): Boolean = this?.host == LINK_DOMAIN

fun Uri?.getAgreementNumberFromUri(): String? {
    // Returns the first non-null value among these four query names, checked in this order.
    return this?.getQueryParameter("agreement_number") ?: this?.getQueryParameter("agreement")
    ?: this?.getQueryParameter("agreementNumber") ?: this?.getQueryParameter("Payment[agreement]")
}

fun Uri?.getUriFromFirebase(): Uri? {
    val universalLink = this?.getQueryParameter("link")

    // A missing or blank "link" returns the receiver unchanged, and so does a parse failure after
    // it is logged.
    return if (universalLink.isNullOrBlank()) {
        this
    } else {
        try {
            Uri.parse(universalLink)
        } catch (e: Exception) {
            Timber.e(e)
            this
        }
    }
}

fun buildNavigationPathFromWeb(uri: Uri?, agreementNumber: String?, router: CustomRouter): Boolean {
    // Returns false for any input, so callers treat the link as not handled.
    return false
}
