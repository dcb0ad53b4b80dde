package com.zenlera.mobile.domru.presentation.presenter.main

import android.content.Intent
import com.zenlera.mobile.domru.utils.navigation.getUriFromFirebase
import io.reactivex.functions.Function

/**
 * Returns the same intent, its data replaced by the link carried in a `link` query parameter
 * when there is one.
 */
class DeepLinkIntentMapper : Function<Intent, Intent> {

    override fun apply(intent: Intent): Intent {
        intent.data?.let { intent.data = it.getUriFromFirebase() }
        return intent
    }
}
