/*
 * Keeps billing access tokens fresh for each agreement and turns auth failures that cannot be
 * recovered into LogOutException. getToken resolves the agreement, falling back to the current
 * one, and returns the stored token. Under a shared lock it calls updateToken when that token is
 * missing or equals the one the caller says was rejected. updateToken reads the stored refresh
 * token and blocks on refreshToken, which checks the reply, maps server errors to logout and
 * writes both new tokens through AuthDao. updateAll refreshes every stored agreement without
 * logging out. getBillingAuthData wraps getToken in a Single that yields empty data on any error.
 */
package com.zenlera.mobile.domru.repository.auth

import android.os.Looper

import com.zenlera.mobile.domru.api.service.MobileApiAuthService
import com.zenlera.mobile.domru.models.auth.BillingAuthData
import com.zenlera.mobile.domru.models.response.json.auth.RefreshResponse
import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository
import com.zenlera.mobile.domru.room.dao.AgreementDao
import com.zenlera.mobile.domru.room.dao.AuthDao
import com.zenlera.mobile.domru.utils.handler.LogOutException
import com.zenlera.mobile.domru.utils.handler.ServerException

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class AuthBillingRepository @Inject constructor(
    private val mobileApiAuthService: MobileApiAuthService,
    private val agreementDao: AgreementDao,
    private val authDao: AuthDao,
    private val agreementRepository: CurrentAgreementRepository
) {

    fun refreshToken(agreementNumber: String, refresh: String): Single<RefreshResponse> =
        mobileApiAuthService.refresh("nts", agreementNumber, refresh)
            .flatMap {
                val accessToken = it.accessToken
                val refreshToken = it.refreshToken
                // A reply missing either token is treated as a failed re-authorization rather than
                // stored.
                if (accessToken.isNullOrBlank() || refreshToken.isNullOrBlank()) {
                    if (accessToken.isNullOrBlank()) {
                        Timber.e("Re-authorization failed: accessToken is empty")
                    } else {
                        Timber.e("Re-authorization failed: refreshToken is empty")
                    }
                    Single.error<RefreshResponse>(LogOutException())
                } else Single.just(it)
            }
            .onErrorResumeNext {
                Timber.e("Re-authorization failed: ${it.localizedMessage}")
                // A ServerException becomes LogOutException. Any other error is passed on
                // unchanged.
                Single.error<RefreshResponse>(if (it is ServerException) LogOutException() else it)
            }
            .doOnSuccess {
                val accessToken = it.accessToken
                val refreshToken = it.refreshToken
                // This runs only after both tokens passed the blank check above, so the
                // empty-string fallbacks do not take effect on this path.
                authDao.updateTokens(agreementNumber, accessToken ?: "", refreshToken ?: "")
            }

    private fun updateToken(agreementNumber: String, logoutOnFailedToken: Boolean): String {
        return try {
            try {
                val refreshToken = authDao.getRefreshToken(agreementNumber)
                if (refreshToken.isNullOrBlank()) throw LogOutException()
                refreshToken(agreementNumber, refreshToken).blockingGet().accessToken!!
            } catch (e: RuntimeException) {
                // blockingGet wraps checked exceptions, so rethrow the original cause
                var cause: Throwable? = e
                // Unwraps nested RuntimeExceptions to the first cause that is not one. If the
                // chain ends in null, the original exception is rethrown.
                while (cause is RuntimeException) cause = cause.cause
                throw cause ?: e
            }
        } catch (e: LogOutException) {
            // getToken passes true here, while updateAll passes false, so a batch refresh never
            // clears stored tokens.
            if (logoutOnFailedToken) {
                logOut(agreementNumber, false)
            }
            throw e
        }
    }

    /**
     * When delete is true the whole agreement row is removed; otherwise only its tokens are
     * cleared.
     */
    fun logOut(agreementNumber: String, delete: Boolean) {
        if (delete) {
            agreementDao.delete(agreementNumber)
        } else {
            authDao.deleteTokens(agreementNumber)
        }
    }

    /**
     * getToken and updateAll both use this lock, so only one refresh runs at a time and a waiting
     * caller rereads the token another thread has just stored.
     */
    private val lock = Object()

    fun getToken(agreementNumber: String? = null, oldToken: String? = null): String {
        val number = if (agreementNumber.isNullOrBlank()) {
            agreementRepository.getCurrentAgreementNumber()
        } else agreementNumber

        if (number.isBlank()) throw LogOutException()

        synchronized(lock) {
            var token = authDao.getToken(number)
            // Passing the rejected token forces a refresh. A caller that waited on the lock while
            // another thread refreshed finds a different token and skips a second refresh.
            if (token.isNullOrBlank() || token == oldToken) {
                token = updateToken(number, true)
            }
            return token
        }
    }

    fun getBillingAuthData(agreementNumber: String? = null): Single<BillingAuthData> =
        (if (agreementNumber.isNullOrBlank()) {
            Single.just(1)
                .map { agreementRepository.getCurrentAgreementNumber() }
        } else Single.just(agreementNumber))
            .doOnSuccess {
                // On the main thread the chain fails here, and onErrorReturn yields empty
                // credentials instead of blocking that thread on a network refresh.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    throw Exception()
                }
            }
            .map { authDao.getToken(it) ?: "" }
            .map {
                BillingAuthData(
                    getToken(agreementNumber),
                    "nts"
                )
            }
            .onErrorReturn { BillingAuthData("", "") }

    fun updateAll(): Observable<String> =
        agreementDao.getAll().toObservable()
            .flatMapIterable { it }
            .map { synchronized(lock) { updateToken(it.agreementNumber, false) } }
}
