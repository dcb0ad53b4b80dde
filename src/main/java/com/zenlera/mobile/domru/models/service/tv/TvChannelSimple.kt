/*
 * Minimal TV channel record passed between Android components as a Parcelable; the no-arg
 * constructor builds a placeholder that isLoading recognises.
 */
package com.zenlera.mobile.domru.models.service.tv

import android.os.Parcel
import android.os.Parcelable

data class TvChannelSimple(
  val id: Int,
  val title: String,
  val logoUrl: String?
) : Parcelable {
  // True for the empty placeholder created by the no-arg constructor.
  val isLoading: Boolean
    get() = id == -1 && title.isBlank() && (logoUrl == null || logoUrl.isBlank())

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Fields are written in id, title, logoUrl order, and createFromParcel must read them back in
   * that same order.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(id)
    parcel.writeString(title)
    parcel.writeString(logoUrl)
  }

  class Creator : Parcelable.Creator<TvChannelSimple> {
    override fun createFromParcel(parcel: Parcel): TvChannelSimple {
      // The non-null assertion on title holds because writeToParcel always writes a non-null
      // String there.
      return TvChannelSimple(parcel.readInt(), parcel.readString()!!, parcel.readString())
    }

    override fun newArray(size: Int): Array<TvChannelSimple?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<TvChannelSimple> = Creator()
  }

  constructor() : this(-1, "", "")
}
