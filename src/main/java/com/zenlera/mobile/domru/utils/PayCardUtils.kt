/*
 * Maps a card brand name to its drawable. A null or blank brand gives the new-card icon, and an
 * unrecognised brand gives a generic payment icon.
 */
package com.zenlera.mobile.domru.utils

import androidx.annotation.DrawableRes
import com.zenlera.mobile.domru.R

@DrawableRes
fun getImageCard(mpsBrand: String?) : Int = if (mpsBrand.isNullOrBlank()) {
    R.drawable.ic_new_card
} else {
    // Matching is exact and case-sensitive, so "visa" gets the generic icon.
    when(mpsBrand) {
        "Visa" -> R.drawable.ic_visa
        "MasterCard" -> R.drawable.ic_mastercard
        "Maestro" -> R.drawable.ic_maestro
        "MIR" -> R.drawable.ic_mir
        else -> R.drawable.ic_payment_methods
    }
}
