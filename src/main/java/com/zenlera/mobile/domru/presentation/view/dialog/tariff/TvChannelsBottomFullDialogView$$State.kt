/*
 * Records calls on the full-screen TV channel dialog view as Moxy commands and forwards them to
 * attached views, so a view that attaches later is brought up to date by replay. Each method
 * queues its command through beforeApply before checking for views, so a call made with no view
 * attached is kept. All three commands use AddToEndSingleStrategy, leaving at most one skeleton,
 * one title and one channel-list command, each the latest.
 */
package com.zenlera.mobile.domru.presentation.view.dialog.tariff

import com.zenlera.mobile.domru.models.service.tv.TvChannelSimple

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `TvChannelsBottomFullDialogView$$State` : MvpViewState<TvChannelsBottomFullDialogView>(),
    TvChannelsBottomFullDialogView {

    override fun setSkeleton(visible: Boolean) {
        val command = SetSkeletonCommand(visible)
        // Calling setSkeleton(true), then setChannels(list), then setSkeleton(false) leaves the
        // queue as channels followed by skeleton false, because the newest command of a class
        // replaces the old one at the end.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setSkeleton(visible) }

        viewCommands.afterApply(command)
    }

    override fun setTitle(text: String?) {
        val command = SetTitleCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setTitle(text) }

        viewCommands.afterApply(command)
    }

    override fun setChannels(channels: List<TvChannelSimple>?) {
        val command = SetChannelsCommand(channels)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setChannels(channels) }

        viewCommands.afterApply(command)
    }


    /**
     * Holds the list reference or null exactly as given, so replay hands the view what the last
     * setChannels call passed.
     */
    inner class SetChannelsCommand internal constructor(
        val channels: List<TvChannelSimple>?
    ) : ViewCommand<TvChannelsBottomFullDialogView>(
        "setChannels",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: TvChannelsBottomFullDialogView) {
            view.setChannels(channels)
        }
    }

    inner class SetTitleCommand internal constructor(
        val text: String?
    ) : ViewCommand<TvChannelsBottomFullDialogView>(
        "setTitle",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: TvChannelsBottomFullDialogView) {
            view.setTitle(text)
        }
    }

    inner class SetSkeletonCommand internal constructor(
        val visible: Boolean
    ) : ViewCommand<TvChannelsBottomFullDialogView>(
        "setSkeleton",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: TvChannelsBottomFullDialogView) {
            view.setSkeleton(visible)
        }
    }
}
