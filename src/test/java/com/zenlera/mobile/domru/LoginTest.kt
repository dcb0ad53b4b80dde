package com.zenlera.mobile.domru

import org.junit.Assert.assertTrue
import org.junit.Test

class LoginTest : AppTest() {
    @Test
    fun loginShowsBalanceFromServer() {
        launch()
        logIn()
        waitFor("balance text") { texts().any { it.contains("320") } }
    }
}
