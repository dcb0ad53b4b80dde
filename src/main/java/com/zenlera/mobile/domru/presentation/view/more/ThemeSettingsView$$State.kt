/*
 * Queues and forwards ThemeSettingsView calls. Each method wraps its arguments in a command, hands
 * it to viewCommands under its strategy, calls every attached view, and lets afterApply finish the
 * strategy's work. When no view is attached, the method returns after queuing, and the command
 * waits for Moxy to replay it on attach. Only the default-theme visibility is kept for replay; the
 * selected variant, load toggles and messages run once.
 */
package com.zenlera.mobile.domru.presentation.view.more

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `ThemeSettingsView$$State` : MvpViewState<ThemeSettingsView>(), ThemeSettingsView {
    override fun setDefaultThemeVisibility(visible: Boolean) {
        val command: ViewCommand<ThemeSettingsView> = SetDefaultThemeVisibilityCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setDefaultThemeVisibility(visible) }
        viewCommands.afterApply(command)
    }

    /**
     * setSelectedVariant runs once and is then removed from the queue. A view recreated later gets
     * no selected variant from this state and must be sent a new one.
     */
    override fun setSelectedVariant(value: Int) {
        val command: ViewCommand<ThemeSettingsView> = SetSelectedVariantCommand(value)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setSelectedVariant(value) }
        viewCommands.afterApply(command)
    }

    override fun setShowLoad(enable: Boolean) {
        val command: ViewCommand<ThemeSettingsView> = SetShowLoadCommand(enable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setShowLoad(enable) }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command: ViewCommand<ThemeSettingsView> = ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(message) }
        viewCommands.afterApply(command)
    }

    /**
     * This nullable id overload shares the showMessage tag with the String overload but uses its
     * own command class, ShowMessage1Command.
     */
    override fun showMessage(id: Int?) {
        val command: ViewCommand<ThemeSettingsView> = ShowMessage1Command(id)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(id) }
        viewCommands.afterApply(command)
    }

    inner class ShowMessage1Command(val id: Int?) :
        ViewCommand<ThemeSettingsView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ThemeSettingsView) {
            view.showMessage(id)
        }
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<ThemeSettingsView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ThemeSettingsView) {
            view.showMessage(message)
        }
    }

    inner class SetShowLoadCommand(val enable: Boolean) :
        ViewCommand<ThemeSettingsView>("setShowLoad", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ThemeSettingsView) {
            view.setShowLoad(enable)
        }
    }

    inner class SetSelectedVariantCommand(val value: Int) :
        ViewCommand<ThemeSettingsView>("setSelectedVariant", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ThemeSettingsView) {
            view.setSelectedVariant(value)
        }
    }

    /**
     * Replace-style command: after setDefaultThemeVisibility(false) and then (true), only the true
     * command remains queued. That command is reapplied to each new view.
     */
    inner class SetDefaultThemeVisibilityCommand(val visible: Boolean) :
        ViewCommand<ThemeSettingsView>("setDefaultThemeVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ThemeSettingsView) {
            view.setDefaultThemeVisibility(visible)
        }
    }

}
