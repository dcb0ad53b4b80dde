/*
 * Holds one product's id, plan type, name and description; every field has a default, with id
 * defaulting to -1.
 */
package com.zenlera.mobile.domru.models.service.products

import com.zenlera.mobile.domru.models.service.tariff.ProductsPlanTypes

data class Product(
        val id: Int = -1,
        val type: ProductsPlanTypes? = null,
        val name: String = "",
        val description: String = ""
)
