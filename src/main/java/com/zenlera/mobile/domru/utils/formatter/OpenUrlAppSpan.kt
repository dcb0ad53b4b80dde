/*
 * A clickable text span that sends its link to the app's main activity. The intent carries a view
 * action, the link as its data and a flag extra, rather than going to the system directly.
 */
package com.zenlera.mobile.domru.utils.formatter

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View
import com.zenlera.mobile.domru.ui.activity.MainActivity
import timber.log.Timber

class OpenUrlAppSpan(val url: String,) : ClickableSpan() {

    override fun onClick(widget: View) {
        val context = widget.context
        val intent = Intent(widget.context, MainActivity::class.java).apply {
            action = Intent.ACTION_VIEW
            data = Uri.parse(url)
            putExtra(com.zenlera.mobile.domru.repository.constants.BundleFields.OPEN_BROWSERS.name, true)
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.d("OpenUrlInAppSpan: Actvity was not found for intent, $intent")
        }
    }

}
