/*
 * Lets callers using the same key share one run of a Single; its result is replayed to each of
 * them, and the key is freed when the run ends.
 */
@file:JvmName("RxSaveRequestKt")

package com.zenlera.mobile.domru.utils.network

import io.reactivex.Observable
import io.reactivex.Single
import timber.log.Timber

fun <T> Single<T>.saveRequest(key: String): Single<T> {
    // The lock makes the lookup and insert atomic with respect to the removal done in doFinally.
    synchronized(RxSaveRequest) {
        Timber.d("start RequestSave $key")
        if (RxSaveRequest.cache[key] == null) {
            RxSaveRequest.cache[key] = toObservable().doFinally {
                synchronized(RxSaveRequest) {
                    RxSaveRequest.cache.remove(key)
                    Timber.d("delete RequestSave $key")
                }
            }.share().cache()
        }
        val result = (RxSaveRequest.cache[key] as Observable<T>).singleOrError()
        Timber.d("stop RequestSave $key")
        return result
    }
}
