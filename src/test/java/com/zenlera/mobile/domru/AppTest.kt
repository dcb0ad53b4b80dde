package com.zenlera.mobile.domru

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import com.zenlera.mobile.domru.ui.fragment.auth.AuthFragment
import com.zenlera.mobile.domru.ui.fragment.main.BalanceFragment
import com.zenlera.mobile.domru.room.AppDatabase
import com.zenlera.mobile.domru.utils.MemoryCache
import com.zenlera.mobile.domru.ui.activity.MainActivity
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stub.api.ApiServer

/**
 * Runs the app as it is installed: App and MainActivity from the manifest, its backend answered by the
 * stand-in server on 127.0.0.1 (api.base.url points the clients at it). Each test starts its own server,
 * unless api.base.url is given (mvn -Dapi.base.url=...): then the app talks to that server.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    private var ownServer: ApiServer? = null
    val server: ApiServer get() = ownServer ?: throw AssertionError("the server's state is read only from its own server")
    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()

    /** A fresh process per test: statics of the previous test (Room, memory cache, event bus, activities) go. */
    @Before
    fun freshProcess() {
        MemoryCache.clearAll()
        AppDatabase::class.java.getDeclaredField("INSTANCE").run {
            isAccessible = true
            (get(null) as AppDatabase?)?.close()
            set(null, null)
        }
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").run {
            isAccessible = true
            (get(null) as MutableCollection<*>).clear()
        }
    }

    @Before
    fun startServer() {
        if (System.getProperty("api.base.url") == null) {
            ownServer = ApiServer.start(0).also { System.setProperty("api.base.url", it.baseUrl()) }
        }
    }

    /**
     * The app is closed after each test, as a user leaving it: its presenters drop their requests, so no late
     * answer of this test lands on the main looper while the next test's host is being set up.
     */
    @After
    fun closeApp() {
        if (::controller.isInitialized && !activity.isDestroyed) {
            activity.finish()
            controller.pause().stop().destroy()
        }
    }

    @After
    fun stopServer() {
        ownServer?.run {
            stop()
            System.clearProperty("api.base.url")
        }
    }

    fun launch(): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        return activity
    }

    /** Lets the main looper and the io threads run until [done] holds (or fails after a timeout). */
    fun waitFor(what: String = "condition", timeoutMs: Long = 10000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (runCatching(done).getOrDefault(false)) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    fun idle(ms: Long = 300) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Logs in through the login screen as a user does; waits for the balance screen. */
    fun logIn(login: String = "ivanov", password: String = "qwerty123") {
        waitFor("login screen") { screen() is AuthFragment }
        val root = screen()!!.requireView()
        root.findViewById<TextInputLayout>(R.id.loginTextInputLayout).editText!!.setText(login)
        root.findViewById<TextInputLayout>(R.id.passwordTextInputLayout).editText!!.setText(password)
        root.findViewById<View>(R.id.loginButton).performClick()
        waitFor("balance screen") { screen() is BalanceFragment }
    }

    fun screen(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.content)

    fun texts(root: View? = activity.window.decorView): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View?) {
            if (v == null || v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotEmpty()) out.add(v.text.toString())
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }
}
