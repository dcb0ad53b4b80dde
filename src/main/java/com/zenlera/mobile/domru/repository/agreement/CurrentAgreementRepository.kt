/*
 * Tracks which agreement is current. The value is kept in MemoryCache, backed by the persisted
 * value in SharedDataRepository. Each change is pushed to a subject in the companion, so all
 * instances share one stream. Reads fill the cache from storage when it is empty or blank. Every
 * change, and every reload from storage, emits the new number to subscribers.
 */
package com.zenlera.mobile.domru.repository.agreement

import com.zenlera.mobile.domru.repository.SharedDataRepository
import com.zenlera.mobile.domru.utils.MemoryCache

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CurrentAgreementRepository @Inject constructor(private val sharedDataRepository: SharedDataRepository) {

    companion object {
        private const val CACHE_KEY = "current_agreement"
        /**
         * A BehaviorSubject replays its latest number to new subscribers. Before the first
         * emission they get nothing.
         */
        private val agreementNumberSubject = BehaviorSubject.create<String>()
    }


    private fun getCurrentAgreementNumberFromCache(): String? {
        return MemoryCache.getValue(CACHE_KEY) as String?
    }

    private fun saveCurrentAgreementNumberIntoCache(agreementNumber: String?) {
        MemoryCache.save(CACHE_KEY, agreementNumber)
    }

    private fun clearCurrentAgreementNumberFromCache() {
        MemoryCache.clearCache(CACHE_KEY)
    }

    fun getCurrentAgreementNumber(): String {
        synchronized(this) {
            var agreementNumber = getCurrentAgreementNumberFromCache()
            // Fall back to persisted storage when the in-memory value is missing
            if (agreementNumber.isNullOrBlank()) {
                agreementNumber = sharedDataRepository.getCurrentAgreementNumber()
                saveCurrentAgreementNumberIntoCache(agreementNumber)
                // A null from storage is emitted and returned as an empty string. An empty cached
                // value is treated as missing, so each later read goes back to storage and emits
                // again.
                agreementNumberSubject.onNext(agreementNumber ?: "")
            }
            return agreementNumber ?: ""
        }
    }

    fun saveCurrentAgreementNumber(agreementNumber: String?) {
        synchronized(this) {
            // The cache stores "" for null, while storage receives the raw nullable value.
            saveCurrentAgreementNumberIntoCache(agreementNumber ?: "")
            sharedDataRepository.setCurrentAgreementNumber(agreementNumber)
            agreementNumberSubject.onNext(agreementNumber ?: "")
        }
    }

    fun clearCurrentAgreementNumber() {
        synchronized(this) {
            clearCurrentAgreementNumberFromCache()
            sharedDataRepository.clearCurrentAgreementNumber()
            agreementNumberSubject.onNext("")
        }
    }

    fun getAgreementSubscription(): Flowable<String> {
        // LATEST keeps only the newest number for a slow consumer and drops the values in between.
        return agreementNumberSubject.toFlowable(BackpressureStrategy.LATEST)
    }

}
