/*
 * Loads the product list for one agreement, using a per-agreement cache in ProductsRepository
 * through the BaseLoadDataUseCase hooks. On the network path it turns the raw ProductsDataResponse
 * into a ProductsData in which every field is non-null. All three hooks use agreementNumber as the
 * repository key.
 */
package com.zenlera.mobile.domru.usecase.service.products

import com.zenlera.mobile.domru.models.response.json.service.ProductsDataResponse
import com.zenlera.mobile.domru.models.service.products.Product
import com.zenlera.mobile.domru.models.service.products.ProductsData
import com.zenlera.mobile.domru.models.service.tariff.ProductsPlanTypes
import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository
import com.zenlera.mobile.domru.repository.service.ProductsRepository
import com.zenlera.mobile.domru.usecase.base.BaseLoadDataUseCase
import dagger.Lazy
import io.reactivex.Flowable
import javax.inject.Inject

class GetProductsUseCase @Inject constructor(
    currentAgreementRepository: Lazy<CurrentAgreementRepository>,
    private val productsRepository: ProductsRepository
) : BaseLoadDataUseCase<ProductsData, BaseLoadDataUseCase.Params>(currentAgreementRepository) {

    /**
     * Every hook dereferences params.agreementNumber with !!, so a null number throws
     * NullPointerException. The same key is used for cache reads, cache writes and the fetch, so a
     * cached value always matches its agreement.
     */
    override fun getDataFromCache(params: BaseLoadDataUseCase.Params): ProductsData? {
        return productsRepository.getProductsFromCache(params.agreementNumber!!)
    }

    override fun saveCache(params: BaseLoadDataUseCase.Params, value: ProductsData) {
        productsRepository.saveProductsToCache(params.agreementNumber!!, value)
    }

    override fun getDataFromNetwork(params: BaseLoadDataUseCase.Params): Flowable<ProductsData> {
        // Missing strings become empty and a missing change flag becomes false, but a missing
        // isTariffActive becomes true, so an absent field shows the tariff as active. toFlowable
        // adapts the single reply to the Flowable type the base class expects.
        return productsRepository.getProducts(params.agreementNumber!!)
            .map { response ->
                ProductsData(
                    tariffName = response.tariffName ?: "",
                    tariffInfo = response.tariffInfo ?: "",
                    products = mapProducts(response.products),
                    isChangeTariffAvailable = response.isChangeTariffAvailable ?: false,
                    isTariffActive = response.isTariffActive ?: true
                )
            }
            .toFlowable()
    }

    /**
     * A null list gives an empty list. A product with no productId gets id 0, and its type is also
     * looked up with 0, so id and type always come from the same number.
     */
    private fun mapProducts(products: List<ProductsDataResponse.ProductsResponse>?): List<Product> {
        return products?.map {
            Product(
                id = it.productId ?: 0,
                type = ProductsPlanTypes.getValueFromID(it.productId ?: 0),
                name = it.productName ?: "",
                description = it.productDescr ?: ""
            )
        } ?: emptyList()
    }
}
