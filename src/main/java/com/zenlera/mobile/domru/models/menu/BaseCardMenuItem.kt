/*
 * Shared base for card menu entries, fixing an id, title, subtitle and optional label.
 */
package com.zenlera.mobile.domru.models.menu

import com.zenlera.mobile.domru.models.service.Label

abstract class BaseCardMenuItem : MenuItem {

    abstract val id: Int
    abstract val title: String
    abstract val subTitle: String
    abstract val label: Label?
}
