/*
 * Holds one saved bank card; base and isLoading are var, so a card's state changes in place after
 * creation.
 */
package com.zenlera.mobile.domru.models.pay

import java.io.Serializable

data class BankCard(
        val id: Int,
        val maskedNumber: String,
        val mpsBrand: String,
        val icon: Int = 0,
        var base: Boolean = false,
        val expirationDate: String? = null,
        var isLoading: Boolean = false
) : Serializable
