/*
 * Passes login, password and domain straight to the auth service, which takes domain first, and
 * returns its list of responses unchanged.
 */
package com.zenlera.mobile.domru.repository.auth

import com.zenlera.mobile.domru.api.service.MobileApiAuthService
import com.zenlera.mobile.domru.models.response.json.auth.AuthResponse

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthRepository @Inject constructor(
    private val mobileApiAuthService: MobileApiAuthService
) {

    fun auth(login: String, password: String, domain: String): Single<List<AuthResponse>> {
        return mobileApiAuthService.auth(domain, login, password)
    }
}
