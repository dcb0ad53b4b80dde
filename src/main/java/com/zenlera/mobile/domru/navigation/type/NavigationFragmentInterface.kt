/*
 * Screen contract: a FragmentType tag, back and result handling, and an optional keyboard
 * callback.
 */
package com.zenlera.mobile.domru.navigation.type

import android.os.Bundle

interface NavigationFragmentInterface : NavigationInterface {
    override fun getType(): FragmentType
    fun onBackPressed()
    fun setResult(result: Bundle?)
    fun keyboardOpenListener(keyboardOpen: Boolean, keyboardHeight: Int) {}
}
