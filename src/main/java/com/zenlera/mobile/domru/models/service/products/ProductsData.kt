/*
 * Groups a tariff's name, info and flags with its Product list, and answers whether any product
 * allows suspension.
 */
package com.zenlera.mobile.domru.models.service.products

import com.zenlera.mobile.domru.models.service.tariff.ProductsPlanTypes

data class ProductsData(
        val tariffName: String,
        val tariffInfo: String,
        val products: List<Product>,
        val isChangeTariffAvailable: Boolean,
        val isTariffActive: Boolean
) {

    /**
     * True when at least one product's type is neither INTERCOM nor MOBILE, a null type included;
     * false for an empty list.
     */
    fun canBeSuspended() = products.any { it.type != ProductsPlanTypes.INTERCOM && it.type != ProductsPlanTypes.MOBILE }

}
