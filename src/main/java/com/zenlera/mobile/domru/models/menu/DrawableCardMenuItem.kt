/*
 * Card menu entry whose icon is a drawable resource id. The one-argument constructor builds a
 * placeholder with blank texts and icon -1, which isLoading then reports as loading.
 */
package com.zenlera.mobile.domru.models.menu

import com.zenlera.mobile.domru.models.service.Label

data class DrawableCardMenuItem(
    override val id: Int,
    override val title: String,
    override val subTitle: String,
    override val label: Label?,
    val iconResId: Int
) : BaseCardMenuItem() {
    /**
     * Placeholder: DrawableCardMenuItem(7) has a blank title and subtitle and icon -1, so
     * isLoading is true.
     */
    constructor(id: Int) : this(id, "", "", null, -1)

    override val isLoading: Boolean
        get() = title.isBlank() && subTitle.isBlank() && iconResId < 0

    /**
     * True only for another drawable card with every field equal; any other item type never
     * matches.
     */
    override fun areItemsTheSame(other: MenuItem) = when (other) {
        is DrawableCardMenuItem -> id == other.id && title == other.title && subTitle == other.subTitle && label == other.label && iconResId == other.iconResId
        else -> false
    }
}
