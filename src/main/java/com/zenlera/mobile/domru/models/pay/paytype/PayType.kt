package com.zenlera.mobile.domru.models.pay.paytype

import android.os.Parcelable

/**
 * Shared contract for payment methods. Its defaults describe a loaded type that is not a new card,
 * cannot be saved and shows no info or email field.
 */
interface PayType : Parcelable {

    val name: String
    val image: Int
    val base: Boolean
    val typeName: String
    val titleProcessing: Int

    val isNewCard: Boolean
        get() = false

    fun saveAvailable(): Boolean {
        return false
    }

    fun payTypeInfo(): Boolean {
        return false
    }

    fun emailVisibility(): Boolean {
        return false
    }

    val isLoaded: Boolean
        get() = true
}
