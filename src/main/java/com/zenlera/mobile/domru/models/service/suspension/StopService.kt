/*
 * Common contract for suspendable service items, which are passed around as Parcelables.
 * Implementations supply an icon resource id that getIcon resolves against a Context, and setState
 * yields an item with new loading and selection flags.
 */
package com.zenlera.mobile.domru.models.service.suspension

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import org.joda.time.DateTime

interface StopService : Parcelable {

    val id: Int
    val name: String?
    val status: SuspendStatus
    val suspendFrom: DateTime?
    val suspendTo: DateTime?
    val price: Float
    @get:DrawableRes
    val icon: Int
    var isLoading: Boolean
    var isSelected: Boolean

    fun getIcon(context: Context): Drawable? = AppCompatResources.getDrawable(context, icon)

    /**
     * The defaults keep the current flag values, so a caller can pass only the flag it wants to
     * change.
     */
    fun setState(isLoading: Boolean = this.isLoading, isSelected: Boolean = this.isSelected): StopService

    override fun equals(other: Any?): Boolean
}
