/*
 * Parcelable base for menu elements with a nullable icon, texts, label and event name. An element
 * counts as loading when both title and desc are null or blank, whatever its icon or label.
 */
package com.zenlera.mobile.domru.models.menu

import android.os.Parcelable

import com.zenlera.mobile.domru.models.service.Label

abstract class MenuElement(
    open val id: Int,
    open val icon: Int?,
    open val title: CharSequence?,
    open val desc: CharSequence?,
    open val label: Label?,
    open val eventName: CharSequence?
) : Parcelable {

    /**
     * Example: a null title and a desc of "  " give true, and any non-blank title gives false.
     */
    fun isLoading() = title.isNullOrBlank() && desc.isNullOrBlank()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MenuElement) return false

        if (icon != other.icon) return false
        if (title != other.title) return false
        if (desc != other.desc) return false
        if (label != other.label) return false
        if (eventName != other.eventName) return false

        return true
    }

    /**
     * Folds id and then each field into the hash with multiplier 31, using 0 for any null field.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (icon ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (desc?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (eventName?.hashCode() ?: 0)
        return result
    }
}
