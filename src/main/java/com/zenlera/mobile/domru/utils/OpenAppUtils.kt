/*
 * Launches an installed app by package id. If the package manager gives no launch intent, it opens
 * the app's store page through a web URL built from a string resource.
 */
package com.zenlera.mobile.domru.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zenlera.mobile.domru.R

fun Context.openApp(appId: String) {
    packageManager.getLaunchIntentForPackage(appId)?.let {
        startActivity(it)
    } ?: run {
        val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(getString(R.string.play_market_web_url, appId))
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }
}
