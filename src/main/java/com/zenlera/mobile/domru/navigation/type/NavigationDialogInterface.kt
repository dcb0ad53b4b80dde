/*
 * Narrows getType to DialogType for objects built by DialogType.create.
 */
package com.zenlera.mobile.domru.navigation.type

interface NavigationDialogInterface : NavigationInterface {
    override fun getType(): DialogType
}
