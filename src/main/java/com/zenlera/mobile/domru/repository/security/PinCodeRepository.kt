/*
 * Holds one exit time in companion state shared by all instances, starting at 0 and kept in memory
 * only.
 */
package com.zenlera.mobile.domru.repository.security

import javax.inject.Inject

class PinCodeRepository @Inject constructor() {

    fun getExitTime() = exitTime

    fun saveExitTime(time: Long) {
        exitTime = time
    }

    companion object {
        private var exitTime: Long = 0
    }
}
