/*
 * Turns navigation requests into Cicerone commands (screens, dialogs, results, URLs, closing the
 * app) and passes them to the inherited executeCommands. Requests run through saveExecuteCommands,
 * which runs a batch at once unless another batch is still executing, in which case it queues the
 * batch. The outer call then drains queued batches in arrival order before clearing the executing
 * flag. openUrl first offers the link to in-app path builders and only issues an OpenUrl command
 * when they return false.
 */
package com.zenlera.mobile.domru.navigation

import android.net.Uri
import android.os.Bundle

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
import com.zenlera.mobile.domru.utils.navigation.buildNavigationPathAppLink
import com.zenlera.mobile.domru.utils.navigation.buildNavigationPathFromWeb
import com.github.terrakok.cicerone.BaseRouter
import com.github.terrakok.cicerone.Command

import java.util.LinkedList
import java.util.Queue

class CustomRouter : BaseRouter() {

    private companion object {
        const val HTTP = "http"
        const val HTTPS = "https"
    }

    /**
     * Each entry is one whole batch, so commands given in a single call stay together and in
     * order.
     */
    private val pendingCommands: Queue<Array<out Command>> = LinkedList()

    /**
     * While true, new batches are queued rather than run; it is public and can be changed from
     * outside.
     */
    var executing: Boolean = false

    /**
     * Commands issued while others are executing are queued and run afterwards.
     */
    private fun saveExecuteCommands(vararg commands: Command) {
        if (!executing) {
            try {
                executing = true

                executeCommands(*commands)

                // Nested calls made while a batch executes add to this queue, so the loop keeps
                // polling until no batch remains.
                while (pendingCommands.isNotEmpty()) {
                    pendingCommands.poll()?.let {
                        executeCommands(*it)
                    }
                }
            } finally {
                // Resetting in finally keeps a throwing command from leaving the router stuck
                // queuing every later call.
                executing = false
            }
        } else {
            pendingCommands.add(commands)
        }
    }

    fun navigateTo(screen: FragmentType, data: Bundle? = null) {
        saveExecuteCommands(
            Forward(
                screen = screen,
                bundle = data
            )
        )
    }

    fun newRootScreen(screen: FragmentType, data: Bundle? = null) {
        // Both commands go in one batch, so no queued batch can run between BackTo and Replace.
        saveExecuteCommands(
            BackTo(null),
            Replace(
                screen = screen,
                bundle = data
            ))
    }

    fun backTo(screen: FragmentType?, data: Bundle? = null) {
        saveExecuteCommands(BackTo(screen, data))
    }

    fun exit(data: Bundle? = null) {
        saveExecuteCommands(Back(data))
    }

    fun setResult(data: Bundle) {
        saveExecuteCommands(SetResult(data))
    }

    fun showDialog(screen: DialogType, data: Bundle? = null) {
        saveExecuteCommands(OpenDialog(screen, data))
    }

    fun openUrl(uri: Uri, title: String? = null, inApp: Boolean = true) {
        // For an https link with inApp true, buildNavigationPathFromWeb decides; if it returns
        // false, OpenUrl is sent. With inApp false the builders are skipped.
        val intercepted = if (inApp) {
            when (uri.scheme) {
                HTTP, HTTPS -> buildNavigationPathFromWeb(uri, agreementNumber = null, router = this)
                else -> buildNavigationPathAppLink(uri, agreementNumber = null, router = this)
            }
        } else {
            false
        }

        if (!intercepted) {
            saveExecuteCommands(OpenUrl(uri))
        }
    }

    fun closeApp() {
        saveExecuteCommands(CloseApp())
    }
}
