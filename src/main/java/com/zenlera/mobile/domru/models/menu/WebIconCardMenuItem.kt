/*
 * Card menu entry whose icon is loaded from a URL string.
 */
package com.zenlera.mobile.domru.models.menu

import com.zenlera.mobile.domru.models.service.Label

data class WebIconCardMenuItem(
    override val id: Int,
    override val title: String,
    override val subTitle: String,
    override val label: Label?,
    val iconUrl: String
) : BaseCardMenuItem() {
    /**
     * All four conditions must hold: id -1 with blank strings is loading, but id 3 with the same
     * blanks is not.
     */
    override val isLoading: Boolean
        get() = id < 0 && title.isBlank() && subTitle.isBlank() && iconUrl.isBlank()

    /**
     * Matches only another web-icon card with all five fields equal.
     */
    override fun areItemsTheSame(other: MenuItem) = when (other) {
        is WebIconCardMenuItem -> id == other.id && title == other.title && subTitle == other.subTitle && label == other.label && iconUrl == other.iconUrl
        else -> false
    }
}
