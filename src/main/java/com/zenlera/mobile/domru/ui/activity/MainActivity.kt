/*
 * Hosts the app's fragment screens in R.id.content through a Cicerone navigator that is attached
 * only between onResume and onPause. After each batch of commands, the navigator hides the loader
 * and syncs the bottom menu's checked item and visibility through MainPresenter. MainPresenter
 * drives the UI back through MainView methods such as loadVisibility and menuVisibility. Incoming
 * intents go to the presenter as deep links and are then replaced with empty intents. Back presses
 * and keyboard changes go to the current fragment when it implements NavigationFragmentInterface,
 * and unclaimed activity results go to whatever fragment is current. The activity also launches
 * the pin-code activity and the in-app update flow.
 */
package com.zenlera.mobile.domru.ui.activity

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.zenlera.mobile.domru.App
import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.databinding.ActivityMainBinding
import com.zenlera.mobile.domru.navigation.CustomNavigator
import com.zenlera.mobile.domru.navigation.type.NavigationFragmentInterface
import com.zenlera.mobile.domru.presentation.presenter.main.MainPresenter
import com.zenlera.mobile.domru.presentation.view.main.MainView
import com.zenlera.mobile.domru.repository.constants.ActivityResults
import com.zenlera.mobile.domru.repository.constants.BundleFields
import com.zenlera.mobile.domru.utils.ui.doOnLayout
import com.zenlera.mobile.domru.utils.ui.getColor
import com.zenlera.mobile.domru.utils.ui.visibleOrGone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.NavigatorHolder
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import javax.inject.Inject
import moxy.MvpAppCompatActivity
import moxy.presenter.InjectPresenter
import timber.log.Timber

class MainActivity : MvpAppCompatActivity(), MainView, LoadInterface {

    /**
     * Filled by App.component?.inject in init, so it stays uninitialized, and onResume throws, if
     * the component is null at construction.
     */
    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    @InjectPresenter
    lateinit var presenter: MainPresenter

    /**
     * A val assigned in init, so it exists before any lifecycle callback.
     */
    private val navigator: CustomNavigator
    private lateinit var binding: ActivityMainBinding
    private var isKeyboardShowing = false

    init {
        App.component?.inject(this)

        navigator = object : CustomNavigator(this, supportFragmentManager, R.id.content) {
            override fun applyCommands(commands: Array<out Command>) {
                super.applyCommands(commands)

                setLoaderVisible(false)
                // Forces the transactions committed by the commands to run now, so
                // findFragmentById returns the new screen rather than the previous one.
                supportFragmentManager.executePendingTransactions()
                val fr = supportFragmentManager.findFragmentById(R.id.content)

                if (fr is NavigationFragmentInterface) {
                    // A positive value is a bottom-menu item id to check; zero or less checks
                    // nothing, but the value still goes to the presenter to decide menu
                    // visibility.
                    val menu = fr.getType().showMenu()

                    if (menu > 0) {
                        // binding is safe to use here because commands are applied only while the
                        // navigator is attached after onResume, which follows onCreate.
                        binding.bottomNavigationView.menu.findItem(menu).isChecked = true
                    }

                    presenter.menuVisibility(menu)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Restores presenter state before the menu listener and deep-link handling below can call
        // into it.
        presenter.onRestoreInstanceState(savedInstanceState)

        // Returning true lets the tapped item be shown as selected; the presenter decides what to
        // navigate to.
        binding.bottomNavigationView.setOnNavigationItemSelectedListener { item ->
            presenter.setMenu(item.itemId)
            true
        }

        binding.loader.progressBar.speed = 2f
        binding.loader.progressBar.setMinFrame(119)
        binding.loader.progressBar.setMaxFrame(239)

        // The launch intent gets the same deep-link handling as intents arriving later through
        // onNewIntent.
        deepLink(intent)

        // Treat the keyboard as shown when the hidden part of the window exceeds 15% of its height
        window?.decorView?.doOnLayout { view: View ->
            val r = Rect()
            view.getWindowVisibleDisplayFrame(r)
            // Example: a height of 2000 with a visible frame of top 60 and bottom 1200 gives 740,
            // which exceeds 300, so the keyboard counts as shown with height 740.
            val diffSum = view.height - r.bottom - r.top
            if (diffSum > view.height * .15f) {
                // Fragments are notified only when the state flips, not on every layout pass.
                if (!isKeyboardShowing) {
                    isKeyboardShowing = true
                    setKeyBoard(true, diffSum)
                }
            } else {
                if (isKeyboardShowing) {
                    isKeyboardShowing = false
                    setKeyBoard(false, 0)
                }
            }

            false
        }
    }

    /**
     * Fragments that do not implement NavigationFragmentInterface never hear about keyboard
     * changes.
     */
    private fun setKeyBoard(state: Boolean, height: Int) {
        val fragment = supportFragmentManager.findFragmentById(R.id.content)

        if (fragment is NavigationFragmentInterface) {
            fragment.keyboardOpenListener(state, height)
        }
    }

    override fun onNewIntent(intent: Intent) {
        deepLink(intent)
        // super receives a fresh empty Intent instead of the incoming one.
        super.onNewIntent(Intent())
    }

    private fun deepLink(intent: Intent) {
        presenter.deepLink(intent)
        // Clears the stored intent so a later getIntent does not return the deep link that was
        // just handled.
        setIntent(Intent())
    }

    override fun onStart() {
        super.onStart()
        // Pairs with saveStopTimeForPinCode in onStop, and the presenter decides from the stop
        // time whether to ask for the pin again.
        presenter.showPinCodeScreenIfNeed()
    }

    override fun onResume() {
        super.onResume()
        // Navigation commands reach this activity only between onResume and onPause.
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        super.onPause()
        navigatorHolder.removeNavigator()
    }

    override fun onStop() {
        // Records the stop time before super.onStop runs.
        presenter.saveStopTimeForPinCode()
        super.onStop()
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.content)

        // The fragment fully owns back handling, and super is not called for it.
        if (fragment is NavigationFragmentInterface) {
            fragment.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Goes through the presenter instead of touching the view, and loadVisibility below is the
     * MainView callback that changes the loader.
     */
    override fun setLoaderVisible(enable: Boolean) {
        presenter.loadVisibility(enable)
    }

    override fun loadVisibility(value: Boolean) {
        binding.loader.root.visibleOrGone(value)
    }

    override fun menuVisibility(value: Boolean) {
        binding.bottomNavigationView.visibleOrGone(value)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The update code is checked first, then REQUEST_PINCODE, and any other code goes to the
        // current fragment, which may be null.
        if (requestCode == ActivityResults.UPDATE_REQUEST_CODE.code) {
            if (resultCode != Activity.RESULT_OK) {
                Timber.d("Update flow failed! Result code: %d", resultCode)
            }
        } else if (requestCode == REQUEST_PINCODE) {
            // A null data gives the presenter null, while a missing extra gives false.
            presenter.setPinCodeResult(data?.getBooleanExtra(BundleFields.PIN_CODE_RESULT.name, false))
        } else {
            val fragment = supportFragmentManager.findFragmentById(R.id.content)
            fragment?.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * immediate is passed through as the update type, and a SendIntentException is logged and not
     * rethrown.
     */
    override fun update(appUpdateManager: AppUpdateManager, immediate: Int, appUpdateInfo: AppUpdateInfo) {
        try {
            appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo!!,
                    immediate,
                    this,
                    ActivityResults.UPDATE_REQUEST_CODE.code
            )
        } catch (e: IntentSender.SendIntentException) {
            Timber.e(e)
        }
    }

    override fun snackbarCompleteUpdate() {
        // LENGTH_INDEFINITE keeps the bar shown until the user taps OK, which calls
        // completeUpdate.
        val snackbar = Snackbar.make(
                binding.root,
                R.string.update_complited,
                Snackbar.LENGTH_INDEFINITE
        )
        // The !! throws if getColor returns null for this attribute.
        snackbar.setBackgroundTint(getColor(this, R.attr.backgroundSnackbar)!!)
        snackbar.setAction(R.string.dialog_ok) {
            presenter.completeUpdate()
        }
        snackbar.show()
    }

    override fun showSnackBar(message: String) {
        val snackbar = Snackbar.make(
                binding.root,
                message,
                Snackbar.LENGTH_SHORT
        )
        snackbar.setBackgroundTint(getColor(this, R.attr.backgroundSnackbar)!!)
        snackbar.show()
    }

    override fun showMessage(message: String) {
        // Blank or whitespace-only messages show no toast.
        if (message.isNotBlank()) {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Sets the gradient on both the root view and the window background.
     */
    override fun updateBackgroundColorAfterStartApp() {
        binding.root.setBackgroundResource(R.drawable.background_gradient)
        window.setBackgroundDrawableResource(R.drawable.background_gradient)
    }

    /**
     * The result comes back in onActivityResult under REQUEST_PINCODE.
     */
    override fun startPinCode() {
        startActivityForResult(
                Intent(this, PinCodeActivity::class.java),
                REQUEST_PINCODE
        )
    }

    override fun startDeepLinkAfterAuth() {
        presenter.startDeepLinkAfterAuth()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The presenter writes its state after super has filled outState.
        presenter.onSaveInstanceState(outState)
    }

    companion object {
        /**
         * If this equalled the update request code, the update branch, which is checked first,
         * would swallow pin-code results.
         */
        private const val REQUEST_PINCODE = 345
    }
}
