/*
 * Fetches products for an agreement from the mobile API and keeps parsed ProductsData per
 * agreement in the shared MemoryCache. getProducts does not write to the cache, so callers must
 * convert the response and call saveProductsToCache themselves.
 */
package com.zenlera.mobile.domru.repository.service

import com.zenlera.mobile.domru.api.service.MobileApiService
import com.zenlera.mobile.domru.models.response.json.service.ProductsDataResponse
import com.zenlera.mobile.domru.models.service.products.ProductsData
import com.zenlera.mobile.domru.utils.MemoryCache

import io.reactivex.Single

import javax.inject.Inject

class ProductsRepository @Inject constructor(private val mobileApiService: MobileApiService) {

    fun getProducts(agreementNumber: String): Single<ProductsDataResponse> =
        mobileApiService.getProducts(agreementNumber)

    /**
     * The key is the prefix plus the agreement number, so agreement 12345 maps to products12345.
     */
    fun getProductsFromCache(agreementNumber: String) =
        MemoryCache.getValue(CACHE_KEY + agreementNumber) as ProductsData?

    fun saveProductsToCache(agreementNumber: String, data: ProductsData) {
        MemoryCache.save(CACHE_KEY + agreementNumber, data)
    }

    companion object {
        private const val CACHE_KEY = "products"
    }
}
