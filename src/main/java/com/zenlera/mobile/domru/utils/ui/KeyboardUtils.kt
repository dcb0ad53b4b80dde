/*
 * Hides or shows the soft keyboard through the InputMethodManager system service. Both helpers
 * take a nullable activity and quietly skip the keyboard call when the activity or the service is
 * missing.
 */
package com.zenlera.mobile.domru.utils.ui

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {

    /**
     * Hides the keyboard from the focused view of the activity; does nothing without one.
     */
    fun hideKeyboard(activity: Activity?) {
        // The keyboard is hidden by the window token of the focused view, so a focused view is
        // needed.
        val view = activity?.currentFocus ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showKeyboard(activity: Activity?, view: View) {
        // Focus is requested even when the activity is null; only the keyboard call is skipped
        // then.
        view.requestFocus()
        // SHOW_IMPLICIT marks this as a request the user did not make directly, so the system may
        // decline it.
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
