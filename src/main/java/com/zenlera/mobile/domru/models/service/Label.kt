/*
 * A Parcelable label whose two colours are colour resource ids, not resolved colour ints;
 * @Parcelize writes all three fields.
 */
package com.zenlera.mobile.domru.models.service

import android.os.Parcelable
import androidx.annotation.ColorRes
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Label(
    val text: String,
    @ColorRes val textColor: Int,
    @ColorRes val backgroundColor: Int
) : Parcelable
