/*
 * Bundles an agreement's identifiers, optional token, address, products and balance with loading,
 * authorization, error and allowance flags; current is the only mutable property.
 */
package com.zenlera.mobile.domru.models.agreement

import com.zenlera.mobile.domru.models.service.tariff.ProductsPlanTypes

data class AgreementWithProducts(
    val orderNumber: Int,
    val agreementNumber: String,
    val accessToken: String? = null,
    val address: String? = null,
    val products: List<ProductsPlanTypes> = emptyList(),
    var current: Boolean = false,
    val isLoading: Boolean = false,
    val isAuthorized: Boolean = true,
    val isError: Boolean = false,
    val isAllow: Boolean = true,
    val balance: Float? = null,
    val payText: String = ""
)
