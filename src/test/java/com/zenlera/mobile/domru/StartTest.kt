/*
 * Tests which screen the app opens at start. Each test launches the app and waits until the shown
 * fragment has the expected type. The login tests then relaunch: they finish and destroy the
 * current activity and launch again, so the second start depends only on what the login left
 * stored.
 */
package com.zenlera.mobile.domru

import android.view.View
import com.zenlera.mobile.domru.room.AppDatabase
import com.zenlera.mobile.domru.ui.fragment.auth.AuthFragment
import com.zenlera.mobile.domru.ui.fragment.main.AgreementsFragment
import com.zenlera.mobile.domru.ui.fragment.main.BalanceFragment
import com.zenlera.mobile.domru.ui.fragment.more.MoreFragment
import com.zenlera.mobile.domru.ui.fragment.service.ServiceFragment
import org.junit.Test

class StartTest : AppTest() {
    @Test
    fun emptyInstallOpensLogin() {
        launch()
        waitFor("login screen") { screen() is AuthFragment }
    }

    /** Job 1: a current agreement with a token opens the balance; the bottom menu switches home / services / more. */
    @Test
    fun currentAgreementOpensBalanceAndMenuSwitchesTabs() {
        launch()
        logIn()
        relaunch()
        waitFor("balance screen on start") { screen() is BalanceFragment }
        tab(R.id.navigation_services)
        waitFor("services tab") { screen() is ServiceFragment }
        tab(R.id.navigation_more)
        waitFor("more tab") { screen() is MoreFragment }
        tab(R.id.navigation_home)
        waitFor("home tab") { screen() is BalanceFragment }
    }

    /** Job 1: stored agreements but none current with a token open the agreements list. */
    @Test
    fun storedAgreementWithoutTokenOpensList() {
        launch()
        logIn()
        // Only the tokens of this agreement number are removed, so it has to be the agreement the
        // login stored for the list to open.
        AppDatabase.getInstance(activity).authDao().deleteTokens("560000111111")
        relaunch()
        waitFor("agreements list on start") { screen() is AgreementsFragment }
    }

    private fun relaunch() {
        activity.finish()
        controller.pause().stop().destroy()
        launch()
    }

    /**
     * Clicks the menu item view with this id inside the bottom navigation, as a user tap would.
     */
    private fun tab(id: Int) {
        activity.findViewById<View>(R.id.bottomNavigationView).findViewById<View>(id).performClick()
    }
}
