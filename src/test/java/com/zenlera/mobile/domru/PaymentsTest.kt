/*
 * Drives the payment screens of the logged-in app against the test server: balance, top-up, saved
 * cards, card binding, the promised payment and refill validation. Tests act through real views
 * found by id or by text, then check the UI together with the server's or Room's state. Browser
 * steps are played by hand: playBrowser fetches the page the app opened, expects a redirect and
 * passes its target to the WebView's client. PostingWebView captures POST bodies for the page that
 * binds a card. The dialog helper waits until a dialog has a view before it is touched.
 */
package com.zenlera.mobile.domru

import android.content.ClipboardManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.textfield.TextInputLayout
import com.zenlera.mobile.domru.room.AppDatabase
import com.zenlera.mobile.domru.ui.dialog.AddPayCardResultDialogFragment
import com.zenlera.mobile.domru.ui.dialog.ChoiceBottomSheetDialogFragment
import com.zenlera.mobile.domru.ui.dialog.DeletePayCardDialogFragment
import com.zenlera.mobile.domru.ui.dialog.pay.BottomPayTypeDialogFragment
import com.zenlera.mobile.domru.ui.dialog.pay.PayCompletedDialogFragment
import com.zenlera.mobile.domru.ui.dialog.pay.PayCompletedSimpleDialogFragment
import com.zenlera.mobile.domru.ui.dialog.pay.promised.ActivatePromisedPaymentDialogFragment
import com.zenlera.mobile.domru.ui.fragment.main.BalanceFragment
import com.zenlera.mobile.domru.ui.fragment.pay.AddPayCardFragment
import com.zenlera.mobile.domru.ui.fragment.pay.PayCardListFragment
import com.zenlera.mobile.domru.ui.fragment.pay.PayProcessingFragment
import com.zenlera.mobile.domru.ui.fragment.pay.RefillFragment
import com.zenlera.mobile.domru.ui.fragment.pay.promised.PromisedPaymentFragment
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWebView

class PaymentsTest : AppTest() {
    /**
     * The agreement that logIn makes current; server and Room lookups use it.
     */
    private val number = "560000111111"

    /** Job 5: balance, pay sum and day from info/payment, base card kept in Room, swipe refresh, long press copies the number. */
    @Test
    fun balanceShowsServerStateRefreshesAndCopiesAgreement() {
        launch()
        logIn()
        // startsWith lets the check ignore whatever follows the number in the balance text.
        waitFor("balance") { texts().any { it.startsWith("320.50") } }
        assertTrue(texts().any { it.contains("469.50 ₽ до 01.01.2027") })
        // The base card id from info/payment is cached in Room's pay info for this agreement.
        assertEquals(1001, AppDatabase.getInstance(activity).payInfoDao().getValue(number)?.baseCard)
        // The server's balance is changed first, so only a real reload can show the new value.
        server.agreement(number).balance = 1000.0
        val swipe = screen()!!.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Also waiting for isRefreshing to clear checks that the spinner stops once the reload
        // ends.
        waitFor("refreshed balance") { texts().any { it.startsWith("1000.00") } && !swipe.isRefreshing }
        // With 1000.00, the pay-by text changes to another message while keeping the same date.
        assertTrue(texts().any { it.contains("достаточно до 01.01.2027") })
        // A long press on the toolbar copies the agreement number to the clipboard; tap returns
        // whether the long click was handled.
        assertTrue(tap(R.id.toolbar, long = true))
        val clip = activity.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals(number, clip.getItemAt(0).text.toString())
    }

    /** Job 8: top-up from the balance tile through the pay type sheet and the billing page, back to the credited balance. */
    @Test
    fun topUpThroughBillingPageCreditsBalance() {
        launch()
        logIn()
        openRefill()
        // The refill form preselects the base card, shown masked.
        assertEquals("427600******1234", field(R.id.payType).text.toString())
        field(R.id.payType).performClick()
        val sheet = dialog<BottomPayTypeDialogFragment>(screen()!!.childFragmentManager)
        // Clicking by text is retried until the sheet's list has laid out the second card.
        waitFor("pay types") { clickText(sheet.requireView(), "220070******5678") }
        waitFor("chosen pay type") { field(R.id.payType).text.toString() == "220070******5678" }
        // Picking a card in the sheet also stores card as the base type in Room.
        assertEquals("card", AppDatabase.getInstance(activity).payInfoDao().getValue(number)?.baseType)
        // Input is cut to two decimals as it is typed, so 1500.755 becomes 1500.75.
        field(R.id.paySum).setText("1500.755")
        assertEquals("1500.75", field(R.id.paySum).text.toString())
        tap(R.id.payContinue)
        waitFor("billing page") { screen() is PayProcessingFragment && shadowOf(webView()).lastLoadedUrl != null }
        val url = shadowOf(webView()).lastLoadedUrl
        // The billing URL carries the contract and the amount exactly as typed.
        assertEquals("https://billing.example/my/api/payment?contract=$number&amount=1500.75", url)
        // Replays the billing page and hands its redirect to the WebView client, where it is
        // treated as a finish URL.
        playBrowser(webView(), url)
        val done = dialog<PayCompletedSimpleDialogFragment>(activity.supportFragmentManager)
        waitFor("completion") { texts(done.requireView()).contains("+1500.75 ₽") }
        // 320.50 plus 1500.75 gives 1821.25, which must show both on screen and on the server.
        waitFor("credited balance") { screen() is BalanceFragment && texts().any { it.startsWith("1821.25") } }
        assertEquals(1821.25, server.agreement(number).balance, 0.001)
    }

    /** Job 9: saved cards from info/payment; one made the base card (Room), another deleted through payment/unbind. */
    @Test
    fun savedCardsMakeBaseAndDelete() {
        launch()
        logIn()
        openCards()
        clickText(screen()!!.requireView(), "220070******5678")
        // Choosing this item makes the tapped card the base: its id 1002 lands in Room and its row
        // shows the base mark.
        choose("Сделать основной")
        waitFor("base card") { AppDatabase.getInstance(activity).payInfoDao().getValue(number)?.baseCard == 1002 }
        waitFor("base mark") { row("220070******5678").findViewById<View>(R.id.base).isShown }
        clickText(screen()!!.requireView(), "427600******1234")
        choose("Удалить")
        // The delete dialog is looked up before the server check; its view later shows the
        // deletion text.
        val deleted = dialog<DeletePayCardDialogFragment>(activity.supportFragmentManager)
        // Card 1001 must first leave the server's list; the UI is checked only after that.
        waitFor("deleted on server") { server.agreement(number).cards.none { it.id == 1001 } }
        waitFor("list updated, card deleted") {
            "427600******1234" !in texts(screen()!!.requireView()) && "Карта 427600******1234 удалена" in texts(deleted.requireView())
        }
        assertTrue("220070******5678" in texts(screen()!!.requireView()))
    }

    /** Job 10: a new card bound through payment/add and the pay page; the result dialog polls payment/status. */
    @Test
    @Config(shadows = [PostingWebView::class])
    fun bindNewCardThroughPayPage() {
        launch()
        logIn()
        openCards()
        // Fires the add action through the toolbar menu, as a tap on its item would.
        screen()!!.requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_add, 0)
        // The pay page is opened by POST, so the wait is on the captured body rather than on
        // lastLoadedUrl.
        waitFor("pay page") { screen() is AddPayCardFragment && posted(webView()) != null }
        val (url, data) = posted(webView())!!
        // playBrowser re-sends the captured body as a POST to the server page and passes the
        // redirect on.
        playBrowser(webView(), url, data)
        val result = dialog<AddPayCardResultDialogFragment>(activity.supportFragmentManager)
        waitFor("bound") { texts(result.requireView()).contains("Карта привязана") }
        // A third card, starting with 220220, appears after binding; the server's count of 3
        // confirms it.
        waitFor("new card listed") { screen() is PayCardListFragment && texts().any { it.startsWith("220220") } }
        assertEquals(3, server.agreement(number).cards.size)
        // The result dialog must have polled payment/status at least once.
        assertTrue(server.calls().any { it.path() == "/v1/payment/status" })
    }

    /** Job 11: promised payment activated from its tile through the confirm dialog; balance and tile updated. */
    @Test
    fun promisedPaymentActivates() {
        launch()
        logIn()
        waitFor("balance") { texts().any { it.startsWith("320.50") } }
        tap(R.id.promisedPayment)
        // The offer names a period of 5 days, the same days value later sent to payment/limit.
        waitFor("offer") { screen() is PromisedPaymentFragment && texts().contains("Обещанный платёж на 5 дн.") }
        tap(R.id.action)
        val confirm = dialog<ActivatePromisedPaymentDialogFragment>(activity.supportFragmentManager)
        // The confirm dialog's horizontal next button activates the payment.
        confirm.requireView().findViewById<View>(R.id.dialogConfirmNextButtonHorizontal).performClick()
        waitFor("updated balance") {
            // 320.50 plus the promised 500 gives 820.50, and the tile must report the payment as
            // active.
            screen() is BalanceFragment && texts().any { it.startsWith("820.50") } && "Обещанный платёж подключён" in texts()
        }
        assertNotNull(server.agreement(number).promisedPayment.activeTo)
        // The last call to payment/limit must have sent days as the single value 5.
        assertEquals(listOf("5"), server.calls().last { it.path() == "/v1/payment/limit" }.params()["days"])
    }

    /** Refill rules: sum outside 10..150000 and a malformed e-mail show their messages; a finish URL with status=error shows the failure dialog, one without a status the completed dialog. */
    @Test
    fun refillRejectsBadSumAndEmailAndReportsDecline() {
        // The server's e-mails for this agreement are cleared before launch so the test can type
        // its own address.
        server.agreement(number).emails.clear()
        launch()
        logIn()
        openRefill()
        val interval = "Сумма платежа должна быть от 10 до 150 000 ₽"
        // Both sums lie just outside 10..150000, and each failing tap must set the same interval
        // message.
        for (sum in listOf("5", "150001")) {
            field(R.id.paySum).setText(sum)
            tap(R.id.payContinue)
            // idle runs the work posted by the tap, so the error is set before it is read.
            idle()
            assertEquals(interval, layout(R.id.paySum).error)
        }
        field(R.id.paySum).setText("10")
        field(R.id.emailText).setText("ivanov.mail.example")
        tap(R.id.payContinue)
        idle()
        // A missing @ is rejected even with a valid sum, and the form stays open.
        assertEquals("Email должен содержать символ «@»", layout(R.id.emailText).error)
        assertTrue(screen() is RefillFragment)
        field(R.id.emailText).setText("ivanov@mail.example")
        tap(R.id.payContinue)
        waitFor("billing page") { screen() is PayProcessingFragment && shadowOf(webView()).lastLoadedUrl != null }
        // The minimum sum is sent as 10.0, and the e-mail is sent as mailphone, URL-encoded so @
        // becomes %40.
        assertTrue(shadowOf(webView()).lastLoadedUrl.endsWith("&amount=10.0&mailphone=ivanov%40mail.example"))
        // Calling onPageStarted directly with a finish URL is enough: status=error leads to the
        // failure dialog and back to the form.
        shadowOf(webView()).webViewClient.onPageStarted(webView(), "https://isp.example?status=error", null)
        val done = dialog<PayCompletedSimpleDialogFragment>(activity.supportFragmentManager)
        waitFor("failure") { "Платёж не прошёл" in texts(done.requireView()) }
        waitFor("back to the form") { screen() is RefillFragment }
        // The form keeps its values, so continuing again reopens the billing page.
        tap(R.id.payContinue)
        waitFor("billing page again") { screen() is PayProcessingFragment && shadowOf(webView()).lastLoadedUrl != null }
        // A finish URL with no status shows the accepted dialog and returns to the balance. The
        // server balance is still 320.5, because the dialog alone credits nothing.
        shadowOf(webView()).webViewClient.onPageStarted(webView(), "https://isp.example/lk/payments", null)
        val accepted = dialog<PayCompletedDialogFragment>(activity.supportFragmentManager)
        waitFor("accepted without status") { "Платёж принят" in texts(accepted.requireView()) }
        waitFor("balance") { screen() is BalanceFragment }
        assertEquals(320.5, server.agreement(number).balance, 0.001)
    }

    /**
     * Waits for the balance, taps pay, then waits until the form has filled the pay type so
     * callers can read it at once.
     */
    private fun openRefill() {
        waitFor("balance") { texts().any { it.startsWith("320.50") } }
        tap(R.id.pay)
        waitFor("refill form") { screen() is RefillFragment && field(R.id.payType).text.isNotEmpty() }
    }

    /**
     * Waits for the balance, taps the card tile, then waits until the list shows the second saved
     * card.
     */
    private fun openCards() {
        waitFor("balance") { texts().any { it.startsWith("320.50") } }
        tap(R.id.card)
        waitFor("cards") { screen() is PayCardListFragment && "220070******5678" in texts(screen()!!.requireView()) }
    }

    /**
     * Looks the TextInputLayout up in the current screen; field assumes the layout holds an
     * EditText.
     */
    private fun layout(id: Int): TextInputLayout = screen()!!.requireView().findViewById(id)

    private fun field(id: Int): EditText = layout(id).editText!!

    private fun webView(): WebView = screen()!!.requireView().findViewById(R.id.webViewContent)

    /** Taps a view as a user does: a skeleton button through its inner button. */
    private fun tap(id: Int, long: Boolean = false): Boolean {
        val v = screen()!!.requireView().findViewById<View>(id)
        // Skeleton buttons keep their listener on the inner actionSkeletonButton; any other view
        // is clicked itself.
        val target = v.findViewById<View>(R.id.actionSkeletonButton) ?: v
        return if (long) target.performLongClick() else target.performClick()
    }

    /**
     * Polls until the newest dialog of type T in fm has a view, so callers can use requireView at
     * once. lastOrNull takes the most recently added one when several exist.
     */
    private inline fun <reified T : DialogFragment> dialog(fm: FragmentManager): T {
        var found: T? = null
        waitFor(T::class.java.simpleName) { found = fm.fragments.filterIsInstance<T>().lastOrNull(); found?.view != null }
        return found!!
    }

    /**
     * Depth-first search for the first TextView whose whole text equals text; a partial match does
     * not count.
     */
    private fun find(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    /** Clicks the nearest clickable view around the text, as a tap on it would. */
    private fun clickText(root: View, text: String): Boolean {
        var v: View? = find(root, text) ?: return false
        // Climbs from the text to the nearest view with a click listener, such as the row around a
        // label. Returns false if no text or no such view is found.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        return v?.performClick() == true
    }

    private fun choose(item: String) {
        // Does not open the sheet itself: it waits for the choice sheet that the previous click
        // showed in the screen's child fragment manager.
        val sheet = dialog<ChoiceBottomSheetDialogFragment>(screen()!!.childFragmentManager)
        waitFor(item) { clickText(sheet.requireView(), item) }
    }

    private fun row(text: String): View {
        var v: View = find(screen()!!.requireView(), text)!!
        // Climbs from the text to the direct child of the RecyclerView, which is the row; the !!
        // requires the text to be shown.
        while (v.parent !is androidx.recyclerview.widget.RecyclerView) v = v.parent as View
        return v
    }

    /**
     * Null until the app posts to this WebView.
     */
    private fun posted(web: WebView) = Shadow.extract<PostingWebView>(web).posted

    /** Plays the browser: asks the stand-in for the page the app opened and hands its redirect to the WebView's client. */
    private fun playBrowser(web: WebView, url: String, post: ByteArray? = null) {
        val page = URL(server.baseUrl().removeSuffix("v1/") + URL(url).file.removePrefix("/"))
        val c = page.openConnection() as HttpURLConnection
        // Redirects are not followed, because the Location header is what the WebView client must
        // receive.
        c.instanceFollowRedirects = false
        if (post != null) {
            c.requestMethod = "POST"
            c.doOutput = true
            c.outputStream.use { it.write(post) }
        }
        // The page must answer with a redirect.
        assertEquals(302, c.responseCode)
        val next = c.getHeaderField("Location")
        // onPageStarted and then onPageFinished mimic the WebView loading the redirect target.
        shadowOf(web).webViewClient.onPageStarted(web, next, null)
        shadowOf(web).webViewClient.onPageFinished(web, next)
    }
}

/** Records what the app posts into a WebView (Robolectric's WebView drops postUrl). */
@Implements(WebView::class)
class PostingWebView : ShadowWebView() {
    /**
     * The last URL and body passed to postUrl.
     */
    var posted: Pair<String, ByteArray>? = null

    @Implementation
    fun postUrl(url: String, postData: ByteArray) {
        posted = url to postData
    }
}
