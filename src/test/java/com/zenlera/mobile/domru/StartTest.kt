package com.zenlera.mobile.domru

import com.zenlera.mobile.domru.ui.fragment.auth.AuthFragment
import org.junit.Test

class StartTest : AppTest() {
    @Test
    fun emptyInstallOpensLogin() {
        launch()
        waitFor("login screen") { screen() is AuthFragment }
    }
}
