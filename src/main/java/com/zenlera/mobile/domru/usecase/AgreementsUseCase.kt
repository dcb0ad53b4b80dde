/*
 * Loads the stored agreements and turns each into an AgreementWithProducts, either from a
 * per-agreement cache or from the network, and tracks which agreement is current. getAgreements
 * reads the agreement list, looks up each agreement's order number and resolves it through
 * getAgreement, then collects the results in descending order number. getAgreement writes
 * successful network results back to the cache and maps failures to fallback items. The current
 * flag comes from comparing each agreement number with the stored current number at load time, so
 * setCurrent only affects loads made after it.
 */
package com.zenlera.mobile.domru.usecase

import com.zenlera.mobile.domru.models.agreement.AgreementWithProducts
import com.zenlera.mobile.domru.models.service.tariff.ProductsPlanTypes
import com.zenlera.mobile.domru.repository.agreement.AgreementBaseDataRepository
import com.zenlera.mobile.domru.repository.agreement.AgreementDataRepository
import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository
import com.zenlera.mobile.domru.room.entity.AgreementDb
import com.zenlera.mobile.domru.usecase.auth.LogOutUseCase
import com.zenlera.mobile.domru.utils.handler.LogOutException
import com.zenlera.mobile.domru.utils.network.schedulersIoToMain

import io.reactivex.Single

import timber.log.Timber

import javax.inject.Inject

class AgreementsUseCase @Inject constructor(
    private val agreementDataRepository: AgreementDataRepository,
    private val logOutUseCase: LogOutUseCase,
    private val agreementBaseDataRepository: AgreementBaseDataRepository,
    private val currentAgreementRepository: CurrentAgreementRepository
) {

    fun getAgreementCount(): Single<Int> = agreementBaseDataRepository
        .getAgreementCount()
        .schedulersIoToMain()

    private fun getAgreement(
        orderNumber: Int,
        agreement: AgreementDb,
        fromCache: Boolean
    ): Single<AgreementWithProducts> {
        // Computed once before the cache or network branch, so cached and freshly built items get
        // the same current flag.
        val isCurrent = checkCurrent(agreement.agreementNumber)
        if (fromCache) {
            val cache = agreementDataRepository.getAgreementDataCache(agreement.agreementNumber)
            // The cached object's current flag is overwritten in place, because the current
            // agreement may have changed since the object was cached.
            cache?.current = isCurrent
            if (cache != null) {
                return Single.just(cache)
            }
        }
        // On the network path, an isAllow of 0 becomes false and any other value true. Null
        // productIds give an empty list, and ids that getValueFromID maps to null are dropped. A
        // null balance becomes 0.
        return agreementDataRepository.getAgreementData(agreement.agreementNumber)
            .map {
                AgreementWithProducts(
                    orderNumber = orderNumber,
                    agreementNumber = agreement.agreementNumber,
                    accessToken = agreement.accessToken,
                    address = it.address,
                    current = isCurrent,
                    isAllow = it.isAllow != 0,
                    products = it.productIds?.mapNotNull { id -> ProductsPlanTypes.getValueFromID(id) }
                        ?: listOf(),
                    balance = it.balance ?: 0F,
                    payText = it.payText.orEmpty()
                )
            }
            .doOnSuccess {
                // Only mapped network results are cached. This step runs before onErrorReturn, so
                // the fallback items built below are never stored.
                agreementDataRepository.saveAgreementDataCache(agreement.agreementNumber, it)
            }
            .doOnError { e -> Timber.e(e) }
            .onErrorReturn {
                // Errors never reach the caller. Each failing agreement becomes an unauthorized or
                // error item, so one failure does not empty the whole list.
                when (it) {
                    is LogOutException -> {
                        // When the error is a logout, the agreement is exited with false. The item
                        // loses its token and is marked neither allowed nor authorized.
                        agreementBaseDataRepository.exitUser(agreement.agreementNumber, false)
                        AgreementWithProducts(
                            orderNumber = orderNumber,
                            agreementNumber = agreement.agreementNumber,
                            accessToken = null,
                            current = isCurrent,
                            isAllow = false,
                            isAuthorized = false
                        )
                    }
                    else -> {
                        // For any other error the token is kept. The item counts as authorized
                        // only when the token is not blank, and it is flagged as an error.
                        AgreementWithProducts(
                            orderNumber = orderNumber,
                            agreementNumber = agreement.agreementNumber,
                            accessToken = agreement.accessToken,
                            current = isCurrent,
                            isAuthorized = agreement.accessToken.isNotBlank(),
                            isError = true
                        )
                    }
                }

            }
    }

    /**
     * flatMapSingle emits inner results as they complete, so the order is only fixed by
     * toSortedList. The swapped comparator sorts in descending order, for example order numbers 1,
     * 3, 2 become 3, 2, 1. A failure in getOrderNumber is outside getAgreement's onErrorReturn and
     * fails the whole list.
     */
    fun getAgreements(fromCache: Boolean): Single<List<AgreementWithProducts>> = agreementBaseDataRepository
        .getAgreements()
        .toObservable()
        .flatMapIterable { it }
        .flatMapSingle { agreement ->
            agreementBaseDataRepository.getOrderNumber(agreement.agreementNumber)
                .flatMap { orderNumber -> getAgreement(orderNumber, agreement, fromCache) }
        }
        .toSortedList { o1, o2 -> o2.orderNumber.compareTo(o1.orderNumber) }
        .schedulersIoToMain()

    /**
     * A null, empty or blank number clears every cached agreement. Otherwise only that agreement's
     * entry is cleared.
     */
    fun clearAgreementsCache(agreementNumber: String? = null) {
        if (agreementNumber.isNullOrBlank()) {
            agreementDataRepository.clearAllCache()
        } else {
            agreementDataRepository.clearCache(agreementNumber)
        }
    }

    /**
     * Reads the stored current number on every call, so the result follows the latest setCurrent.
     */
    fun checkCurrent(agreementNumber: String): Boolean = agreementNumber == currentAgreementRepository.getCurrentAgreementNumber()

    fun setCurrent(agreementNumber: String) = currentAgreementRepository.saveCurrentAgreementNumber(agreementNumber)

    /**
     * Removal is a logout of that agreement with the flag set to true, unlike the false passed to
     * exitUser in getAgreement.
     */
    fun deleteAgreement(agreementNumber: String): Single<Boolean> = logOutUseCase.logOut(agreementNumber, true)

    /**
     * An agreement counts as active when its stored token is not blank. Unlike getAgreementCount
     * and getAgreements, neither this nor isActive is passed through schedulersIoToMain.
     */
    fun currentIsActive(): Single<Boolean> = agreementBaseDataRepository
        .getToken(currentAgreementRepository.getCurrentAgreementNumber())
        .map { it.isNotBlank() }

    fun checkAgreementExists(agreementNumber: String): Boolean =
        agreementBaseDataRepository.checkAgreementExists(agreementNumber)

    fun isActive(agreementNumber: String): Single<Boolean> = agreementBaseDataRepository
        .getToken(agreementNumber)
        .map { it.isNotBlank() }
}
