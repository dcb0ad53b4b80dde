/*
 * Login and password can be reassigned after construction, while domain stays fixed.
 */
package com.zenlera.mobile.domru.models.auth

data class LoginData(
    var login: String,
    var password: String,
    val domain: String
)
