/*
 * Checks login end to end against the test server. A successful login fills the agreement table
 * and the preferences; failed attempts leave the table empty. Field errors are asserted right
 * after the click, with no waiting, so they must be set while the click is handled.
 */
package com.zenlera.mobile.domru

import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.zenlera.mobile.domru.room.AppDatabase
import com.zenlera.mobile.domru.ui.fragment.auth.AuthFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class LoginTest : AppTest() {
    /** Job 2: login stores every agreement of the account in Room, makes the first current, shows its balance. */
    @Test
    fun loginShowsBalanceFromServer() {
        launch()
        logIn()
        waitFor("balance text") { texts().any { it.contains("320") } }
        // blockingGet reads Room synchronously on the test thread. Both agreements of the account
        // are expected, and they are sorted so the check ignores the stored order.
        val stored = AppDatabase.getInstance(activity).agreementDao().getAll().blockingGet()
        assertEquals(listOf("560000111111", "560000222222"), stored.map { it.agreementNumber }.sorted())
        assertTrue(stored.all { it.accessToken.isNotBlank() && it.refreshToken.isNotBlank() && it.supportPhone == "88001000800" })
        val prefs = activity.getSharedPreferences("${activity.packageName}_preferences", 0)
        assertEquals("560000111111", prefs.getString("current_agreement_number", null))
    }

    /** Job 2 errors: a short login and an empty password are marked on their fields; a wrong password shows the server's message. */
    @Test
    fun loginErrors() {
        launch()
        waitFor("login screen") { screen() is AuthFragment }
        val login = screen()!!.requireView().findViewById<TextInputLayout>(R.id.loginTextInputLayout)
        val password = screen()!!.requireView().findViewById<TextInputLayout>(R.id.passwordTextInputLayout)
        // A two-character login with an empty password must raise both field errors in a single
        // click.
        login.editText!!.setText("iv")
        screen()!!.requireView().findViewById<View>(R.id.loginButton).performClick()
        assertEquals(activity.getString(R.string.login_length_error), login.error)
        assertEquals(activity.getString(R.string.auth_password_error), password.error)

        login.editText!!.setText("ivanov")
        password.editText!!.setText("wrong-password")
        screen()!!.requireView().findViewById<View>(R.id.loginButton).performClick()
        // The wrong password does reach the server, whose message comes back as a toast while the
        // login screen stays.
        waitFor("server's message") { ShadowToast.getTextOfLatestToast() == "Неверный логин или пароль" }
        assertTrue(screen() is AuthFragment)
        // A count of zero proves that a failed login stores no agreement.
        assertEquals(0, AppDatabase.getInstance(activity).agreementDao().getCount().blockingGet())
    }
}
