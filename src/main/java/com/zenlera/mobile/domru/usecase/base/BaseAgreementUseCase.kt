/*
 * Base for use cases that need an agreement number: subclasses call getAgreement so that a missing
 * number is filled in before their own work runs.
 */
package com.zenlera.mobile.domru.usecase.base

import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository
import dagger.Lazy
import io.reactivex.Single

abstract class BaseAgreementUseCase<T, P : BaseAgreementUseCase.Params>(
    private val currentAgreementRepository: Lazy<CurrentAgreementRepository>
) : BaseUseCase<T, P>() {

    /**
     * Changes and returns the same params object. The repository is read only on subscription, and
     * only when the number is null or blank.
     */
    protected fun getAgreement(params: P): Single<P> =
        Single
            .defer { Single.just(params) }
            .map { p ->
                if (p.agreementNumber.isNullOrBlank()) {
                    p.agreementNumber = currentAgreementRepository.get().getCurrentAgreementNumber()
                }
                p
            }

    abstract class Params(open var agreementNumber: String? = null)
}
