/*
 * A link movement method that runs the given callback on every finger lift, after the normal link
 * handling has processed the touch, whether or not a link was hit.
 */
package com.zenlera.mobile.domru.utils

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.widget.TextView

class LinkMovementMethodWithAction(
    private val listener: () -> Unit
) : LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent?): Boolean {
        // The parent's result is returned unchanged, so link clicks still behave as usual.
        return super.onTouchEvent(widget, buffer, event).also {
            event?.let {
                if (it.action == MotionEvent.ACTION_UP) {
                    listener.invoke()
                }
            }
        }
    }

}
