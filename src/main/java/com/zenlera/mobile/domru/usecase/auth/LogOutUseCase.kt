/*
 * Logs the user out of one agreement or of every stored agreement, clearing MemoryCache entries
 * keyed by each agreement number and then the saved Firebase token status. Both public methods
 * send agreements through clearAgreementData, which either deletes that agreement's database data
 * or calls exitUser, and both pass the chain through schedulersIoToMain.
 */
package com.zenlera.mobile.domru.usecase.auth

import com.zenlera.mobile.domru.repository.LogOutRepository
import com.zenlera.mobile.domru.repository.SharedDataRepository
import com.zenlera.mobile.domru.repository.agreement.AgreementBaseDataRepository
import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository
import com.zenlera.mobile.domru.utils.MemoryCache
import com.zenlera.mobile.domru.utils.network.schedulersIoToMain

import io.reactivex.Single

import javax.inject.Inject

/**
 * Use case для обработки выхода пользователя из приложения и удаления его данных.
 */
class LogOutUseCase @Inject constructor(
    internal val logOutRepository: LogOutRepository,
    internal val agreementRepository: CurrentAgreementRepository,
    internal val agreementBaseDataRepository: AgreementBaseDataRepository,
    private val sharedDataRepository: SharedDataRepository
) {

    /**
     * @param agreementNumber - договор, который нужно удалить. Если не изпользовать, будет взят текущий.
     * @param delete Выйти из договора или удалить все данные.
     */
    fun logOut(agreementNumber: String? = null, delete: Boolean = false): Single<Boolean> =
        (if (agreementNumber.isNullOrEmpty()) agreementRepository.getCurrentAgreementNumber() else agreementNumber)
            .let { clearAgreementData(it, delete) }
            .map {
                // App-wide data is cleared only after the agreement step succeeds, and that step's
                // Boolean is passed on unchanged.
                clearAppData()
                it
            }
            .schedulersIoToMain()

    /**
     * Each stored agreement is exited with delete left false, so no database data is deleted. The
     * whole MemoryCache is then cleared and true is returned, even when no agreements are stored.
     */
    fun logOutAll(): Single<Boolean> =
        agreementBaseDataRepository.getAgreements()
            .toObservable()
            .flatMapIterable { it }
            .flatMapSingle { clearAgreementData(it.agreementNumber) }
            .toList()
            .map {
                MemoryCache.clearAll()
                clearAppData()
                true
            }
            .schedulersIoToMain()

    private fun clearAgreementData(agreementNumber: String, delete: Boolean = false): Single<Boolean> {
        return Single.just(agreementNumber)
            .map {
                // Matching cache entries are removed before either branch, so they are cleared
                // even on a plain exit.
                MemoryCache.clearCacheContains(agreementNumber)
                it
            }
            .flatMap {
                if (delete) {
                    logOutRepository.clearAllDbData(it)
                        .doOnSuccess {
                            // The current agreement number is cleared only when the deleted
                            // agreement was the current one.
                            if (agreementNumber == agreementRepository.getCurrentAgreementNumber()) {
                                agreementRepository.clearCurrentAgreementNumber()
                            }
                        }
                } else {
                    // The exit branch calls exitUser synchronously with false and always reports
                    // true.
                    agreementBaseDataRepository.exitUser(agreementNumber, false)
                    Single.just(true)
                }
            }
    }

    private fun clearAppData() {
        sharedDataRepository.clearFirebaseTokenSaveStatus()
    }
}
