/*
 * Robolectric UI tests of the agreements list, built on AppTest's launch, logIn and waitFor. They
 * open the list from the toolbar, act through clicks, and check visible texts, Room tables and the
 * default SharedPreferences. Rows are found by their number label after scrolling to them.
 * Confirmation dialogs are looked up among the current screen's child fragments and accepted with
 * their positive button.
 */
package com.zenlera.mobile.domru

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.zenlera.mobile.domru.room.AppDatabase
import com.zenlera.mobile.domru.ui.adapter.AgreementsAdapter
import com.zenlera.mobile.domru.ui.fragment.auth.AuthFragment
import com.zenlera.mobile.domru.ui.fragment.main.AgreementsFragment
import com.zenlera.mobile.domru.ui.fragment.main.BalanceFragment
import com.zenlera.mobile.domru.ui.fragment.more.MoreFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class AgreementsTest : AppTest() {
    /** Job 6: the list shows each stored agreement from info/agreement; selecting another makes it current. */
    @Test
    fun listShowsAgreementsAndSelectSwitchesCurrent() {
        // The default login stores two agreements, ending with 560000111111 and 560000222222, and
        // makes 560000111111 current.
        launch()
        logIn()
        openList()
        // Rows fill in only after the network answers, so the test polls instead of checking once.
        waitFor("both rows loaded") {
            texts(row("560000111111")).containsAll(listOf("ул. Ленина, д. 12/3, кв. 45", "320.50 ₽")) &&
                texts(row("560000222222")).containsAll(listOf("пр. Мира, д. 7, кв. 12", "1200.00 ₽"))
        }
        // Clicking a row selects that agreement and opens its balance.
        row("560000222222").performClick()
        waitFor("balance of the selected agreement") { screen() is BalanceFragment && texts().any { it.contains("1200") } }
        // The app keeps the selected agreement under this preference key.
        assertEquals("560000222222", prefs().getString("current_agreement_number", null))
    }

    /** Job 3: "+" opens the login to add an agreement; the second login's agreement joins the list; adding it again is refused. */
    @Test
    fun addAnotherAgreement() {
        launch()
        logIn()
        openList()
        // Waits for the list to finish loading before starting the add flow.
        waitFor("rows loaded") { texts(row("560000222222")).contains("1200.00 ₽") }
        // The second account's login stores agreement 720000333333.
        addAgreement("petrova", "Petrova2024")
        waitFor("added row") { screen() is AgreementsFragment && texts(row("720000333333")).contains("-150.00 ₽") }
        // Reads Room directly to confirm the agreement was saved, not only shown.
        assertTrue(AppDatabase.getInstance(activity).agreementDao().checkExists("720000333333"))
        // Adding an agreement leaves the current selection unchanged.
        assertEquals("560000111111", prefs().getString("current_agreement_number", null))

        // The same login again: the app refuses it with a dialog on the current screen.
        addAgreement("petrova", "Petrova2024")
        val dialog = waitForDialog(screen()!!)
        assertEquals("Договор 720000333333 уже добавлен", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    /** Job 4: a row whose tokens are gone opens the login with its number locked; logging in authorises it again. */
    @Test
    fun reauthoriseAgreementWithoutToken() {
        launch()
        logIn()
        // Tokens are removed in Room before the list opens, so the row is drawn unauthorised.
        AppDatabase.getInstance(activity).authDao().deleteTokens("560000222222")
        openList()
        waitFor("unauthorised row") { row("560000222222").findViewById<View>(R.id.unauthMessage).visibility == View.VISIBLE }
        row("560000222222").performClick()
        waitFor("login screen") { screen() is AuthFragment }
        val login = screen()!!.requireView().findViewById<TextInputLayout>(R.id.loginTextInputLayout)
        assertEquals("560000222222", login.editText!!.text.toString())
        // A disabled field means the number cannot be changed during re-login.
        assertFalse(login.isEnabled)
        screen()!!.requireView().findViewById<TextInputLayout>(R.id.passwordTextInputLayout).editText!!.setText("qwerty123")
        screen()!!.requireView().findViewById<View>(R.id.loginButton).performClick()
        waitFor("row authorised again") { screen() is AgreementsFragment && texts(row("560000222222")).contains("пр. Мира, д. 7, кв. 12") }
        // After logging in again the agreement has a non-blank token.
        assertTrue(AppDatabase.getInstance(activity).authDao().getToken("560000222222")!!.isNotBlank())
    }

    /** Job 7: delete removes the agreement's rows from Room; the list stays while one is left, the last opens AUTH. */
    @Test
    fun deleteAgreementsFromDevice() {
        launch()
        logIn()
        openList()
        waitFor("rows loaded") { texts(row("560000222222")).contains("1200.00 ₽") }
        // Each row has its own delete button, which asks for confirmation first.
        row("560000222222").findViewById<View>(R.id.delete).performClick()
        confirm(screen()!!)
        // With two agreements both rows are on screen, so the count of attached children is the
        // item count.
        waitFor("row removed") { rows().size == 1 && texts(rows()[0]).contains("№560000111111") }
        assertFalse(AppDatabase.getInstance(activity).agreementDao().checkExists("560000222222"))
        row("560000111111").findViewById<View>(R.id.delete).performClick()
        confirm(screen()!!)
        waitFor("login screen") { screen() is AuthFragment }
        // getCount is a Single; blockingGet waits for its value.
        assertEquals(0, AppDatabase.getInstance(activity).agreementDao().getCount().blockingGet())
    }

    /** Job 24: More -> quit -> confirm logs the current agreement out: the list while others remain, AUTH after the last. */
    @Test
    fun quitFromMore() {
        launch()
        logIn()
        // Quitting logs out the current agreement, 560000111111.
        quit()
        waitFor("agreements list") { screen() is AgreementsFragment && rows().size == 1 }
        assertFalse(AppDatabase.getInstance(activity).agreementDao().checkExists("560000111111"))
        waitFor("remaining row loaded") { texts(row("560000222222")).contains("1200.00 ₽") }
        // Selecting the remaining agreement makes it current, so the second quit removes the last
        // agreement.
        row("560000222222").performClick()
        waitFor("balance") { screen() is BalanceFragment }
        quit()
        waitFor("login screen") { screen() is AuthFragment }
        assertEquals(0, AppDatabase.getInstance(activity).agreementDao().getCount().blockingGet())
    }

    /**
     * The default preferences file is named after the package, and mode 0 is MODE_PRIVATE.
     */
    private fun prefs() = activity.getSharedPreferences("${activity.packageName}_preferences", 0)

    /**
     * Clicking the toolbar opens the agreements list.
     */
    private fun openList() {
        screen()!!.requireView().findViewById<View>(R.id.toolbar).performClick()
        waitFor("agreements list") { screen() is AgreementsFragment }
    }

    /**
     * Returns only children that are laid out, not every adapter item.
     */
    private fun rows(): List<View> {
        val rv = screen()!!.requireView().findViewById<RecyclerView>(R.id.rvAgreements)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /** The row of an agreement, scrolled into view as a user would. */
    private fun row(number: String): View {
        val rv = screen()!!.requireView().findViewById<RecyclerView>(R.id.rvAgreements)
        // For an unknown number indexOfFirst gives -1, and first below throws. Inside waitFor,
        // runCatching turns that into false, so the wait keeps polling.
        rv.scrollToPosition((rv.adapter as AgreementsAdapter).currentList.indexOfFirst { it.agreementNumber == number })
        // Lets the layout pass after the scroll run before the children are read.
        shadowOf(Looper.getMainLooper()).idle()
        // A row's label is the number with a "№" prefix.
        return rows().first { it.findViewById<TextView>(R.id.agreementNumber).text.toString() == "№$number" }
    }

    private fun addAgreement(login: String, password: String) {
        screen()!!.requireView().findViewById<View>(R.id.action_add).performClick()
        waitFor("login screen to add") { screen() is AuthFragment }
        val root = screen()!!.requireView()
        // The button text shows that the login screen opened to add an agreement, not for a plain
        // login.
        assertEquals(activity.getString(R.string.add_new_agreement), root.findViewById<TextView>(R.id.loginButton).text.toString())
        root.findViewById<TextInputLayout>(R.id.loginTextInputLayout).editText!!.setText(login)
        root.findViewById<TextInputLayout>(R.id.passwordTextInputLayout).editText!!.setText(password)
        root.findViewById<View>(R.id.loginButton).performClick()
    }

    private fun quit() {
        // Quit is reached through the More tab of the bottom navigation.
        activity.findViewById<View>(R.id.bottomNavigationView).findViewById<View>(R.id.navigation_more).performClick()
        waitFor("more tab") { screen() is MoreFragment }
        screen()!!.requireView().findViewById<View>(R.id.quit).performClick()
        confirm(screen()!!)
    }

    /**
     * Polls the host's last DialogFragment until its dialog is showing. A dialog of another type
     * throws ClassCastException, which keeps the wait polling until it times out.
     */
    private fun waitForDialog(host: Fragment): AlertDialog {
        var dialog: AlertDialog? = null
        waitFor("dialog") {
            dialog = host.childFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()?.dialog as AlertDialog?
            dialog?.isShowing == true
        }
        // Not null here, because waitFor returns only after isShowing was true.
        return dialog!!
    }

    private fun confirm(host: Fragment) {
        // Accepts the dialog with its positive button.
        waitForDialog(host).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }
}
