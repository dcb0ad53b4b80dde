/*
 * Common base whose getType is narrowed to DialogType or FragmentType.
 */
package com.zenlera.mobile.domru.navigation.type

interface NavigationInterface {
    fun getType(): Any
}
