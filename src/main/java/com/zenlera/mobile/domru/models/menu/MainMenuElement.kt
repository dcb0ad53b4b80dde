/*
 * Parcelable main menu element; @Parcelize generates parcel writing and reading from the primary
 * constructor properties, with label and eventName defaulting to null.
 */
package com.zenlera.mobile.domru.models.menu

import com.zenlera.mobile.domru.models.service.Label
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MainMenuElement(
    override val id: Int,
    override val icon: Int?,
    override val title: CharSequence?,
    override val desc: CharSequence?,
    override val label: Label? = null,
    override val eventName: CharSequence? = null
) : MenuElement(id, icon, title, desc, label, eventName)
