/*
 * Exercises how the app turns links into navigation: deep links in a new intent, clickable spans
 * in HTML text, push-message intents, and the routing of app links through
 * buildNavigationPathAppLink. The first three tests drive the launched, logged-in activity, then
 * poll the visible screen and the current agreement. The last test builds its own Cicerone with a
 * recording Navigator, so it checks the router's commands without any fragment transactions. The
 * current agreement is always read from the default shared preferences file, whose name is the
 * package name plus "_preferences".
 */
package com.zenlera.mobile.domru

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsIntent
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Navigator
import com.zenlera.mobile.domru.models.restore_password.ContactType
import com.zenlera.mobile.domru.navigation.CustomRouter
import com.zenlera.mobile.domru.navigation.commands.BackTo
import com.zenlera.mobile.domru.navigation.commands.Forward
import com.zenlera.mobile.domru.navigation.commands.Replace
import com.zenlera.mobile.domru.presentation.presenter.main.DeepLinkIntentMapper
import com.zenlera.mobile.domru.repository.constants.BundleFields
import com.zenlera.mobile.domru.ui.dialog.BottomFullDialogFragment
import com.zenlera.mobile.domru.ui.fragment.WebFormFragment
import com.zenlera.mobile.domru.ui.fragment.main.BalanceFragment
import com.zenlera.mobile.domru.ui.fragment.pay.promised.PromisedPaymentFragment
import com.zenlera.mobile.domru.ui.fragment.profile.ProfileContactsFragment
import com.zenlera.mobile.domru.ui.fragment.profile.ProfileFragment
import com.zenlera.mobile.domru.utils.navigation.buildNavigationPathAppLink
import com.zenlera.mobile.domru.utils.navigation.getAgreementNumberFromUri
import com.zenlera.mobile.domru.utils.navigation.getUriFromFirebase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class LinksTest : AppTest() {

    /**
     * Reads the current agreement number from the default preferences file (opened in private mode
     * 0), giving null when the key is absent.
     */
    private fun currentAgreement() = activity.getSharedPreferences(activity.packageName + "_preferences", 0)
        .getString("current_agreement_number", null)

    /** Job 25: a deep link domru:/phones naming another agreement switches to it and opens its phones. */
    @Test
    fun deepLinkOpensPhonesOfTheAgreementInTheLink() {
        launch()
        logIn()
        // Handing the link to newIntent delivers it to the activity that is already running, not
        // to a fresh launch.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("domru:/phones?agreement=560000222222")))
        waitFor("phones of 560000222222") {
            // Only the digits are compared, so spaces, brackets or dashes in the displayed number
            // do not affect the match.
            screen() is ProfileContactsFragment && texts().any { it.filter(Char::isDigit).endsWith("9037654321") }
        }
        // The switch must also be stored: logIn made 560000111111 current, and the link names the
        // other agreement.
        assertEquals("560000222222", currentAgreement())
    }

    /** Job 25: a link in an HTML text opens in WEB_VIEW without a browser, in a Custom Tab with one. */
    @Test
    fun htmlTextLinkOpensWebViewOrCustomTab() {
        launch()
        logIn()
        // Waits for the loaded balance so the promised-payment tile is there to click.
        waitFor("balance") { texts().any { it.contains("320") } }
        screen()!!.requireView().findViewById<View>(R.id.promisedPayment).performClick()
        waitFor("promised payment") { screen() is PromisedPaymentFragment }
        screen()!!.requireView().findViewById<View>(R.id.description).performClick()
        waitFor("description sheet") {
            screen()!!.childFragmentManager.fragments.any { it is BottomFullDialogFragment }
        }
        val sheet = screen()!!.childFragmentManager.fragments.first { it is BottomFullDialogFragment }
        val text = sheet.requireView().findViewById<TextView>(R.id.tvTerm)
        // single() also asserts that the text carries exactly one clickable link.
        val link = (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java).single()
        // Clicks the span and checks that the started intent sets the OPEN_BROWSERS extra. It then
        // feeds that intent back to the activity by hand, because Robolectric only records started
        // activities.
        fun tap() {
            link.onClick(text)
            val started = shadowOf(activity).nextStartedActivity
            assertTrue(started.getBooleanExtra(BundleFields.OPEN_BROWSERS.name, false))
            controller.newIntent(started)
        }
        tap()
        // With no browser resolvable, the same link lands in the app's own WebFormFragment.
        waitFor("web view") { screen() is WebFormFragment }
        val web = screen()!!.requireView().findViewById<WebView>(R.id.webViewContent)
        assertEquals("https://isp.example/promised-payment", shadowOf(web).lastLoadedUrl)

        // Registering a resolver for a plain http VIEW intent makes the package manager report a
        // browser, which turns the next tap into a Custom Tab.
        shadowOf(activity.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.chrome"; name = "Browser" } }
        )
        tap()
        var tab: Intent? = null
        // The tab may be started after posted work, so the queue of started activities is polled
        // and the first one found is kept.
        waitFor("custom tab") { shadowOf(activity).nextStartedActivity?.also { tab = it } != null }
        assertEquals("https://isp.example/promised-payment", tab!!.dataString)
        // EXTRA_SESSION is the extra that marks the intent as one built by CustomTabsIntent rather
        // than a plain VIEW.
        assertTrue(tab!!.hasExtra(CustomTabsIntent.EXTRA_SESSION))
    }

    /** Job 25: a push's link opens its screen for the agreement it names; a push without a link starts the app there. */
    @Test
    fun pushOpensItsLinkOrStartsTheApp() {
        launch()
        logIn()
        // Builds an intent shaped like a delivered push: google.message_id marks it as a message
        // and agreement_num names the agreement. The URL extra is put only when a link is given,
        // so the null case carries no URL key at all.
        fun push(agreement: String, url: String?) = Intent().putExtra("google.message_id", "1")
            .putExtra("agreement_num", agreement).apply { url?.let { putExtra(BundleFields.URL.name, it) } }
        controller.newIntent(push("560000222222", "https://l.app.example/profile"))
        // The profile text checked here belongs to 560000222222, so the profile must have opened
        // for the agreement named in the push.
        waitFor("profile of 560000222222") { screen() is ProfileFragment && texts().any { it.contains("Мира") } }
        assertEquals("560000222222", currentAgreement())

        // Without a link, the push still switches to its agreement and the app starts on the
        // balance screen.
        controller.newIntent(push("560000111111", null))
        waitFor("balance of 560000111111") { screen() is BalanceFragment && texts().any { it.contains("320") } }
        assertEquals("560000111111", currentAgreement())
    }

    /** App links: path segments name screens, unknown ones open AGREEMENT, keep_stack keeps the stack; domru: paths; link unwrapping. */
    @Test
    fun appLinkRules() {
        // A standalone Cicerone keeps this test apart from the activity; its commands reach only
        // the recording Navigator below.
        val cicerone = Cicerone.create(CustomRouter())
        val seen = mutableListOf<String>()
        cicerone.getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                commands.forEach {
                    // Each command is flattened to a string. Forward bundles are listed as
                    // key=value pairs sorted by key, so the expected text does not depend on
                    // Bundle order.
                    seen += when (it) {
                        is Forward -> "forward ${it.screen} ${it.bundle?.let { b -> b.keySet().sorted().map { k -> "$k=${b.get(k)}" } }}"
                        is Replace -> "root ${it.screen}"
                        is BackTo -> "backTo ${it.screen}"
                        else -> it.toString()
                    }
                }
            }
        })
        // Routes one link for agreement 560000111111 and returns the commands it produced, or "not
        // handled" when buildNavigationPathAppLink returns false. seen is cleared first so each
        // call reports only its own commands.
        fun route(link: String): List<String> {
            seen.clear()
            val handled = buildNavigationPathAppLink(Uri.parse(link), "560000111111", cicerone.router)
            // Idling the main looper runs any commands posted to the main thread, so seen is
            // complete before it is read.
            shadowOf(Looper.getMainLooper()).idle()
            return if (handled) seen.toList() else listOf("not handled")
        }
        // Worked case for /services/profile?x=1: the stack is cleared (backTo null) and SERVICES
        // becomes the root for the first segment. PROFILE is then forwarded for the second
        // segment, with the agreement and every query parameter copied into its bundle.
        assertEquals(listOf("backTo null", "root SERVICES", "forward PROFILE [AGREEMENT_NUMBER=560000111111, x=1]"),
            route("https://l.app.example/services/profile?x=1"))
        // keep_stack=true drops the reset and the root replacement, leaving only the forward; the
        // parameter itself is still passed into the bundle.
        assertEquals(listOf("forward PROFILE [AGREEMENT_NUMBER=560000111111, keep_stack=true]"),
            route("app://open/profile?keep_stack=true"))
        // An unknown segment and an empty path both fall back to AGREEMENT as the new root.
        assertEquals(listOf("backTo null", "root AGREEMENT"), route("https://l.app.example/nowhere"))
        assertEquals(listOf("backTo null", "root AGREEMENT"), route("https://l.app.example/"))
        // domru: paths map on their own: emails forwards to PROFILE_CONTACTS with CONTACT_TYPE
        // EMAIL, with no agreement and no reset. An unknown domru: path is reported as unhandled
        // instead of falling back.
        assertEquals(listOf("forward PROFILE_CONTACTS [CONTACT_TYPE=${ContactType.EMAIL}]"), route("domru:/emails"))
        assertEquals(listOf("not handled"), route("domru:/nowhere"))

        // The outer link carries the real target, URL-encoded, in its link parameter.
        // getUriFromFirebase unwraps it, and the agreement is then read from agreementNumber.
        val wrapped = Uri.parse("https://l.app.example/?link=" + Uri.encode("https://l.app.example/profile?agreementNumber=720000333333"))
        assertEquals("https://l.app.example/profile?agreementNumber=720000333333", wrapped.getUriFromFirebase().toString())
        assertEquals("720000333333", wrapped.getUriFromFirebase().getAgreementNumberFromUri())
        // The agreement is also found under the percent-encoded form parameter Payment[agreement].
        assertEquals("560000111111", Uri.parse("https://x/?Payment%5Bagreement%5D=560000111111").getAgreementNumberFromUri())
        val plain = Uri.parse("domru:/phones")
        // A URI without a link parameter comes back equal to itself.
        assertEquals(plain, plain.getUriFromFirebase())
        // DeepLinkIntentMapper applies the same unwrapping to an incoming VIEW intent, so the data
        // path becomes the inner /profile.
        val intent = DeepLinkIntentMapper().apply(Intent(Intent.ACTION_VIEW, wrapped))
        assertEquals("/profile", intent.data!!.path)
    }
}
