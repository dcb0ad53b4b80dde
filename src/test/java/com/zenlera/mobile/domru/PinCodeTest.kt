/*
 * Tests the PIN lock: setting up, changing and disabling a PIN from the settings, unlocking after
 * time away, and the lockout and reset on the PIN screen. Stored PINs are compared as lowercase
 * hex SHA-256 of the digits, kept in the default shared preferences. Time is moved by hand:
 * restartAfter shifts the Joda clock by an accumulated offset before restarting the activity, and
 * the lockout test swaps RxJava's computation scheduler for a TestScheduler. realClocks restores
 * both after each test.
 */
package com.zenlera.mobile.domru

import android.content.DialogInterface
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.zenlera.mobile.domru.repository.constants.BundleFields
import com.zenlera.mobile.domru.room.AppDatabase
import com.zenlera.mobile.domru.ui.activity.MainActivity
import com.zenlera.mobile.domru.ui.activity.PinCodeActivity
import com.zenlera.mobile.domru.ui.dialog.InfoDialogFragment
import com.zenlera.mobile.domru.ui.fragment.more.MoreFragment
import com.zenlera.mobile.domru.ui.fragment.security.PinCodeFragment
import com.zenlera.mobile.domru.ui.fragment.security.PinCodeSetupFragment
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.security.MessageDigest
import java.time.Duration
import java.util.concurrent.TimeUnit
import org.joda.time.DateTimeUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowToast

class PinCodeTest : AppTest() {
    private val prefs get() = activity.getSharedPreferences(activity.packageName + "_preferences", 0)
    /**
     * Total simulated absence in milliseconds. It accumulates because setCurrentMillisOffset
     * replaces the offset rather than adding to it.
     */
    private var away = 0L

    @After
    fun realClocks() {
        DateTimeUtils.setCurrentMillisSystem()
        RxJavaPlugins.setComputationSchedulerHandler(null)
    }

    /** Job 20: from the PIN settings a PIN is created (with fingerprint), fingerprint is turned off, the PIN changed and disabled. */
    @Test
    fun pinSetup() {
        openPinSettings()
        // Reporting that biometrics can authenticate makes PIN creation offer the fingerprint
        // prompt.
        Shadow.extract<ShadowBiometricManager>(activity.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)

        setupAction(R.id.createPinCode, "1234", "1234")
        waitFor("fingerprint prompt") { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        waitFor("pin settings") { screen() is PinCodeSetupFragment }
        assertEquals(sha256("1234"), prefs.getString("pin_code", null))
        assertTrue(prefs.getBoolean("has_fingerprint", false))

        // Turning fingerprint off asks for the current PIN once.
        setupAction(R.id.fingerprintSwitcher, "1234")
        waitFor("fingerprint off") { screen() is PinCodeSetupFragment && !prefs.getBoolean("has_fingerprint", false) }

        // Changing the PIN asks for the old PIN, then for the new one twice.
        setupAction(R.id.changePinCode, "1234", "5678", "5678")
        waitFor("pin changed") { screen() is PinCodeSetupFragment && prefs.getString("pin_code", null) == sha256("5678") }

        setupAction(R.id.disablePinCode, "5678")
        waitFor("pin disabled") { screen() is PinCodeSetupFragment && !prefs.contains("pin_code") }
        assertEquals(View.VISIBLE, screen()!!.requireView().findViewById<View>(R.id.createPinCode).visibility)
    }

    /** Rules of the PIN settings: a mismatched confirmation saves nothing, fingerprint can be declined, three wrong current PINs end the action. */
    @Test
    fun pinSettingsRejectMistakes() {
        openPinSettings()
        // A mismatched confirmation stores nothing and hides the confirm dots, so the next entry
        // starts over.
        setupAction(R.id.createPinCode, "1234", "4321")
        assertFalse(prefs.contains("pin_code"))
        assertEquals(View.GONE, screen()!!.requireView().findViewById<View>(R.id.pinCodeConfirm).visibility)
        // Typing on the same screen after the mismatch creates the PIN.
        type(screen()!!.requireView(), "1234")
        type(screen()!!.requireView(), "1234")
        waitFor("fingerprint prompt") { ShadowBiometricPrompt.getCurrentPrompt() != null }
        // Declining with the negative button still saves the PIN, but without fingerprint.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_NEGATIVE_BUTTON, "")
        waitFor("pin created") { screen() is PinCodeSetupFragment && prefs.getString("pin_code", null) == sha256("1234") }
        assertFalse(prefs.getBoolean("has_fingerprint", false))
        // Three wrong current PINs end the disable action with a toast and leave the stored PIN
        // unchanged.
        setupAction(R.id.disablePinCode, "0000", "0000", "0000")
        waitFor("pin settings") { screen() is PinCodeSetupFragment }
        assertEquals(sha256("1234"), prefs.getString("pin_code", null))
        assertEquals(activity.getString(R.string.pin_code_input_too_many_attempts), ShadowToast.getTextOfLatestToast())
    }

    /** Job 21: back after more than 30 s away, the app asks for the PIN, and the right PIN unlocks it. */
    @Test
    fun unlockWithPinAfterTimeout() {
        launch()
        logIn()
        prefs.edit().putString("pin_code", sha256("1234")).commit()
        // 5 s away is under the threshold, so no PIN screen is requested.
        assertNull(restartAfter(seconds = 5))
        // Each call adds its seconds after the stop, so this absence is 31 s, and the PIN screen
        // must open.
        val pin = restartAfter(seconds = 31)!!
        type(pin.window.decorView, "1234")
        // The right PIN finishes the PIN screen with PIN_CODE_RESULT set to true.
        assertTrue(pin.isFinishing)
        assertTrue(shadowOf(pin).resultIntent.getBooleanExtra(BundleFields.PIN_CODE_RESULT.name, false))
        // The result is handed back to the main activity by hand, which must then stay open.
        shadowOf(activity).receiveResult(pin.intent, shadowOf(pin).resultCode, shadowOf(pin).resultIntent)
        assertFalse(activity.isFinishing)
    }

    /** Rules of the PIN screen: three wrong PINs lock it for 30 s; reset logs every agreement out. */
    @Test
    fun wrongPinsLockThenResetLogsOut() {
        launch()
        logIn()
        prefs.edit().putString("pin_code", sha256("1234")).commit()
        val clock = TestScheduler()
        // Routes Rx computation timers to the TestScheduler, so the countdown moves only when the
        // test advances it.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        val pin = restartAfter(seconds = 31)!!
        val root = pin.window.decorView
        // Three wrong PINs start the lockout, with the timer showing 30.
        repeat(3) { type(root, "1111") }
        val timer = root.findViewById<TextView>(R.id.timer)
        val dots = root.findViewById<View>(R.id.pinCode)
        assertEquals(pin.getString(R.string.pin_code_timer, 30), timer.text.toString())
        // While locked, even the right PIN does not unlock.
        type(root, "1234")
        assertFalse(pin.isFinishing)
        // Advances one second at a time until the timer shows 29, whatever delay the countdown
        // starts with.
        waitFor("countdown at 29") {
            val at29 = timer.text.toString() == pin.getString(R.string.pin_code_timer, 29)
            if (!at29) clock.advanceTimeBy(1, TimeUnit.SECONDS)
            at29
        }
        // From the 29 display, 27 more seconds still leave the keypad hidden and one more second
        // brings it back, pinning the lockout's end to the exact second.
        clock.advanceTimeBy(27, TimeUnit.SECONDS)
        idle()
        assertEquals(View.GONE, dots.visibility)
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        idle()
        assertEquals(View.VISIBLE, dots.visibility)
        assertEquals(View.GONE, timer.visibility)

        // Reset asks for confirmation in an InfoDialogFragment; its positive button logs out every
        // agreement.
        root.findViewById<View>(R.id.reset).performClick()
        idle()
        val dialog = pin.supportFragmentManager.fragments.filterIsInstance<InfoDialogFragment>().single().dialog as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val auth = AppDatabase.getInstance(activity).authDao()
        // Tokens for both agreements must become empty, and the PIN must be removed.
        waitFor("all agreements logged out") { listOf("560000111111", "560000222222").all { auth.getToken(it).isNullOrEmpty() } }
        assertFalse(prefs.contains("pin_code"))
        waitFor("app restarted clean") {
            // The restart is read from the application's shadow, not the activity's; the CLEANED
            // extra marks a clean start of MainActivity.
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            next?.component?.className == MainActivity::class.java.name && next.getBooleanExtra(BundleFields.CLEANED.name, false)
        }
    }

    /**
     * Logs in, opens the More tab and clicks the PIN settings card found by its title.
     */
    private fun openPinSettings() {
        launch()
        logIn()
        activity.findViewById<View>(R.id.navigation_more).performClick()
        waitFor("more screen") { screen() is MoreFragment }
        val title = activity.getString(R.string.pin_code_settings)
        waitFor("pin card") { menuCard(title) != null }
        menuCard(title)!!.performClick()
        waitFor("pin settings") { screen() is PinCodeSetupFragment }
    }

    /** Opens a PIN settings action and types each PIN on the keypad, letting the screen's animations run. */
    private fun setupAction(id: Int, vararg pins: String) {
        screen()!!.requireView().findViewById<View>(id).performClick()
        waitFor("pin screen") { screen() is PinCodeFragment }
        for (p in pins) {
            type(screen()!!.requireView(), p)
            // Idling the main looper for 1 s between entries lets the screen's animations finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
    }

    /** Leaves the app (stop) and comes back after [seconds]; returns the PIN screen it opens, if any. */
    private fun restartAfter(seconds: Long): PinCodeActivity? {
        // The pause, stop, restart cycle makes the app check the elapsed time on return, and the
        // offset moves Joda's clock forward by the total absence.
        controller.pause().stop()
        away += seconds * 1000
        DateTimeUtils.setCurrentMillisOffset(away)
        controller.restart().start().resume()
        idle()
        // Null means no PIN screen was requested; otherwise the intent must target
        // PinCodeActivity.
        val started = shadowOf(activity).nextStartedActivityForResult ?: return null
        assertEquals(PinCodeActivity::class.java.name, started.intent.component!!.className)
        // The PIN activity is built by hand from the recorded intent, because Robolectric does not
        // start it.
        return Robolectric.buildActivity(PinCodeActivity::class.java, started.intent).setup().get().also { idle() }
    }

    private fun type(root: View, pin: String) {
        val keys = listOf(R.id.zero, R.id.one, R.id.two, R.id.three, R.id.four, R.id.five, R.id.six, R.id.seven, R.id.eight, R.id.nine)
        val keyboard = root.findViewById<View>(R.id.keyboard)
        // c - '0' turns a digit character into its key index; for example, '7' presses R.id.seven.
        for (c in pin) keyboard.findViewById<View>(keys[c - '0']).performClick()
        idle()
    }

    private fun menuCard(title: String): View? {
        val list = screen()!!.requireView().findViewById<RecyclerView>(R.id.rvMenu)
        // Finds the laid-out menu row whose texts include the title and returns its card view.
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { title in texts(it) }?.findViewById(R.id.card)
    }

    /**
     * Lowercase hex of SHA-256, two digits per byte, in the same form the app stores under
     * pin_code.
     */
    private fun sha256(s: String) =
        MessageDigest.getInstance("SHA-256").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }
}
