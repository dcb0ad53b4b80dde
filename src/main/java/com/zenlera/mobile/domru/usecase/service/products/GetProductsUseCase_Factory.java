/*
 * Supplies GetProductsUseCase objects to Dagger. It pairs a current-agreement repository, deferred
 * behind a Lazy, with a products repository fetched as soon as get() runs. The providers are
 * stored once, and each get() builds a fresh use case from them.
 */
package com.zenlera.mobile.domru.usecase.service.products;

import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository;
import com.zenlera.mobile.domru.repository.service.ProductsRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProductsUseCase_Factory implements Factory<GetProductsUseCase> {
    private final Provider<CurrentAgreementRepository> currentAgreementRepositoryProvider;
    private final Provider<ProductsRepository> productsRepositoryProvider;

    public GetProductsUseCase_Factory(
            Provider<CurrentAgreementRepository> currentAgreementRepositoryProvider,
            Provider<ProductsRepository> productsRepositoryProvider) {
        this.currentAgreementRepositoryProvider = currentAgreementRepositoryProvider;
        this.productsRepositoryProvider = productsRepositoryProvider;
    }

    @Override
    public GetProductsUseCase get() {
        // The Lazy comes first to match the newInstance and constructor order. A new DoubleCheck
        // is made per call, so its cached repository belongs to that one use case unless the
        // provider itself is scoped.
        return newInstance(
                DoubleCheck.lazy(currentAgreementRepositoryProvider), productsRepositoryProvider.get());
    }

    public static GetProductsUseCase_Factory create(
            Provider<CurrentAgreementRepository> currentAgreementRepositoryProvider,
            Provider<ProductsRepository> productsRepositoryProvider) {
        return new GetProductsUseCase_Factory(
                currentAgreementRepositoryProvider, productsRepositoryProvider);
    }

    /**
     * A plain constructor call with no checks. Both arguments are handed over as given, including
     * a Lazy that has not been resolved yet.
     */
    public static GetProductsUseCase newInstance(
            Lazy<CurrentAgreementRepository> currentAgreementRepository,
            ProductsRepository productsRepository) {
        return new GetProductsUseCase(currentAgreementRepository, productsRepository);
    }
}
