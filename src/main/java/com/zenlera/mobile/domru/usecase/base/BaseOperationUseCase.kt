/*
 * Runs a one-shot operation as a Single. The agreement number is resolved first, and then the
 * subclass's executeOperation runs with the completed params.
 */
package com.zenlera.mobile.domru.usecase.base

import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository
import com.zenlera.mobile.domru.utils.network.schedulersIoToMain
import dagger.Lazy
import io.reactivex.Single

abstract class BaseOperationUseCase<T, P : BaseOperationUseCase.Params>(
    currentAgreementRepository: Lazy<CurrentAgreementRepository>
) : BaseAgreementUseCase<Single<T>, P>(currentAgreementRepository) {

    /**
     * schedulersIoToMain wraps the whole chain, so the agreement lookup runs under it as well as
     * the operation.
     */
    override fun execute(params: P): Single<T> =
        getAgreement(params)
            .flatMap { executeOperation(it) }
            .schedulersIoToMain()

    protected abstract fun executeOperation(params: P): Single<T>

    abstract class Params(agreementNumber: String? = null) :
        BaseAgreementUseCase.Params(agreementNumber)
}
