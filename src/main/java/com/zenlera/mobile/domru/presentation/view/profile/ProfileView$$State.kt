/*
 * Relays every ProfileView call from a presenter to the attached views and records it in a Moxy
 * command queue, so that a view which attaches later is brought to the same screen state. Each
 * override wraps its arguments in a matching inner command and passes it to
 * viewCommands.beforeApply. It then forwards the call to each attached view and calls afterApply.
 * The strategy class inside the command decides what the queue keeps: AddToEndSingleStrategy keeps
 * only the latest call of that kind for replay, and OneExecutionStateStrategy keeps a call only
 * until it has been delivered once.
 */
package com.zenlera.mobile.domru.presentation.view.profile

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `ProfileView$$State` : MvpViewState<ProfileView>(), ProfileView {

	/**
	 * Every override here follows the same order. beforeApply runs first, so the command is queued
	 * even when no view is attached. The early return skips afterApply, which leaves a one-shot
	 * command queued for the next view that attaches instead of dropping it.
	 */
	override fun showSkeleton(visible: Boolean) {
		val command = ShowSkeletonCommand(visible)
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		views.forEach {
			it.showSkeleton(visible)
		}
		viewCommands.afterApply(command)
	}

	override fun setRefresh(refreshing: Boolean) {
		val command = SetRefreshCommand(refreshing)
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		views.forEach {
			it.setRefresh(refreshing)
		}
		viewCommands.afterApply(command)
	}

	/**
	 * One-shot: showConnectionError(true) issued while no view is attached waits in the queue,
	 * reaches the first view to attach, and is then dropped. If it is issued while a view is
	 * attached, afterApply removes it, so it is not shown again on reattach.
	 */
	override fun showConnectionError(visible: Boolean) {
		val command = ShowConnectionErrorCommand(visible)
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		views.forEach {
			it.showConnectionError(visible)
		}
		viewCommands.afterApply(command)
	}

	/**
	 * Replayed on attach: calling loadAvatar twice while detached leaves only the second url
	 * queued, so a view that attaches afterwards loads just that one. A null url is passed through
	 * as it is.
	 */
	override fun loadAvatar(url: String?) {
		val command = LoadAvatarCommand(url)
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		views.forEach {
			it.loadAvatar(url)
		}
		viewCommands.afterApply(command)
	}

	override fun setFio(fio: String?) {
		val command = SetFioCommand(fio)
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		views.forEach {
			it.setFio(fio)
		}
		viewCommands.afterApply(command)
	}

	override fun setAgreementNumber(agreementNumber: String?) {
		val command = SetAgreementNumberCommand(agreementNumber)
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		views.forEach {
			it.setAgreementNumber(agreementNumber)
		}
		viewCommands.afterApply(command)
	}

	override fun setAddress(address: String?) {
		val command = SetAddressCommand(address)
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		views.forEach {
			it.setAddress(address)
		}
		viewCommands.afterApply(command)
	}

	override fun setPhone(phone: String?) {
		val command = SetPhoneCommand(phone)
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		views.forEach {
			it.setPhone(phone)
		}
		viewCommands.afterApply(command)
	}

	override fun setEmail(email: String?) {
		val command = SetEmailCommand(email)
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		views.forEach {
			it.setEmail(email)
		}
		viewCommands.afterApply(command)
	}

	/**
	 * Unlike showSkeleton and setRefresh, this flag is one-shot, so a view attaching later does
	 * not get its last value replayed.
	 */
	override fun setShowLoad(enable: Boolean) {
		val command = SetShowLoadCommand(enable)
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		views.forEach {
			it.setShowLoad(enable)
		}
		viewCommands.afterApply(command)
	}

	override fun showMessage(message: String) {
		val command = ShowMessageCommand(message)
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		views.forEach {
			it.showMessage(message)
		}
		viewCommands.afterApply(command)
	}

	/**
	 * The Int? overload is queued as ShowMessage1Command under the same showMessage tag as the
	 * String overload, and the two stay separate command classes.
	 */
	override fun showMessage(id: Int?) {
		val command = ShowMessage1Command(id)
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		views.forEach {
			it.showMessage(id)
		}
		viewCommands.afterApply(command)
	}

	/**
	 * Each inner command stores the call's arguments and repeats the same view call in apply when
	 * the queue replays it. The tag and strategy class given to ViewCommand decide how the queue
	 * treats it.
	 */
	inner class ShowSkeletonCommand internal constructor(val visible: Boolean) : ViewCommand<ProfileView>("showSkeleton", AddToEndSingleStrategy::class.java) {
		override fun apply(view: ProfileView) {
			view.showSkeleton(visible)
		}
	}

	inner class SetRefreshCommand internal constructor(val refreshing: Boolean) : ViewCommand<ProfileView>("setRefresh", AddToEndSingleStrategy::class.java) {
		override fun apply(view: ProfileView) {
			view.setRefresh(refreshing)
		}
	}

	inner class ShowConnectionErrorCommand internal constructor(val visible: Boolean) : ViewCommand<ProfileView>("showConnectionError", OneExecutionStateStrategy::class.java) {
		override fun apply(view: ProfileView) {
			view.showConnectionError(visible)
		}
	}

	inner class LoadAvatarCommand internal constructor(val url: String?) : ViewCommand<ProfileView>("loadAvatar", AddToEndSingleStrategy::class.java) {
		override fun apply(view: ProfileView) {
			view.loadAvatar(url)
		}
	}

	inner class SetFioCommand internal constructor(val fio: String?) : ViewCommand<ProfileView>("setFio", AddToEndSingleStrategy::class.java) {
		override fun apply(view: ProfileView) {
			view.setFio(fio)
		}
	}

	inner class SetAgreementNumberCommand internal constructor(val agreementNumber: String?): ViewCommand<ProfileView>("setAgreementNumber", AddToEndSingleStrategy::class.java) {
		override fun apply(view: ProfileView) {
			view.setAgreementNumber(agreementNumber)
		}
	}

	inner class SetAddressCommand internal constructor(val address: String?): ViewCommand<ProfileView>("setAddress", AddToEndSingleStrategy::class.java) {
		override fun apply(view: ProfileView) {
			view.setAddress(address)
		}
	}

	inner class SetPhoneCommand internal constructor(val phone: String?): ViewCommand<ProfileView>("setPhone", AddToEndSingleStrategy::class.java) {
		override fun apply(view: ProfileView) {
			view.setPhone(phone)
		}
	}

	inner class SetEmailCommand internal constructor(val email: String?): ViewCommand<ProfileView>("setEmail", AddToEndSingleStrategy::class.java) {
		override fun apply(view: ProfileView) {
			view.setEmail(email)
		}
	}

	inner class SetShowLoadCommand internal constructor(val enable: Boolean): ViewCommand<ProfileView>("setShowLoad", OneExecutionStateStrategy::class.java) {
		override fun apply(view: ProfileView) {
			view.setShowLoad(enable)
		}
	}

	inner class ShowMessageCommand internal constructor(val message: String): ViewCommand<ProfileView>("showMessage", OneExecutionStateStrategy::class.java) {
		override fun apply(view: ProfileView) {
			view.showMessage(message)
		}
	}

	/**
	 * Shares the showMessage tag with ShowMessageCommand, but apply calls the Int? overload.
	 */
	inner class ShowMessage1Command internal constructor(val id: Int?): ViewCommand<ProfileView>("showMessage", OneExecutionStateStrategy::class.java) {
		override fun apply(view: ProfileView) {
			view.showMessage(id)
		}
	}

}
