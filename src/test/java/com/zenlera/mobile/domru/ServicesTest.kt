/*
 * Robolectric UI tests, built on AppTest, of the services tab. They cover the tariff card and
 * service list with group chips, tariff activation, a tariff change through list, comparison and
 * confirmation, suspending services and restoring them, and the rules around each. Helpers reach
 * screens step by step: openServices first, then openSuspension with its stop and restore pages,
 * or openCompare. Each helper waits on loaded content, because data arrives after a screen opens.
 * rows reads every adapter position by scrolling to it, so checks cover rows off screen. Results
 * are checked in the UI, often a dialog found with shown, and in the server's recorded calls and
 * agreement state.
 */
package com.zenlera.mobile.domru

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.Button
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.chip.ChipGroup
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.zenlera.mobile.domru.repository.constants.BundleFields
import com.zenlera.mobile.domru.ui.dialog.ActivateTariffDialogFragment
import com.zenlera.mobile.domru.ui.dialog.ChoiceBottomSheetDialogFragment
import com.zenlera.mobile.domru.ui.dialog.InfoDialogFragment
import com.zenlera.mobile.domru.ui.dialog.service.suspension.RestoreServiceDialogFragment
import com.zenlera.mobile.domru.ui.dialog.service.suspension.StopServiceDialogFragment
import com.zenlera.mobile.domru.ui.dialog.tariff.ChangeTariffDialogFragment
import com.zenlera.mobile.domru.ui.dialog.tariff.TvChannelsBottomFullDialogFragment
import com.zenlera.mobile.domru.ui.fragment.pay.RefillFragment
import com.zenlera.mobile.domru.ui.fragment.service.ServiceFragment
import com.zenlera.mobile.domru.ui.fragment.service.suspension.RestoreServiceFragment
import com.zenlera.mobile.domru.ui.fragment.service.suspension.StopServiceFinishFragment
import com.zenlera.mobile.domru.ui.fragment.service.suspension.StopServiceFragment
import com.zenlera.mobile.domru.ui.fragment.service.suspension.SuspensionFragment
import com.zenlera.mobile.domru.ui.fragment.tariff.AvailableTariffListFragment
import com.zenlera.mobile.domru.ui.fragment.tariff.CompareTariffsFragment
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class ServicesTest : AppTest() {

    /**
     * Non-null lookup, so a missing id fails at once with a NullPointerException instead of later
     * in the test.
     */
    private fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

    private fun View.click(id: Int) = find<View>(id).performClick()

    private fun openServices(): View {
        activity.findViewById<View>(R.id.navigation_services)!!.performClick()
        // Waits until the service list has text, not just until the fragment exists, so callers
        // get a loaded screen.
        waitFor("services tab") { screen() is ServiceFragment && texts(screen()!!.requireView().find(R.id.connectedServices)).isNotEmpty() }
        return screen()!!.requireView()
    }

    /** The texts of every row of [list], each scrolled into view as a user would. */
    private fun rows(list: RecyclerView): List<List<String>> = (0 until (list.adapter?.itemCount ?: 0)).map { i ->
        list.scrollToPosition(i)
        // After each scroll, layout must run before the view holder exists. A position that is
        // still not laid out gives a null holder, and that null is passed on to texts.
        idle(50)
        texts(list.findViewHolderForAdapterPosition(i)?.itemView)
    }

    private fun clickRow(list: RecyclerView, text: String, id: Int = View.NO_ID) {
        waitFor("row $text") { rows(list).any { text in it } }
        // Rows are read twice: once to wait until the text appears, and once to find its index.
        // The first row containing the text is the one used.
        val i = rows(list).indexOfFirst { text in it }
        list.scrollToPosition(i)
        idle(50)
        // With no id, the whole row is clicked. Otherwise the view with that id inside the row is
        // clicked, such as a button in the row.
        list.findViewHolderForAdapterPosition(i)!!.itemView.run { if (id == View.NO_ID) performClick() else click(id) }
    }

    /**
     * Only added fragments count, and the last one of the type is returned. Dialogs opened from a
     * screen live in that screen's child manager, so callers pass it in instead of using the
     * activity's manager.
     */
    private inline fun <reified T : Fragment> shown(fm: FragmentManager = activity.supportFragmentManager): T? =
        fm.fragments.filterIsInstance<T>().lastOrNull { it.isAdded }

    /** What a dialog fragment shows: its own view or, for a built dialog, its window. */
    private fun DialogFragment?.texts(): List<String> = texts(this?.view ?: this?.dialog?.window?.decorView)

    private fun openSuspension(): SuspensionFragment {
        val root = openServices()
        // The suspend entry is clicked only once it is shown.
        waitFor("suspend entry") { root.find<View>(R.id.suspendProducts).isShown }
        root.click(R.id.suspendProducts)
        waitFor("suspension") { screen() is SuspensionFragment }
        return screen() as SuspensionFragment
    }

    private fun openStopPage(): View {
        val suspension = openSuspension()
        // The stop page is a child of the suspension screen. The wait ends once its base service
        // list holds the Internet row.
        waitFor("services to suspend") { shown<StopServiceFragment>(suspension.childFragmentManager)?.view?.let { rows(it.find(R.id.rvBaseServices)).any { r -> "Интернет" in r } } == true }
        return shown<StopServiceFragment>(suspension.childFragmentManager)!!.requireView()
    }

    private fun openRestorePage(): RestoreServiceFragment {
        val suspension = openSuspension()
        // The restore page is on the second tab, index 1. Clicking the tab's view switches to it.
        suspension.requireView().find<TabLayout>(R.id.tabs).getTabAt(1)!!.view.performClick()
        waitFor("restore tab") { shown<RestoreServiceFragment>(suspension.childFragmentManager)?.view?.isShown == true }
        return shown<RestoreServiceFragment>(suspension.childFragmentManager)!!
    }

    /**
     * Returns the edit text inside the TextInputLayout with that id.
     */
    private fun field(root: View, id: Int) = root.find<TextInputLayout>(id).editText!!

    private fun openCompare(tariff: String): View {
        val button = openServices().find<View>(R.id.changeTariff)
        // The click goes to the inner actionSkeletonButton once it is shown, not to the outer
        // view.
        waitFor("change tariff button") { button.find<View>(R.id.actionSkeletonButton).isShown }
        button.click(R.id.actionSkeletonButton)
        waitFor("tariff list") { screen() is AvailableTariffListFragment && rows(screen()!!.requireView().find(R.id.rvTariff)).any { tariff in it } }
        clickRow(screen()!!.requireView().find(R.id.rvTariff), tariff)
        // The comparison is ready once its action button is shown.
        waitFor("comparison") { screen() is CompareTariffsFragment && screen()!!.requireView().find<View>(R.id.action).isShown }
        return screen()!!.requireView()
    }

    /** Job 12: the services tab shows the tariff, its products and the connected services; group chips filter them. */
    @Test
    fun servicesTabShowsTariffProductsAndFiltersServices() {
        launch()
        logIn()
        val root = openServices()
        val services = root.find<RecyclerView>(R.id.connectedServices)
        waitFor("tariff, its products and the services") {
            // One condition covers the tariff name, the price line, both product rows and the
            // three services in order. The wait ends only when all of them have loaded.
            texts(root).containsAll(listOf("Интернет + ТВ 200", "790 ₽/мес. Интернет до 200 Мбит/с и цифровое ТВ")) &&
                rows(root.find(R.id.tariffProducts)) == listOf(listOf("Интернет", "до 200 Мбит/с"), listOf("Цифровое ТВ", "6 каналов")) &&
                rows(services) == listOf(listOf("Онлайн-кинотеатр", "299 ₽/мес"), listOf("Антивирус", "99 ₽/мес"), listOf("Родительский контроль", "0 ₽/мес"))
        }
        val chips = root.find<ChipGroup>(R.id.chipGroup)
        // The chips are "All" plus one per service group, in that order.
        assertEquals(listOf("Все", "Развлечения", "Безопасность"), texts(chips))
        // The third chip filters to its group, leaving two of the three services. The first chip
        // brings all three back.
        chips.getChildAt(2).performClick()
        waitFor("one group") { rows(services).map { it[0] } == listOf("Антивирус", "Родительский контроль") }
        chips.getChildAt(0).performClick()
        waitFor("all groups") { rows(services).size == 3 }
    }

    /** Job 13: an inactive tariff is activated from the services tab, which then shows it active. */
    @Test
    fun activateInactiveTariff() {
        launch()
        // Logs in with the second agreement number. Its tariff starts inactive, so the tab offers
        // activation.
        logIn("560000222222")
        val root = openServices()
        waitFor("activation offer") { root.find<View>(R.id.activateTariff).isShown }
        root.click(R.id.activateTariff)
        waitFor("confirmation") { shown<ActivateTariffDialogFragment>() != null }
        shown<ActivateTariffDialogFragment>()!!.requireView().click(R.id.dialogConfirmNextButtonVertical)
        waitFor("activated") { activity.getString(R.string.activate_tariff_success) in shown<ActivateTariffDialogFragment>().texts() }
        // After activation, the server has the tariff marked active and a balance of 650.
        assertTrue(server.agreement("560000222222").tariffActive)
        assertEquals(650.0, server.agreement("560000222222").balance, 0.001)
        // The tab must then drop the activation offer.
        waitFor("offer gone") { !root.find<View>(R.id.activateTariff).isShown }
    }

    /** Job 14: change tariff through the list, the comparison, its channel sheet and the confirmation, back to services. */
    @Test
    fun changeTariff() {
        launch()
        logIn()
        val compare = openCompare("Интернет 100")
        val properties = compare.find<RecyclerView>(R.id.rvTariffsProperties)
        // Each comparison row reads current value, then new value. A dash marks a value that the
        // new tariff lacks, here the channel count.
        waitFor("compared values") { rows(properties).containsAll(listOf(listOf("790", "550"), listOf("200 Мбит/с", "100 Мбит/с"), listOf("6", "—"))) }
        // The old-value button in the row with 6 opens the channel sheet. The sheet is a child of
        // the comparison screen.
        clickRow(properties, "6", R.id.oldValueButton)
        waitFor("channel sheet") { shown<TvChannelsBottomFullDialogFragment>(screen()!!.childFragmentManager)?.view != null }
        val sheet = shown<TvChannelsBottomFullDialogFragment>(screen()!!.childFragmentManager)!!
        waitFor("channels") {
            // The sheet's title is the disconnected-channels string formatted with 6. Its list
            // must hold exactly these six channels, in this order.
            activity.getString(R.string.count_channels_that_will_be_disconnected, 6) in sheet.texts() &&
                rows(sheet.requireView().find(R.id.rvChannels)).flatten() == listOf("Первый канал", "Россия 1", "Матч ТВ", "НТВ", "Пятый канал", "Культура")
        }
        sheet.dismiss()
        // Here the action reads "change tariff". With the slow router set in
        // compareTariffValuesAndSlowRouter, it reads "next" instead.
        assertEquals(activity.getString(R.string.change_tariff), compare.find<Button>(R.id.action).text)
        compare.click(R.id.action)
        waitFor("confirmation") { shown<ChangeTariffDialogFragment>() != null }
        shown<ChangeTariffDialogFragment>()!!.requireView().click(R.id.dialogConfirmNextButtonHorizontal)
        // The expected message names the first day of next month: plusMonths(1), then
        // withDayOfMonth(1), formatted dd.MM.yyyy.
        val scheduled = "Тариф «Интернет 100» будет подключён с ${DateTime.now().plusMonths(1).withDayOfMonth(1).toString("dd.MM.yyyy")}"
        waitFor("services again, the change scheduled") {
            // A second call to /v1/product/index shows that the services tab loaded again after
            // the change.
            screen() is ServiceFragment && server.calls().count { it.path() == "/v1/product/index" } == 2 &&
                scheduled in shown<ChangeTariffDialogFragment>().texts()
        }
        assertEquals(scheduled, server.agreement("560000111111").tariffRequest)
        // Exactly one change request is sent, for plan 101 with nextMonth 1.
        assertEquals(1, server.calls().count { it.path() == "/v1/tariff/change" && it.params()["planId"] == listOf("101") && it.params()["nextMonth"] == listOf("1") })
    }

    /** Job 15: the services tab's suspend entry leads to suspending a service for the default period. */
    @Test
    fun suspendService() {
        launch()
        logIn()
        val page = openStopPage()
        // Choosing the base service reveals the additional-services list and the TV packs list.
        // One entry of each is then selected.
        clickRow(page.find(R.id.rvBaseServices), "Интернет")
        waitFor("extras offered") { page.find<View>(R.id.rvAdditionalServices).isShown && page.find<View>(R.id.rvTvPacks).isShown }
        clickRow(page.find(R.id.rvAdditionalServices), "Онлайн-кинотеатр")
        clickRow(page.find(R.id.rvTvPacks), "Детский")
        waitFor("continue enabled") { page.find<View>(R.id.continueBtn).isEnabled }
        page.click(R.id.continueBtn)
        waitFor("period") { screen() is StopServiceFinishFragment && screen()!!.requireView().find<View>(R.id.action).isEnabled }
        val finish = screen()!!.requireView()
        // The finish page lists the three chosen services, the base service first.
        assertEquals(listOf("Интернет", "Онлайн-кинотеатр", "Детский"), rows(finish.find(R.id.rvSuspendedServices)).map { it[0] })
        // The default period starts tomorrow and ends a week later: today plus 1 day to today plus
        // 8 days.
        val from = DateTime.now().plusDays(1).toString("dd.MM.yyyy")
        val to = DateTime.now().plusDays(8).toString("dd.MM.yyyy")
        assertEquals(listOf(from, to), listOf(field(finish, R.id.suspendStartDate).text.toString(), field(finish, R.id.suspendEndDate).text.toString()))
        // At this account's starting balance, no balance alert is shown.
        assertFalse(finish.find<View>(R.id.balanceAlert).isShown)
        finish.click(R.id.action)
        waitFor("confirmation") { shown<InfoDialogFragment>(screen()!!.childFragmentManager) != null }
        shown<InfoDialogFragment>(screen()!!.childFragmentManager)!!.dialog!!.findViewById<View>(R.id.positive_button)!!.performClick()
        // The result dialog counts the suspended services and repeats the period.
        waitFor("back on services, services suspended") { screen() is ServiceFragment && "Приостановлено услуг: 3 с $from по $to" in shown<StopServiceDialogFragment>().texts() }
        val sent = server.calls().single { it.path() == "/v1/suspension/activate" }.params()
        // Each group goes in its own array parameter: base 401, additional 411, TV pack 421.
        assertEquals(listOf(listOf("401"), listOf("411"), listOf("421")), listOf("baseIds[]", "additionalIds[]", "tvPacketIds[]").map { sent[it] })
        // All three are stored with the same start date, and, per the next check, the same end
        // date.
        assertEquals(listOf(401 to from, 411 to from, 421 to from), server.agreement("560000111111").suspended.map { it.id to it.dateFrom })
        assertTrue(server.agreement("560000111111").suspended.all { it.dateTo == to })
    }

    /** Job 16: a suspended service is restored from the second suspension tab; the tab then lists none. */
    @Test
    fun restoreSuspendedService() {
        launch()
        // Logs in by login and password to the third agreement, which has a suspended phone
        // service.
        logIn("petrova", "Petrova2024")
        val page = openRestorePage()
        waitFor("suspended service") { rows(page.requireView().find(R.id.rvSuspendedServices)).any { "Телефон" in it } }
        clickRow(page.requireView().find(R.id.rvSuspendedServices), "Телефон")
        waitFor("choice") { shown<ChoiceBottomSheetDialogFragment>(page.childFragmentManager)?.view != null }
        // The restore option in the choice sheet is found by its string.
        clickRow(shown<ChoiceBottomSheetDialogFragment>(page.childFragmentManager)!!.requireView().find(R.id.listContent), activity.getString(R.string.restore_service))
        waitFor("back on services, service restored") { screen() is ServiceFragment && "Услуга «Телефон» снова работает" in shown<RestoreServiceDialogFragment>().texts() }
        assertTrue(server.agreement("720000333333").suspended.isEmpty())
        // The result dialog is dismissed before the restore page is opened again.
        shown<RestoreServiceDialogFragment>()!!.dismiss()
        val again = openRestorePage().requireView()
        // With nothing suspended, the page shows its no-services message.
        waitFor("nothing suspended") { again.find<View>(R.id.noServicesMessage).isShown }
    }

    /** Job 12 rules: one service group gives no chips; a refresh that finds no services shows the placeholder. */
    @Test
    fun serviceGroupChipsAndEmptyPlaceholder() {
        launch()
        logIn("560000222222")
        val root = openServices()
        val services = root.find<RecyclerView>(R.id.connectedServices)
        waitFor("service") { rows(services) == listOf(listOf("Караоке", "149 ₽/мес")) }
        // With a single service group, the chip row stays hidden and the placeholder is not shown.
        assertFalse(root.find<View>(R.id.connectedChipsScroll).isShown)
        assertFalse(root.find<View>(R.id.connectedEmptyPlaceholder).isShown)
        server.agreement("560000222222").services.clear()
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(root.find(R.id.swipeRefresh)) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The services were cleared on the server, so the refresh must hide the list and show the
        // placeholder.
        waitFor("placeholder") { root.find<View>(R.id.connectedEmptyPlaceholder).isShown && !services.isShown }
    }

    /** Job 13 rule: activation without enough money shows the server's message and leaves the tariff inactive. */
    @Test
    fun activationWithoutMoneyShowsServerMessage() {
        // The balance is set below what activation needs before launch, so the first load already
        // sees it.
        server.agreement("560000222222").balance = 100.0
        launch()
        logIn("560000222222")
        val root = openServices()
        waitFor("activation offer") { root.find<View>(R.id.activateTariff).isShown }
        root.click(R.id.activateTariff)
        waitFor("confirmation") { shown<ActivateTariffDialogFragment>() != null }
        shown<ActivateTariffDialogFragment>()!!.requireView().click(R.id.dialogConfirmNextButtonVertical)
        // The refusal text comes from the server and is shown inside the confirmation dialog.
        waitFor("refusal") { "Недостаточно средств: для активации нужно 550 ₽" in shown<ActivateTariffDialogFragment>().texts() }
        // The tariff stays inactive, and the activation offer stays on the tab.
        assertFalse(server.agreement("560000222222").tariffActive)
        assertTrue(root.find<View>(R.id.activateTariff).isShown)
    }

    /** Job 14 rules: compared values that one tariff lacks, padded extra services, channel rows, a slow router asks to go on. */
    @Test
    fun compareTariffValuesAndSlowRouter() {
        // A router speed of 50 is set before login. With it, the comparison's action reads "next"
        // rather than "change tariff".
        server.agreement("720000333333").routerSpeed = 50
        launch()
        logIn("petrova", "Petrova2024")
        val compare = openCompare("Интернет 100")
        // A row of 10 and a dash is a value that only the current tariff has.
        waitFor("compared values") { listOf("10", "—") in rows(compare.find(R.id.rvTariffsProperties)) }
        val rows = rows(compare.find(R.id.rvTariffsProperties))
        // Rows are found relative to single-cell header rows. Two rows below the home-phone header
        // is a row holding just one value.
        val phone = rows.indexOf(listOf(activity.getString(R.string.telephone_of_house)))
        assertEquals(listOf("Безлимитный"), rows[phone + 2])
        // The ordinary and HD channel counts each follow their header as a single value, 5.
        assertEquals(listOf(listOf("5"), listOf("5")), listOf(rows[rows.indexOf(listOf("Обычные каналы")) + 1], rows[rows.indexOf(listOf("HD-каналы")) + 1]))
        // This comparison has no channels-to-be-connected header.
        assertFalse(listOf(activity.getString(R.string.channels_that_will_be_connected)) in rows)
        val packs = rows.indexOf(listOf(activity.getString(R.string.tv_packs)))
        // The three rows after the TV packs header are one pack, an empty row, then another pack,
        // each pack with its price.
        assertEquals(listOf(listOf("Детский", "0 ₽"), listOf(), listOf("Кино", "0 ₽")), rows.subList(packs + 1, packs + 4))
        assertEquals(activity.getString(R.string.next), compare.find<Button>(R.id.action).text)
    }

    /** Job 15 rules: low balance warnings, continue only with a base service, a period under 7 days reset. */
    @Test
    fun suspensionBalanceWarningsAndPeriodLimit() {
        // The balance is made negative before launch, so the stop page opens in its low-balance
        // state.
        server.agreement("560000111111").balance = -10.0
        launch()
        logIn()
        val page = openStopPage()
        waitFor("low balance") { page.find<View>(R.id.layoutLowBalance).isShown }
        assertTrue(activity.getString(R.string.stop_service_low_balance_message, "800") in texts(page))
        // Continue stays disabled until a base service is chosen.
        assertFalse(page.find<View>(R.id.continueBtn).isEnabled)
        clickRow(page.find(R.id.rvBaseServices), "Интернет")
        waitFor("continue enabled") { page.find<View>(R.id.continueBtn).isEnabled }
        page.click(R.id.continueBtn)
        waitFor("period") { screen() is StopServiceFinishFragment && screen()!!.requireView().find<View>(R.id.action).isEnabled }
        val finish = screen()!!.requireView()
        // Formats the balance alert for a given end date with the amount 115f, so the same check
        // can follow the period when it changes.
        val alert = { end: String -> activity.getString(R.string.suspension_balance_alert, end, 115f) }
        // The default period ends today plus 8 days.
        assertTrue(alert(DateTime.now().plusDays(8).toString("dd.MM.yyyy")) in texts(finish))
        field(finish, R.id.suspendStartDate).performClick()
        val start = DateTime.now().plusDays(10)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            // The start field opened the latest dialog, a DatePickerDialog. updateDate takes a
            // month counted from 0, while Joda's monthOfYear counts from 1, hence the minus 1.
            updateDate(start.year, start.monthOfYear - 1, start.dayOfMonth)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // The start moves to today plus 10 while the end is still today plus 8, so the period is
        // under 7 days. The end is reset to the start plus 7, today plus 17.
        val end = start.plusDays(7).toString("dd.MM.yyyy")
        waitFor("end reset") { field(finish, R.id.suspendEndDate).text.toString() == end && alert(end) in texts(finish) }
        // The new period is sent to /v1/suspension/balance with both dates.
        assertTrue(server.calls().any { it.path() == "/v1/suspension/balance" && it.params()["dateFrom"] == listOf(start.toString("dd.MM.yyyy")) && it.params()["dateTo"] == listOf(end) })
        finish.click(R.id.action)
        // With a low balance, the action asks for confirmation instead of suspending, so nothing
        // is suspended yet.
        waitFor("low balance confirmation") { activity.getString(R.string.confirm_suspend_low_balance_title) in shown<InfoDialogFragment>(screen()!!.childFragmentManager).texts() }
        assertTrue(server.agreement("560000111111").suspended.isEmpty())
    }

    /** Job 15 rule: after a failed balance check, suspending checks again, and a debt is offered for payment. */
    @Test
    fun failedBalanceCheckIsRepeatedOnSuspend() {
        server.agreement("560000111111").balance = -10.0
        launch()
        logIn()
        val page = openStopPage()
        clickRow(page.find(R.id.rvBaseServices), "Интернет")
        waitFor("continue enabled") { page.find<View>(R.id.continueBtn).isEnabled }
        // The server's base list is emptied, but a copy is kept, so the list can be put back after
        // the balance check made on reaching the finish page.
        val base = server.agreement("560000111111").suspension.base
        val services = base.toList()
        base.clear()
        page.click(R.id.continueBtn)
        waitFor("check failed") { screen() is StopServiceFinishFragment && server.calls().any { it.path() == "/v1/suspension/balance" } && screen()!!.requireView().find<View>(R.id.action).isEnabled }
        base.addAll(services)
        // Pressing the action after that check must query the balance again. The list is back now,
        // so the low-balance confirmation follows.
        screen()!!.requireView().click(R.id.action)
        waitFor("low balance confirmation") { activity.getString(R.string.confirm_suspend_low_balance_title) in shown<InfoDialogFragment>(screen()!!.childFragmentManager).texts() }
        shown<InfoDialogFragment>(screen()!!.childFragmentManager)!!.dialog!!.findViewById<View>(R.id.positive_button)!!.performClick()
        // Confirming opens the refill screen with the debt of 115 passed as PAY_SUM.
        waitFor("refill for the debt") { screen() is RefillFragment && screen()!!.requireArguments().getFloat(BundleFields.PAY_SUM.name) == 115f }
    }

    /** Job 16 rule: restoring a service that is no longer suspended shows the server's message and keeps the screen. */
    @Test
    fun restoringAServiceNoLongerSuspendedShowsServerMessage() {
        launch()
        logIn("petrova", "Petrova2024")
        val page = openRestorePage()
        waitFor("suspended service") { rows(page.requireView().find(R.id.rvSuspendedServices)).any { "Телефон" in it } }
        // The suspension is removed on the server after the page loaded. The page still lists the
        // phone service, but the server no longer has it.
        server.agreement("720000333333").suspended.clear()
        clickRow(page.requireView().find(R.id.rvSuspendedServices), "Телефон")
        waitFor("choice") { shown<ChoiceBottomSheetDialogFragment>(page.childFragmentManager)?.view != null }
        clickRow(shown<ChoiceBottomSheetDialogFragment>(page.childFragmentManager)!!.requireView().find(R.id.listContent), activity.getString(R.string.restore_service))
        waitFor("refusal") { "Приостановленная услуга не найдена" in shown<RestoreServiceDialogFragment>().texts() }
        // After the refusal, the app stays on the suspension screen.
        idle()
        assertTrue(screen() is SuspensionFragment)
    }
}
