/*
 * Robolectric tests of background and network handling. One checks the token-refresh workers and
 * the pay-info cleanup. Another checks the authenticator's 401 and 423 handling and logout, and
 * the last checks how the error interceptor turns non-200 answers into ServerException. The tests
 * seed Room directly, read tables with raw SQL, and check the calls recorded by the base class's
 * server.
 */
package com.zenlera.mobile.domru

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import com.zenlera.mobile.domru.api.constants.HeaderConstants
import com.zenlera.mobile.domru.api.interceptor.MobileApiAuthErrorInterceptor
import com.zenlera.mobile.domru.repository.constants.BundleFields
import com.zenlera.mobile.domru.room.AppDatabase
import com.zenlera.mobile.domru.ui.fragment.main.AgreementsFragment
import com.zenlera.mobile.domru.ui.fragment.service.ServiceFragment
import com.zenlera.mobile.domru.utils.handler.ServerException
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

class BackgroundTest : AppTest() {
    /**
     * The two agreements that the default login stores.
     */
    private val first = "560000111111"
    private val second = "560000222222"

    /**
     * The same Room singleton the app uses, opened through the application context.
     */
    private fun db() = AppDatabase.getInstance(RuntimeEnvironment.getApplication())

    /**
     * Sorted, so comparing with a list does not depend on row order; each moveToNext reads one
     * row.
     */
    private fun payInfoRows(): List<String> = db().openHelper.readableDatabase
        .query("SELECT agreementNumber FROM PayInfoDb ORDER BY agreementNumber").use { c ->
            List(c.count) { c.moveToNext(); c.getString(0) }
        }

    private fun click(id: Int) = activity.findViewById<View>(id).performClick()

    /**
     * Clicks the first visible row whose texts contain the given text; if none matches, first
     * throws NoSuchElementException.
     */
    private fun clickRow(list: RecyclerView, text: String) {
        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(text) }.performClick()
    }

    /** Job 26: the workers the app enqueues refresh the token of every stored agreement and drop pay info of agreements gone. */
    @Test
    fun workersRefreshEveryTokenAndCleanPayInfo() {
        launch()
        logIn()
        // Tokens saved now, so the wait below can see that both have changed.
        val before = listOf(first, second).map { db().authDao().getToken(it) }
        // A pay-info row for a stored agreement, which the cleanup must keep.
        db().payInfoDao().insertBaseCard(first, 1001)
        db().openHelper.writableDatabase.run {
            // Foreign keys are switched off so a row for an agreement that is not stored can be
            // inserted; the cleanup must remove this orphan.
            execSQL("PRAGMA foreign_keys = OFF")
            execSQL("INSERT INTO PayInfoDb (agreementNumber, baseCard) VALUES (?, ?)", arrayOf<Any>("999000000000", 7))
            execSQL("PRAGMA foreign_keys = ON")
        }
        val cm = activity.getSystemService(ConnectivityManager::class.java)
        // The active network reports internet and validated capabilities, so the app sees a usable
        // connection.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        // Sets up the androidx Startup provider and calls the application's onCreate again, so the
        // app enqueues its workers as it would when the process starts.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "mapi.nts.su.mobile.app.androidx-startup")
        activity.application.onCreate()
        // Done when both tokens differ from before and only the first agreement's pay info
        // remains.
        waitFor("tokens refreshed and pay info cleaned", 20000) {
            listOf(first, second).map { db().authDao().getToken(it) }.zip(before).all { (now, old) -> now != old } &&
                payInfoRows() == listOf(first)
        }
        // Exactly one refresh per agreement, first then second, told apart by the agreementnumber
        // header.
        assertEquals(listOf(first, second), server.calls().filter { it.path() == "/v1/auth/refresh" }.map { it.headers()["agreementnumber"] })
    }

    /** ServiceAuthenticator: 401 refreshes and retries, a failed refresh logs out, 423 retries with Attempt-Count; User-Agent on every call. */
    @Test
    fun authenticatorRefreshesRetriesAndLogsOut() {
        launch()
        logIn()
        // Once the balance is shown, the first agreement's token is known to work.
        waitFor("balance") { texts().any { it.startsWith("320.50") } }
        val oldToken = db().authDao().getToken(first)
        // The server now rejects the first agreement's access token, so the next call gets 401.
        server.expireAccessTokens(first)
        click(R.id.navigation_services)
        waitFor("services") { screen() is ServiceFragment && texts().containsAll(listOf("Интернет + ТВ 200", "Онлайн-кинотеатр")) }
        val newToken = db().authDao().getToken(first)
        assertNotEquals(oldToken, newToken)
        val product = server.calls().filter { it.path() == "/v1/product/index" }.map { it.headers()["authorization"] }
        // The product call is sent twice: first with the old token, then again after the refresh
        // with the new one.
        assertEquals(listOf("Bearer $oldToken", "Bearer $newToken"), product)

        // Tokens the server does not know, so the next refresh fails and the app logs out.
        db().authDao().updateTokens(first, "at-revoked", "rt-revoked")
        click(R.id.navigation_more)
        waitFor("more") { activity.findViewById<RecyclerView>(R.id.rvMenu) != null }
        clickRow(activity.findViewById(R.id.rvMenu), activity.getString(R.string.profile_settings))
        var restart: Intent? = null
        // The logout shows up as a restarted activity; its intent is kept to restart the app
        // below.
        waitFor("log out") { shadowOf(activity).nextStartedActivity?.also { restart = it } != null }
        assertTrue(restart!!.getBooleanExtra(BundleFields.CLEANED.name, false))
        // Logging out leaves an empty token for the agreement.
        assertEquals("", db().authDao().getToken(first))

        // The assertion below expects the second agreement's info request to go out first without
        // Attempt-Count and then again with Attempt-Count 1.
        server.lock(second, 1)
        controller.newIntent(restart!!)
        waitFor("agreements list") { screen() is AgreementsFragment && texts().any { it.contains("пр. Мира") } }
        val locked = server.calls().filter { it.path() == "/v1/info/agreement" && it.headers()["agreementnumber"] == second }
        assertEquals(listOf(null, "1"), locked.map { it.headers()["attempt-count"] })
        // Every recorded call carries the app's User-Agent.
        assertTrue(server.calls().all { it.headers()["user-agent"] == HeaderConstants.HEADER_USER_AGENT_VALUE })
    }

    /** MobileApiAuthErrorInterceptor: any answer but 200 becomes ServerException with the body's message and billingCode. */
    @Test
    fun authErrorBodiesBecomeServerExceptions() {
        // A bare client with only the interceptor, so the test sees the interceptor's behaviour on
        // its own.
        val client = OkHttpClient.Builder().addInterceptor(MobileApiAuthErrorInterceptor()).build()
        // If the call succeeds, exceptionOrNull is null and the cast throws, which fails the test.
        fun error(request: Request) = runCatching { client.newCall(request).execute().close() }.exceptionOrNull() as ServerException
        val login = Request.Builder().url(server.baseUrl() + "auth/login").header("Domain", "nts")
        val wrong = error(login.post(FormBody.Builder().add("username", "ivanov").add("password", "nope").build()).build())
        // The body's message and billing code, plus the 400 status.
        assertEquals(listOf("Неверный логин или пароль", "AUTH_FAILED", 400), listOf(wrong.message, wrong.code, wrong.responseCode))
        // A path outside the API: an error body without those fields gives an empty message and a
        // null code.
        val html = error(Request.Builder().url(server.baseUrl().replace("/v1/", "/pay/none")).build())
        assertEquals(listOf("", null), listOf(html.message, html.code))
        // Correct credentials get a 200 back, and the interceptor throws nothing.
        client.newCall(login.post(FormBody.Builder().add("username", "ivanov").add("password", "qwerty123").build()).build())
            .execute().use { assertEquals(200, it.code) }
    }
}
