/*
 * Robolectric UI tests, built on AppTest, that drive the profile, contacts, change-password, theme
 * and support screens by clicking views. Each test checks both what the screen shows and what the
 * test server recorded. Most tests start with launch and logIn, then reach their screen through
 * openMore and card. openProfile also clicks the profile card and waits until the full name
 * appears. row finds a laid-out RecyclerView child by any text it contains, and card and
 * deleteContact are built on it. Server state is checked through server.agreement(number),
 * server.password and server.calls().
 */
package com.zenlera.mobile.domru

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.zenlera.mobile.domru.ui.dialog.ChoiceBottomSheetDialogFragment
import com.zenlera.mobile.domru.ui.dialog.InfoDialogFragment
import com.zenlera.mobile.domru.ui.fragment.more.MoreFragment
import com.zenlera.mobile.domru.ui.fragment.more.ThemeSettingsFragment
import com.zenlera.mobile.domru.ui.fragment.profile.ChangePasswordFragment
import com.zenlera.mobile.domru.ui.fragment.profile.ProfileContactsFragment
import com.zenlera.mobile.domru.ui.fragment.profile.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ProfileTest : AppTest() {
    /**
     * Agreement number of the account that logIn opens. The profile shows it with a № prefix, and
     * server.agreement looks its contacts up under it.
     */
    private val number = "560000111111"

    /** Job 17: the profile shows the personal data and contacts from the server. */
    @Test
    fun profileShowsPersonalDataAndContacts() {
        openProfile()
        // The collected texts also serve as the failure message, so when the check fails the
        // report shows every string that was on screen.
        val shown = texts(screen()!!.requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf("Иванов Иван Иванович", "№$number",
            "ул. Ленина, д. 12/3, кв. 45", "+79161234567", "ivanov@mail.example")))
        // Each recorded call becomes "METHOD path" before the check, and containsAll is used, so
        // the order of the two reads does not matter.
        assertTrue(server.calls().map { it.method + " " + it.path }.containsAll(listOf("GET /v1/contact", "GET /v1/info/personal")))
    }

    /** Job 18: a phone and an e-mail deleted from the contact lists are gone on the server and from the lists. */
    @Test
    fun deleteContacts() {
        openProfile()
        // Removes one of the two phones and waits until it is gone while the other stays. After
        // that, the server holds only the phone with id 201.
        deleteContact(R.id.phoneLayout, "+74951234567", keeps = "+79161234567")
        assertEquals(listOf(201), server.agreement(number).phones.map { it.id })
        // The contacts list sits above the profile, so going back is needed before the e-mail list
        // can be opened from the profile.
        activity.onBackPressed()
        waitFor("profile") { screen() is ProfileFragment }
        deleteContact(R.id.emailLayout, "ivanov.work@mail.example", keeps = "ivanov@mail.example")
        assertEquals(listOf(301), server.agreement(number).emails.map { it.id })
    }

    /** Job 19: a new password set on the change-password screen is the login's password on the server. */
    @Test
    fun changePassword() {
        openProfile()
        screen()!!.requireView().findViewById<View>(R.id.passwordLayout).performClick()
        waitFor("change password") { screen() is ChangePasswordFragment }
        val root = screen()!!.requireView()
        // Both fields get the same mixed-case value with a digit. In changePasswordChecksInput,
        // the all lower-case form of this value is rejected, but this one is accepted, so the
        // button becomes enabled.
        root.findViewById<TextInputLayout>(R.id.newPasswordTextInputLayout).editText!!.setText("Newpass2025")
        root.findViewById<TextInputLayout>(R.id.confirmPasswordTextInputLayout).editText!!.setText("Newpass2025")
        root.findViewById<View>(R.id.changePassword).performClick()
        // The test passes only once the server stores the new password for this login. If the
        // request fails, this wait is never met.
        waitFor("password on the server") { server.password("ivanov") == "Newpass2025" }
        waitFor("back to profile") { screen() is ProfileFragment }
    }

    /** Rules of the change-password screen: the button starts disabled; a weak password and a mismatch show their messages. */
    @Test
    fun changePasswordChecksInput() {
        openProfile()
        screen()!!.requireView().findViewById<View>(R.id.passwordLayout).performClick()
        waitFor("change password") { screen() is ChangePasswordFragment }
        val root = screen()!!.requireView()
        val newLayout = root.findViewById<TextInputLayout>(R.id.newPasswordTextInputLayout)
        val confirmLayout = root.findViewById<TextInputLayout>(R.id.confirmPasswordTextInputLayout)
        val button = root.findViewById<View>(R.id.changePassword)
        // With both fields empty, the button starts disabled.
        assertFalse(button.isEnabled)
        newLayout.editText!!.setText("newpass2025")
        // No idle runs between setText and this check, so the message must be set by the text
        // change itself.
        assertEquals(activity.getString(R.string.password_not_secure), newLayout.error)
        newLayout.editText!!.setText("Newpass2025")
        confirmLayout.editText!!.setText("Newpass2026")
        assertEquals(activity.getString(R.string.password_not_match), confirmLayout.error)
        assertFalse(button.isEnabled)
        confirmLayout.editText!!.setText("Newpass2025")
        assertTrue(confirmLayout.error.isNullOrEmpty() && button.isEnabled)
        // Weakening the new password after a match must disable the button again. This holds even
        // though the confirmation is then retyped to the same value it had before.
        newLayout.editText!!.setText("newpass2025")
        confirmLayout.editText!!.setText("")
        confirmLayout.editText!!.setText("Newpass2025")
        assertFalse(button.isEnabled)
        // An empty confirmation never counts as a match. The button stays off even after the new
        // password becomes valid again.
        confirmLayout.editText!!.setText("")
        newLayout.editText!!.setText("Newpass2025")
        assertFalse(button.isEnabled)
    }

    /** Job 22: the chosen theme is saved, applied, and applied again when the app starts. */
    @Test
    fun themeIsSavedAndApplied() {
        launch()
        logIn()
        openMore()
        card(activity.getString(R.string.theme_settings)).performClick()
        waitFor("theme settings") { screen() is ThemeSettingsFragment }
        screen()!!.requireView().findViewById<View>(R.id.darkTheme).performClick()
        idle()
        // Default shared preferences live in the file named after the package plus "_preferences",
        // and mode 0 is private. The theme is stored under app_theme as an AppCompatDelegate night
        // mode.
        val prefs = activity.getSharedPreferences(activity.packageName + "_preferences", 0)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, prefs.getInt("app_theme", 0))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // The mode is reset to follow-system and App.onCreate runs again. The final check can pass
        // only if startup reads the saved value back.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        (activity.application as App).onCreate()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    /** Job 23: the support card dials the support phone stored at login. */
    @Test
    fun supportCardDialsSupportPhone() {
        launch()
        logIn()
        openMore()
        // The card is found by its title, which holds the formatted number. The dial intent below
        // carries the bare digits 88001000800.
        card(activity.getString(R.string.call_number_phone, "+7 (800) 100-08-00")).performClick()
        // Robolectric records started activities instead of running them, and nextStartedActivity
        // hands back the intent that the click produced.
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:88001000800", dial.dataString)
    }

    private fun openMore() {
        activity.findViewById<View>(R.id.navigation_more).performClick()
        waitFor("more screen") { screen() is MoreFragment }
    }

    private fun openProfile() {
        launch()
        logIn()
        openMore()
        card(activity.getString(R.string.profile_settings)).performClick()
        // The profile fragment appears before its data does, so the wait also requires the full
        // name to be in its view.
        waitFor("profile") { screen() is ProfileFragment && "Иванов Иван Иванович" in texts(screen()!!.requireView()) }
    }

    private fun deleteContact(layout: Int, value: String, keeps: String) {
        screen()!!.requireView().findViewById<View>(layout).performClick()
        // The list loads after the contacts screen opens, so the wait is for the row, not only for
        // the fragment.
        waitFor("contacts") { screen() is ProfileContactsFragment && row(R.id.rvContacts, value) != null }
        row(R.id.rvContacts, value)!!.performClick()
        idle()
        // The choice sheet is a child of the current screen's fragment manager. single() fails if
        // the click opened no sheet or more than one.
        val sheet = screen()!!.childFragmentManager.fragments.filterIsInstance<ChoiceBottomSheetDialogFragment>().single()
        // The sheet's first entry is clicked. That leads to the InfoDialogFragment asking for
        // confirmation.
        sheet.requireView().findViewById<RecyclerView>(R.id.listContent).getChildAt(0).performClick()
        idle()
        val confirm = screen()!!.childFragmentManager.fragments.filterIsInstance<InfoDialogFragment>().single()
        // The confirm button is in the dialog's window, so it is reached through dialog, not
        // through the fragment's view.
        confirm.dialog!!.findViewById<View>(R.id.positive_button).performClick()
        // Requiring the kept value as well stops the wait from passing on an empty or not yet
        // bound list.
        waitFor("list without $value") { row(R.id.rvContacts, value) == null && row(R.id.rvContacts, keeps) != null }
    }

    private fun card(title: String): View {
        waitFor("card $title") { row(R.id.rvMenu, title) != null }
        // The click target is the card view inside the row, not the row itself.
        return row(R.id.rvMenu, title)!!.findViewById(R.id.card)
    }

    private fun row(listId: Int, text: String): View? {
        val list = screen()!!.requireView().findViewById<RecyclerView>(listId)
        // Only laid-out children are searched, counted by childCount and not by the adapter, so a
        // row scrolled out of view is not found.
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in texts(it) }
    }
}
