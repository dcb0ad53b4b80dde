/*
 * Records every ServiceView call as a command object and forwards it to the attached views, so the
 * presenter can call the screen whether or not a view currently exists. Each override builds a
 * command and hands it to viewCommands.beforeApply, so the strategy named in that command can
 * queue it. It returns early when no view is attached; otherwise it invokes the same method on
 * each attached view and then calls afterApply, so the strategy can drop commands meant to run
 * once. The inner command classes carry the arguments and replay them through apply when a view
 * attaches later.
 */
package com.zenlera.mobile.domru.presentation.view.service

import com.zenlera.mobile.domru.models.menu.services.BaseServiceCardMenuItem
import com.zenlera.mobile.domru.models.service.products.Product
import com.zenlera.mobile.domru.ui.views.ChipScrollView
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * MvpViewState supplies viewCommands (the queue consulted when a view attaches) and views (the
 * attached set). Implementing ServiceView lets the presenter treat this object as the screen
 * itself.
 */
class `ServiceView$$State` : MvpViewState<ServiceView>(), ServiceView {

    override fun showSkeleton(loading: Boolean) {
        val command = ShowSkeletonCommand(loading)
        // beforeApply lets the command's strategy edit the queue before any view check. With
        // AddToEndSingle, showSkeleton(true) followed by showSkeleton(false) leaves only the false
        // command queued, so a view attaching afterwards is told just the final state.
        viewCommands.beforeApply(command)
        // With no view attached the call ends here and afterApply is skipped. The command queued
        // by beforeApply is what later reaches the view on attach.
        if (hasNotView()) return
        views.forEach { it.showSkeleton(loading) }
        // afterApply runs only after every attached view has received the call. For AddToEndSingle
        // commands like this one the entry stays queued, so a recreated view is restored to the
        // latest skeleton flag.
        viewCommands.afterApply(command)
    }

    override fun setTariffName(name: String) {
        val command = SetTariffNameCommand(name)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setTariffName(name) }
        viewCommands.afterApply(command)
    }

    override fun setTariffInfo(text: CharSequence) {
        val command = SetTariffInfoCommand(text)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setTariffInfo(text) }
        viewCommands.afterApply(command)
    }

    override fun setProducts(products: List<Product>) {
        val command = SetProductsCommand(products)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setProducts(products) }
        viewCommands.afterApply(command)
    }

    override fun showChangeTariffButton(visible: Boolean) {
        val command = ShowChangeTariffButtonCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showChangeTariffButton(visible) }
        viewCommands.afterApply(command)
    }

    override fun showActivateTariffPlaceholder(visible: Boolean) {
        val command = ShowActivateTariffPlaceholderCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showActivateTariffPlaceholder(visible) }
        viewCommands.afterApply(command)
    }

    /**
     * The groups command uses OneExecution, so afterApply removes it once the views have it. A
     * view created later gets setConnectedServices replayed, but not these groups.
     */
    override fun setConnectedServiceGroups(groups: List<ChipScrollView.ChipData>) {
        val command = SetConnectedServiceGroupsCommand(groups)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setConnectedServiceGroups(groups) }
        viewCommands.afterApply(command)
    }

    override fun setConnectedServices(services: List<BaseServiceCardMenuItem>) {
        val command = SetConnectedServicesCommand(services)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setConnectedServices(services) }
        viewCommands.afterApply(command)
    }

    override fun setEmptyConnectedPlaceholderVisibility(visible: Boolean) {
        val command = SetEmptyConnectedPlaceholderVisibilityCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setEmptyConnectedPlaceholderVisibility(visible) }
        viewCommands.afterApply(command)
    }

    override fun setRefresh(refreshing: Boolean) {
        val command = SetRefreshCommand(refreshing)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setRefresh(refreshing) }
        viewCommands.afterApply(command)
    }

    override fun showConnectionError(visible: Boolean) {
        val command = ShowConnectionErrorCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showConnectionError(visible) }
        viewCommands.afterApply(command)
    }

    /**
     * startApp is OneExecution. If it is called with no view attached, it waits in the queue,
     * fires once on the next attach and is then removed, so recreating the screen does not start
     * the app again.
     */
    override fun startApp(id: String) {
        val command = StartAppCommand(id)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.startApp(id) }
        viewCommands.afterApply(command)
    }

    override fun showSuspensionButton(visible: Boolean) {
        val command = ShowSuspensionButtonCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showSuspensionButton(visible) }
        viewCommands.afterApply(command)
    }

    override fun setConnectedServicesError(error: CharSequence) {
        val command = SetConnectedServicesErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setConnectedServicesError(error) }
        viewCommands.afterApply(command)
    }

    override fun showConnectedServicesSkeleton(skeleton: Boolean) {
        val command = ShowConnectedServicesSkeletonCommand(skeleton)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showConnectedServicesSkeleton(skeleton) }
        viewCommands.afterApply(command)
    }

    /**
     * setShowLoad and both showMessage overloads implement the BaseView part of the contract.
     * Their commands below are all one-shot, so loaders and messages are not replayed after the
     * view is recreated.
     */
    override fun setShowLoad(enable: Boolean) {
        val command = SetShowLoadCommand(enable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setShowLoad(enable) }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(message) }
        viewCommands.afterApply(command)
    }

    /**
     * The resource id may be null and is passed through unchanged. What a null id shows is left to
     * the view.
     */
    override fun showMessage(messageResourceId: Int?) {
        val command = ShowMessage1Command(messageResourceId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(messageResourceId) }
        viewCommands.afterApply(command)
    }

    /**
     * Wraps the nullable resource-id overload of showMessage. Its tag string equals that of
     * ShowMessageCommand, which wraps the String overload.
     */
    inner class ShowMessage1Command(val id: Int?) : ViewCommand<ServiceView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ServiceView) {
            view.showMessage(id)
        }
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<ServiceView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ServiceView) {
            view.showMessage(message)
        }
    }

    /**
     * Each command holds the call's arguments in vals, so apply can replay the values the
     * presenter passed when it made the call.
     */
    inner class SetShowLoadCommand(val enable: Boolean) : ViewCommand<ServiceView>("setShowLoad", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ServiceView) {
            view.setShowLoad(enable)
        }
    }

    /**
     * The tag string and strategy class given to ViewCommand decide how the queue treats this
     * command. Here they mirror the AddToEndSingle annotation on showConnectedServicesSkeleton in
     * ServiceView.
     */
    inner class ShowConnectedServicesSkeletonCommand(val skeleton: Boolean) : ViewCommand<ServiceView>("showConnectedServicesSkeleton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ServiceView) {
            view.showConnectedServicesSkeleton(skeleton)
        }
    }

    inner class SetConnectedServicesErrorCommand(val error: CharSequence) : ViewCommand<ServiceView>("setConnectedServicesError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ServiceView) {
            view.setConnectedServicesError(error)
        }
    }

    inner class ShowSuspensionButtonCommand(val visible: Boolean) : ViewCommand<ServiceView>("showSuspensionButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ServiceView) {
            view.showSuspensionButton(visible)
        }
    }

    inner class StartAppCommand(val id: String) : ViewCommand<ServiceView>("startApp", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ServiceView) {
            view.startApp(id)
        }
    }

    /**
     * This command is OneExecution. A showConnectionError(false) sent while no view is attached is
     * delivered once on attach and then discarded, the same as a true value.
     */
    inner class ShowConnectionErrorCommand(val visible: Boolean) : ViewCommand<ServiceView>("showConnectionError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ServiceView) {
            view.showConnectionError(visible)
        }
    }

    inner class SetRefreshCommand(val refreshing: Boolean) : ViewCommand<ServiceView>("setRefresh", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ServiceView) {
            view.setRefresh(refreshing)
        }
    }

    inner class SetEmptyConnectedPlaceholderVisibilityCommand(val visible: Boolean) : ViewCommand<ServiceView>("setEmptyConnectedPlaceholderVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ServiceView) {
            view.setEmptyConnectedPlaceholderVisibility(visible)
        }
    }

    /**
     * This command is kept after delivery, so each reattach hands the view this same list object
     * again.
     */
    inner class SetConnectedServicesCommand(val services: List<BaseServiceCardMenuItem>) : ViewCommand<ServiceView>("setConnectedServices", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ServiceView) {
            view.setConnectedServices(services)
        }
    }

    inner class SetConnectedServiceGroupsCommand(val groups: List<ChipScrollView.ChipData>) : ViewCommand<ServiceView>("setConnectedServiceGroups", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ServiceView) {
            view.setConnectedServiceGroups(groups)
        }
    }

    inner class ShowActivateTariffPlaceholderCommand(val visible: Boolean) : ViewCommand<ServiceView>("showActivateTariffPlaceholder", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ServiceView) {
            view.showActivateTariffPlaceholder(visible)
        }
    }

    inner class ShowChangeTariffButtonCommand(val visible: Boolean) : ViewCommand<ServiceView>("showChangeTariffButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ServiceView) {
            view.showChangeTariffButton(visible)
        }
    }

    inner class SetProductsCommand(val products: List<Product>) : ViewCommand<ServiceView>("setProducts", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ServiceView) {
            view.setProducts(products)
        }
    }

    inner class SetTariffInfoCommand(val text: CharSequence) : ViewCommand<ServiceView>("setTariffInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ServiceView) {
            view.setTariffInfo(text)
        }
    }

    inner class SetTariffNameCommand(val name: String) : ViewCommand<ServiceView>("setTariffName", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ServiceView) {
            view.setTariffName(name)
        }
    }

    /**
     * Queued commands are replayed on attach in queue order. AddToEndSingle moves the latest call
     * to the end, so this skeleton flag is restored in the order the latest calls were made.
     */
    inner class ShowSkeletonCommand(val loading: Boolean) : ViewCommand<ServiceView>("showSkeleton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ServiceView) {
            view.showSkeleton(loading)
        }
    }

}
