/*
 * Describes what every service card menu item exposes: title and subtitle text, an image, and
 * optional text and background colors.
 */
package com.zenlera.mobile.domru.models.menu.services

import com.zenlera.mobile.domru.models.Image
import com.zenlera.mobile.domru.models.menu.MenuItem

abstract class BaseServiceCardMenuItem : MenuItem {
    abstract val title: String
    abstract val subTitle: String
    abstract val iconUrl: Image
    abstract val textColor: Int?
    abstract val backgroundColor: Int?
}
