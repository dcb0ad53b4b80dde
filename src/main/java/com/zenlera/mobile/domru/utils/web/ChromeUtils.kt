/*
 * Picks a browser package that can open web links and opens links in a Custom Tab styled with app
 * colours. connectChrome asks getCustomTabsPackages whether any such package exists, turning a
 * null context or any thrown error into false. startUrl builds and launches the tab on its own,
 * without using that package choice.
 */
package com.zenlera.mobile.domru.utils.web

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.zenlera.mobile.domru.R
import timber.log.Timber

object ChromeUtils {
    private const val TOR_BROWSER = "torbrowser"
    private const val CUSTOM_TAB_PACKAGE_NAME = "com.android.chrome"
    private const val EXAMPLE_URL = "http://www.example.com"

    /**
     * Resolves every activity that handles a VIEW intent for a plain http link and returns one
     * package name, or null when none resolve. Chrome wins if it appears in the unfiltered list.
     * Otherwise the choice falls to packages whose names do not contain TOR_BROWSER: the one
     * flagged isDefault, else the first. Example: handlers [torbrowser.x, b, c] with c as default
     * gives c, and if only torbrowser.x resolves the result is null.
     */
    private fun getCustomTabsPackages(context: Context): String? {
        val pm = context.packageManager

        // Get default VIEW intent handler.
        val activityIntent = Intent(Intent.ACTION_VIEW, Uri.parse(EXAMPLE_URL))

        // Get all apps that can handle VIEW intents.
        val resolvedActivityList = pm.queryIntentActivities(activityIntent, 0)

        val packagesSupportingCustomTabs = resolvedActivityList
            .asSequence()
            .mapNotNull {
                val serviceIntent = Intent()
                serviceIntent.action = "android.support.customtabs.action.CustomTabsService"
                serviceIntent.setPackage(it.activityInfo.packageName)
                // Check if this package also resolves the Custom Tabs service.
                if (pm.resolveService(serviceIntent, 0) != null) it else null
            }
            .toList()

        val filteredPackages = resolvedActivityList
            .filter {
                //Here you could insert user filters if wanted.
                !it.activityInfo.packageName.contains(TOR_BROWSER)
            }
            .toList()

        // Prefer Chrome, otherwise fall back to the default handler or the first one.
        var packageNameToUse: String? = resolvedActivityList
            .asSequence()
            .filter { info ->
                info.activityInfo.packageName == CUSTOM_TAB_PACKAGE_NAME
            }
            .lastOrNull()?.activityInfo?.packageName

        // Reached only when Chrome was not found; an empty filtered list leaves the result null.
        if (packageNameToUse == null && filteredPackages.isNotEmpty()) {
            val defaultInfo = filteredPackages.firstOrNull { it.isDefault }
            packageNameToUse = if (defaultInfo != null) {
                defaultInfo.activityInfo.packageName
            } else {
                filteredPackages[0].activityInfo.packageName
            }
        }

        return packageNameToUse
    }

    /**
     * True only when a non-blank package name comes back; any Throwable is logged and yields
     * false.
     */
    fun connectChrome(context: Context?): Boolean {
        var result = false
        try {
            result = context?.let {
                !getCustomTabsPackages(it).isNullOrBlank()
            } ?: false
        } catch (e: Throwable) {
            Timber.e(e)
        }
        return result

    }

    /**
     * Does nothing when either argument is null. The toolbar takes colorPrimary and the navigation
     * bar iconColor, and resource 0 is passed for both entry and exit animations.
     */
    fun startUrl(context: Context?, url: String?) {
        context?.let { ctx ->
            url?.let { url ->
                val intentBuilder = CustomTabsIntent.Builder()
                intentBuilder.setDefaultColorSchemeParams(
                        CustomTabColorSchemeParams.Builder()
                                .setToolbarColor(
                                        ContextCompat.getColor(ctx, R.color.colorPrimary)
                                )
                                .setNavigationBarColor(
                                        ContextCompat.getColor(ctx, R.color.iconColor)
                                )
                                .build()
                )
                intentBuilder.setShowTitle(true)
                intentBuilder.setStartAnimations(ctx, 0, 0)
                intentBuilder.setExitAnimations(ctx, 0, 0)
                val customTabsIntent = intentBuilder.build()
                customTabsIntent.launchUrl(ctx, Uri.parse(url))
            }
        }
    }
}
