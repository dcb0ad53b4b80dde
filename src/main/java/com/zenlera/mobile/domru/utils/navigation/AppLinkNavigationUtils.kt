/*
 * Turns an app-link Uri into router calls. For any scheme other than "domru", query parameters
 * become a Bundle and each path segment names a FragmentType. The first segment opens as a new
 * root, or is pushed when keep_stack is true, and the later segments are pushed on top. For
 * "domru" links, only the /phones and /emails paths are recognised, and each opens the contacts
 * screen. The function returns true when it issued navigation and false for a "domru" link with a
 * missing or unknown path.
 */
package com.zenlera.mobile.domru.utils.navigation

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import com.zenlera.mobile.domru.models.restore_password.ContactType
import com.zenlera.mobile.domru.navigation.CustomRouter
import com.zenlera.mobile.domru.navigation.type.FragmentType
import com.zenlera.mobile.domru.repository.constants.BundleFields
import java.util.Locale

@SuppressLint("DefaultLocale")
fun buildNavigationPathAppLink(uri: Uri, agreementNumber: String?, router: CustomRouter): Boolean {
    when (uri.scheme) {
        "domru" -> {}
        else -> {
            val params = Bundle()
            // For ?keep_stack=true&tab=2, keep_stack is stored as the boolean true and tab as the
            // string "2". Parameters without a value are skipped.
            uri.queryParameterNames.forEach { query ->
                when (val value = uri.getQueryParameter(query)) {
                    null -> return@forEach
                    "true", "false" -> params.putBoolean(query, value == "true")
                    else -> params.putString(query, value)
                }
            }

            // This is written after the loop, so a non-blank argument overrides any query
            // parameter with the same key.
            if (!agreementNumber.isNullOrBlank()) {
                params.putString(BundleFields.AGREEMENT_NUMBER.name, agreementNumber)
            }
            val segments = uri.pathSegments
            val keepStack = params.getBoolean("keep_stack", false)
            if (!segments.isNullOrEmpty()) {
                runCatching {
                    // Segments are uppercased to match enum names; for example, "agreement"
                    // becomes AGREEMENT. An unknown name makes valueOf throw, and that is caught
                    // below.
                    val routeName = segments[0].uppercase(Locale.getDefault())
                    if (keepStack) router.navigateTo(FragmentType.valueOf(routeName), params)
                    else router.newRootScreen(FragmentType.valueOf(routeName), params)

                    // For /a/b/c, "a" is the root and "b" then "c" are pushed, all with the same
                    // params.
                    repeat(segments.size - 1) {
                        val route = segments[it + 1].uppercase(Locale.getDefault())
                        router.navigateTo(FragmentType.valueOf(route), params)
                    }
                }.onFailure {
                    // This runs after whatever router calls already succeeded before the failing
                    // segment.
                    router.newRootScreen(FragmentType.AGREEMENT)
                }
            } else {
                router.newRootScreen(FragmentType.AGREEMENT)
            }
            return true
        }
    }

    when (uri.path ?: return false) {
        "/phones" -> {
            val params = Bundle()
            params.putSerializable(BundleFields.CONTACT_TYPE.name, ContactType.PHONE)
            router.navigateTo(FragmentType.PROFILE_CONTACTS, params)
        }
        "/emails" -> {
            val params = Bundle()
            params.putSerializable(BundleFields.CONTACT_TYPE.name, ContactType.EMAIL)
            router.navigateTo(FragmentType.PROFILE_CONTACTS, params)
        }
        else -> return false
    }
    return true
}
