/*
 * Guards the app with a PIN: only a SHA-256 hash of the PIN is stored and compared, and the PIN is
 * asked for again once the app has been left for 30 seconds or more. A 30-second waiting timer and
 * a biometric flag are kept alongside. All state lives in SharedDataRepository and
 * PinCodeRepository, so the class itself holds nothing. The timer queries only make sense after
 * startWaitingTimer has recorded a start time.
 */
package com.zenlera.mobile.domru.usecase.security

import android.content.Context

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL

import com.zenlera.mobile.domru.repository.SharedDataRepository
import com.zenlera.mobile.domru.repository.security.PinCodeRepository
import com.zenlera.mobile.domru.utils.network.RequestUtils

import javax.inject.Inject

import org.joda.time.DateTime
import org.joda.time.DateTimeConstants

class PinCodeUseCase @Inject constructor(
    private val sharedDataRepository: SharedDataRepository,
    private val pinCodeRepository: PinCodeRepository,
    private val context: Context
) {

    companion object {
        const val MAX_INPUT_ATTEMPTS = 3
        const val WAITING_TIMER_IN_SECONDS = 30
        private const val WAITING_TIMER_IN_MILLIS = WAITING_TIMER_IN_SECONDS * DateTimeConstants.MILLIS_PER_SECOND
        private const val TIME_LIMIT_IN_MILLIS = 30 * DateTimeConstants.MILLIS_PER_SECOND
    }

    fun hasPinCode(): Boolean {
        // A null or blank stored hash means no PIN is set.
        return !sharedDataRepository.pinCodeHash.isNullOrBlank()
    }

    fun savePinCode(pinCode: String) {
        sharedDataRepository.savePinCodeHash(RequestUtils.sha256(pinCode))
    }

    fun checkPinCodeMatch(inputPinCode: String): Boolean {
        return sharedDataRepository.pinCodeHash == RequestUtils.sha256(inputPinCode)
    }

    fun needAskForPinCode(): Boolean {
        val exitTime = pinCodeRepository.getExitTime()

        if (hasPinCode()) {
            if (exitTime != 0L) {
                val interval = DateTime.now().minus(exitTime)
                // DateTime.minus leaves now minus exitTime in millis. An exit 10 000 ms ago gives
                // 10 000 < 30 000, so no PIN is asked. An exit 45 000 ms ago, or an exit time of
                // 0, asks again.
                if (interval.millis < TIME_LIMIT_IN_MILLIS) {
                    return false
                }
            }

            return true
        }

        return false
    }

    fun clearPinCode() {
        sharedDataRepository.clearPinCodeHash()
        sharedDataRepository.clearHasFingerprint()
        sharedDataRepository.clearExitTime()
        sharedDataRepository.clearWaitingTimer()
    }

    fun checkFingerprintAvailable(): Boolean {
        val biometricManager = BiometricManager.from(context)
        // This is also true when only a device credential such as the screen lock is available,
        // since both authenticator types are accepted; every other status gives false.
        return when (biometricManager.canAuthenticate(BIOMETRIC_WEAK or DEVICE_CREDENTIAL)) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                true
            }
            else -> {
                false
            }
        }
    }

    fun hasFingerprint(): Boolean {
        return sharedDataRepository.hasFingerprint()
    }

    fun saveHasFingerprint() {
        sharedDataRepository.saveHasFingerprint()
    }

    fun clearHasFingerprint() {
        sharedDataRepository.clearHasFingerprint()
    }

    fun saveExitTime() {
        pinCodeRepository.saveExitTime(DateTime.now().millis)
    }

    fun hasWaitingTimer(): Boolean {
        val time = sharedDataRepository.getStartWaitingTime()

        // A start time of zero or below, or no PIN, means no timer is running.
        if (time <= 0 || !hasPinCode()) return false

        val interval = DateTime.now().minus(time)
        return interval.millis < WAITING_TIMER_IN_MILLIS
    }

    fun getWaitingTime(): Long {
        val time = sharedDataRepository.getStartWaitingTime()
        val interval = DateTime.now().minus(time)
        // Gives whole seconds left, truncated: a start 12 400 ms ago gives (30 000 - 12 400) /
        // 1000 = 17. After expiry the value is zero or negative, so check hasWaitingTimer first.
        return (WAITING_TIMER_IN_MILLIS - interval.millis) / DateTimeConstants.MILLIS_PER_SECOND
    }

    fun startWaitingTimer() {
        sharedDataRepository.saveStartWaitingTime(DateTime.now().millis)
    }

    fun clearWaitingTimer() {
        sharedDataRepository.clearWaitingTimer()
    }
}
