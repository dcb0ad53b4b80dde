/*
 * Loads data as a Flowable of BaseData states, either cache-first or network-only, after the
 * agreement number is resolved. Subclasses supply the network fetch, the cache read and the cache
 * save. Each network result is written to the cache before it is emitted.
 */
package com.zenlera.mobile.domru.usecase.base

import com.zenlera.mobile.domru.models.usecase.BaseData
import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository
import com.zenlera.mobile.domru.utils.network.schedulersIoToMain
import dagger.Lazy
import io.reactivex.Flowable

abstract class BaseLoadDataUseCase<T, P : BaseLoadDataUseCase.Params>(
    currentAgreementRepository: Lazy<CurrentAgreementRepository>
) : BaseAgreementUseCase<Flowable<BaseData<T>>, P>(currentAgreementRepository) {

    override fun execute(params: P): Flowable<BaseData<T>> {
        return getAgreement(params)
            .flatMapPublisher { safeParams ->
                if (safeParams.fromCache) {
                    val cache = Flowable
                        .defer {
                            // A null result makes Flowable.just throw, so a missing cache entry
                            // takes the same skeleton-then-network route as a failed read.
                            val data = getDataFromCache(safeParams)
                            Flowable.just(data)
                        }
                        .map<BaseData<T>> { BaseData.Cache(it) }

                    val skeleton = Flowable.just<BaseData<T>>(BaseData.Skeleton(null))

                    val update = Flowable
                        .defer { getDataFromNetwork(safeParams) }
                        .map { BaseData.Network(it) }
                        .doOnNext { saveCache(safeParams, it.data!!) }
                    // If the cache can't be read, show a skeleton and then load from the network
                    cache.onErrorResumeNext(skeleton.concatWith(update.schedulersIoToMain()))
                } else {
                    // Network-only path: each item is saved to the cache and then delivered
                    // through schedulersIoToMain.
                    getDataFromNetwork(safeParams)
                        .map { BaseData.Network(it) }
                        .doOnNext { saveCache(safeParams, it.data!!) }
                        .schedulersIoToMain()
                }
            }
    }

    protected abstract fun getDataFromNetwork(params: P): Flowable<T>

    protected abstract fun getDataFromCache(params: P): T?

    protected abstract fun saveCache(params: P, data: T)

    open class Params(agreementNumber: String? = null, val fromCache: Boolean) :
        BaseAgreementUseCase.Params(agreementNumber)
}
