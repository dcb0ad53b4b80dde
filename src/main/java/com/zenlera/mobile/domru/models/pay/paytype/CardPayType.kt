/*
 * Represents a saved bank card, or the "new card" entry when id equals NEW_CARD_ID, as a
 * parcelable PayType. The card brand picks the icon, and the id decides the processing title and
 * which optional checks report true.
 */
package com.zenlera.mobile.domru.models.pay.paytype

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.utils.getImageCard

data class CardPayType(
    val id: Int,
    val mask: String?,
    val mpsBrand: String?,
    override val name: String,
    override val base: Boolean
) : PayType {

    /**
     * Builds the new-card entry with no mask or brand, the localized new-card label as its name
     * and base false.
     */
    constructor(context: Context) : this(NEW_CARD_ID, null, null, context.getString(R.string.new_card), false)

    /**
     * The name falls back to the new-card label only when mask is null. For example, a null mask
     * gives the label text, while a non-null mask becomes the name itself.
     */
    constructor(id: Int, mask: String?, mpsBrand: String?, base: Boolean, context: Context) :
            this(id, mask, mpsBrand, mask ?: context.getString(R.string.new_card), base)

    override val isNewCard: Boolean
        get() = id == NEW_CARD_ID

    override val image: Int
        get() = getImageCard(mpsBrand)

    /**
     * NEW_CARD_ID is 0, so saving is offered only for the new-card entry, the same condition that
     * isNewCard and payTypeInfo test.
     */
    override fun saveAvailable(): Boolean {
        return id == 0
    }

    override fun payTypeInfo(): Boolean {
        return id == NEW_CARD_ID
    }

    override fun emailVisibility(): Boolean {
        return true
    }

    override val titleProcessing: Int
        get() = if (id == NEW_CARD_ID) R.string.title_new_card_progress else R.string.title_card_progress

    /**
     * The write order must match the read order in createFromParcel. The name is always non-null
     * here, which the !! there relies on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(mask)
        parcel.writeString(mpsBrand)
        parcel.writeString(name)
        parcel.writeInt(if (base) 1 else 0)
    }

    override fun describeContents() = 0

    override val typeName: String
        get() = TYPE_NAME

    companion object CREATOR : Parcelable.Creator<CardPayType> {
        override fun createFromParcel(parcel: Parcel): CardPayType {
            return CardPayType(
                parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString()!!, parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CardPayType?> {
            return arrayOfNulls(size)
        }

        const val TYPE_NAME = "card"
        const val NEW_CARD_ID = 0
    }
}
