/*
 * Runs navigation commands against one fragment container of an activity. applyCommands flushes
 * pending transactions, copies the back stack entry names into localStackCopy, then dispatches
 * each command. Each handler changes the fragment back stack and mirrors the change in that list,
 * so later commands in the same batch see the stack they produce even though commits are
 * asynchronous. Forward and Replace push named entries, Back and BackTo pop them, and results go
 * to whichever fragment ends up on top. Going back with an empty stack finishes the activity.
 */
package com.zenlera.mobile.domru.navigation

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.zenlera.mobile.domru.navigation.commands.Back
import com.zenlera.mobile.domru.navigation.commands.BackTo
import com.zenlera.mobile.domru.navigation.commands.CloseApp
import com.zenlera.mobile.domru.navigation.commands.Forward
import com.zenlera.mobile.domru.navigation.commands.OpenDialog
import com.zenlera.mobile.domru.navigation.commands.OpenUrl
import com.zenlera.mobile.domru.navigation.commands.Replace
import com.zenlera.mobile.domru.navigation.commands.SetResult
import com.zenlera.mobile.domru.navigation.type.DialogType
import com.zenlera.mobile.domru.navigation.type.FragmentType
import com.zenlera.mobile.domru.navigation.type.NavigationFragmentInterface
import com.zenlera.mobile.domru.repository.constants.BundleFields
import com.zenlera.mobile.domru.utils.ui.findViewByTransitionName
import com.zenlera.mobile.domru.utils.web.ChromeUtils
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Navigator

import java.util.LinkedList

import timber.log.Timber

open class CustomNavigator(
    activity: FragmentActivity,
    private val fragmentManager: FragmentManager,
    private val containerId: Int
) : Navigator {

    private val activity: Activity = activity

    /**
     * Null until the first applyCommands; the handlers dereference it with !!, so they must run
     * only through applyCommands.
     */
    private var localStackCopy: LinkedList<String>? = null

    override fun applyCommands(commands: Array<out Command>) {
        // Runs earlier asynchronous commits first, so backStackEntryCount is current when it is
        // copied.
        fragmentManager.executePendingTransactions()
        copyStackToLocal()
        commands.forEach { command -> applyCommand(command) }
    }

    private fun copyStackToLocal() {
        localStackCopy = LinkedList<String>()
        for (i in 0 until fragmentManager.backStackEntryCount) {
            // name!! throws for any unnamed entry; this class names every entry it adds with
            // screen.name.
            localStackCopy!!.add(fragmentManager.getBackStackEntryAt(i).name!!)
        }
    }

    private fun applyCommand(command: Command) {
        Timber.d("applyCommand $command to $localStackCopy")
        // Command types not listed here fall through and are ignored.
        when (command) {
            is Forward -> fragmentForward(command)
            is Replace -> fragmentReplace(command)
            is BackTo -> backTo(command)
            is Back -> fragmentBack(command)
            is OpenDialog -> openDialog(command)
            is CloseApp -> closeApp()
            is SetResult -> setResult(command)
            is OpenUrl -> openUrl(command)
        }
    }

    private fun createFragment(screen: FragmentType, data: Bundle? = null): Fragment {
        val fragment: Fragment?
        val created = screen.create(data ?: Bundle())
        // The is Fragment check also rules out null; any other result throws with the screen in
        // the message. A null bundle becomes an empty one.
        if (created != null && created is Fragment) {
            fragment = created
        } else {
            throw RuntimeException("Can't create a screen: $screen")
        }
        return fragment!!
    }

    private fun createDialog(screen: DialogType, data: Bundle? = null): DialogFragment {
        val fragment: DialogFragment?
        val created = screen.create(data ?: Bundle())
        if (created != null && created is DialogFragment) {
            fragment = created
        } else {
            throw RuntimeException("Can't create a screen: $screen")
        }
        return fragment!!
    }

    private fun fragmentForward(command: Forward) {
        val fragment = createFragment(command.screen, command.bundle)
        if (command.enterTransition != null) {
            fragment.setEnterTransition(command.enterTransition)
        }
        val currentFragment = fragmentManager.findFragmentById(containerId)

        val fragmentTransaction = fragmentManager.beginTransaction()

        // The shared element is added only on API 21 and later, when a fragment is showing and a
        // transition name is given. If the current view has no view with that name, the
        // transaction goes ahead without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
            && currentFragment != null
            && command.sharedElementTransitionName != null
        ) {
            val sharedElement: View? =
               currentFragment.view?.let {
                   it.findViewByTransitionName(command.sharedElementTransitionName!!)
               }
            if (sharedElement != null) {
                fragmentTransaction.addSharedElement(
                    sharedElement,
                    command.sharedElementTransitionName!!
                )
                if (command.sharedElementEnterTransition != null) {
                    fragment.setSharedElementEnterTransition(
                        command.sharedElementEnterTransition
                    )
                }
            }
        }

        fragmentTransaction
            .replace(containerId, fragment)
            .addToBackStack(command.screen.name)
            .commit()

        // commit is asynchronous, so the local copy is updated here instead of being read back.
        localStackCopy!!.add(command.screen.name)
    }

    private fun fragmentReplace(command: Replace) {
        val fragment = createFragment(command.screen, command.bundle)
        // Keeps the depth the same: stack [A, B] with Replace(C) becomes [A, C]. With an empty
        // stack the fragment is swapped in without a back stack entry, so the copy stays empty and
        // a later Back finishes the activity.
        if (localStackCopy!!.size > 0) {
            fragmentManager.popBackStack()
            localStackCopy!!.removeLast()
            val transaction = fragmentManager.beginTransaction()
            transaction.replace(containerId, fragment).addToBackStack(command.screen.name).commit()
            localStackCopy!!.add(command.screen.name)
        } else {
            val transaction = fragmentManager.beginTransaction()
            transaction.replace(containerId, fragment).commit()
        }
    }

    private fun openDialog(command: OpenDialog) {
        val dialogFragment = createDialog(command.screen, command.bundle)
        val transaction = fragmentManager.beginTransaction()
        // The dialog is tagged with the screen name but is not added to the back stack or the
        // local copy, so Back does not count it.
        dialogFragment.show(transaction, command.screen.name)
    }

    /**
     * Finishes the activity whatever the back stack holds.
     */
    private fun closeApp() {
        activityBack()
    }

    private fun setResult(command: SetResult) {
        setResult(command.bundle)
    }

    /**
     * Only a non-null bundle is delivered. The fragment in the container must implement
     * NavigationFragmentInterface or the cast throws; an empty container gets no result.
     */
    private fun setResult(result: Bundle?) {
        if (result != null) {
            val topFragment =
                fragmentManager.findFragmentById(containerId) as NavigationFragmentInterface?
            topFragment?.setResult(result)
        }
    }

    private fun fragmentBack(command: Back) {
        if (localStackCopy!!.size > 0) {
            // The pop is immediate, so setResult below finds the fragment that is now on top.
            fragmentManager.popBackStackImmediate()
            localStackCopy!!.removeLast()
            setResult(command.bundle)
        } else {
            activityBack()
        }
    }

    private fun activityBack() {
        activity.finish()
    }

    private fun backTo(command: BackTo) {
        if (command.screen == null) {
            backToRoot()
        } else {
            val screenName = command.screen.name
            // indexOf is -1 when the screen is not in the copy; that case falls back to the root.
            val indexNewHead = localStackCopy!!.indexOf(screenName)
            val stackSize = localStackCopy!!.size

            if (indexNewHead != -1) {
                // drop the local entries above the target screen
                val count = stackSize - indexNewHead
                // The loop runs count − 1 times so the target stays. Stack [A, B, C, D] with
                // BackTo(B): index 1, count 3, two removals leave [A, B].
                for (i in 1 until count) {
                    localStackCopy!!.removeLast()
                }
                // Flag 0 keeps the named entry and pops everything above it.
                fragmentManager.popBackStackImmediate(screenName, 0)
            } else {
                backToRoot()
            }
        }
        // Runs after the pop, so the result goes to the new top fragment, or to the root fragment
        // after backToRoot.
        setResult(command.bundle)
    }

    private fun backToRoot() {
        // A null name with INCLUSIVE pops every entry, leaving whatever was committed without a
        // back stack entry.
        fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        localStackCopy!!.clear()
    }

    private fun openUrl(command: OpenUrl) {
        // When ChromeUtils.connectChrome returns true, the URL opens through ChromeUtils.
        // Otherwise it is forwarded in-app to the WEB_VIEW screen, with the URL under the
        // BundleFields.URL name as key.
        if (ChromeUtils.connectChrome(activity)) {
            ChromeUtils.startUrl(activity, command.url.toString())
        } else {
            fragmentForward(Forward(FragmentType.WEB_VIEW, Bundle().apply {
                putString(
                    BundleFields.URL.name,
                    command.url.toString()
                )
            }))
        }
    }
}
