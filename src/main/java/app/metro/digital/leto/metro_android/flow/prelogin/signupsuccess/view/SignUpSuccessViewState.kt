/*
 * Queues and forwards SignUpSuccessView calls for Moxy. Each method builds a command, passes it to
 * viewCommands.beforeApply, forwards the call to every attached view, then calls afterApply, and
 * returns early when no view is attached. toEnableSpinner alone uses AddToEndSingleStrategy; every
 * other command, the two showMessage overloads included, uses OneExecutionStateStrategy.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupsuccess.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class `SignUpSuccessView$$State` : MvpViewState<SignUpSuccessView>(), SignUpSuccessView {

	override fun toEnableSpinner(isEnable: Boolean) {
		// AddToEndSingle replaces any earlier spinner command, so toEnableSpinner(true) then
		// toEnableSpinner(false) leaves only the false command queued for a view that attaches
		// later.
		val command = ToEnableSpinnerCommand(isEnable)
		viewCommands.beforeApply(command)

		// Returning before afterApply keeps the command in the queue; for the one-shot commands
		// below, a call made with no view is therefore applied on the next attach.
		if (hasNotView()) {
			return
		}

		views.forEach { view ->
			view.toEnableSpinner(isEnable)
		}

		// afterApply keeps this command under AddToEndSingle, while the one-execution commands are
		// removed at this step.
		viewCommands.afterApply(command)
	}

	/**
	 * One-shot: dropped after the first delivery, so a recreated view does not open it again.
	 */
	override fun openProfileScreen() {
		val command = OpenProfileScreenCommand()
		viewCommands.beforeApply(command)

		if (hasNotView()) {
			return
		}

		views.forEach { view ->
			view.openProfileScreen()
		}

		viewCommands.afterApply(command)
	}

	override fun openFavoriteStoreFragment() {
		val command = OpenFavoriteStoreFragmentCommand()
		viewCommands.beforeApply(command)

		if (hasNotView()) {
			return
		}

		views.forEach { view ->
			view.openFavoriteStoreFragment()
		}

		viewCommands.afterApply(command)
	}

	override fun toBack() {
		val command = ToBackCommand()
		viewCommands.beforeApply(command)

		if (hasNotView()) {
			return
		}

		views.forEach { view ->
			view.toBack()
		}

		viewCommands.afterApply(command)
	}

	override fun showNavigation() {
		val command = ShowNavigationCommand()
		viewCommands.beforeApply(command)

		if (hasNotView()) {
			return
		}

		views.forEach { view ->
			view.showNavigation()
		}

		viewCommands.afterApply(command)
	}

	override fun showMessage(resId: Int) {
		val command = ShowMessageCommand(resId)
		viewCommands.beforeApply(command)

		if (hasNotView()) {
			return
		}

		views.forEach { view ->
			view.showMessage(resId)
		}

		viewCommands.afterApply(command)
	}

	override fun showMessage(message: String) {
		// ShowMessage1Command carries the String overload; both overloads share the showMessage
		// tag but keep separate command classes.
		val command = ShowMessage1Command(message)
		viewCommands.beforeApply(command)

		if (hasNotView()) {
			return
		}

		views.forEach { view ->
			view.showMessage(message)
		}

		viewCommands.afterApply(command)
	}

	open inner class ShowMessage1Command internal constructor(
		val message: String,
	) : ViewCommand<SignUpSuccessView>("showMessage", OneExecutionStateStrategy::class.java) {

		override fun apply(mvpView: SignUpSuccessView) {
			mvpView.showMessage(message)
		}
	}

	open inner class ShowMessageCommand internal constructor(
		val resId: Int,
	) : ViewCommand<SignUpSuccessView>("showMessage", OneExecutionStateStrategy::class.java) {

		override fun apply(mvpView: SignUpSuccessView) {
			mvpView.showMessage(resId)
		}
	}

	/**
	 * Commands without arguments hold no data; a fresh instance is built on every call, and apply
	 * only invokes the matching view method.
	 */
	open inner class ShowNavigationCommand internal constructor(
	) : ViewCommand<SignUpSuccessView>("showNavigation", OneExecutionStateStrategy::class.java) {

		override fun apply(mvpView: SignUpSuccessView) {
			mvpView.showNavigation()
		}
	}

	open inner class ToBackCommand internal constructor(
	) : ViewCommand<SignUpSuccessView>("toBack", OneExecutionStateStrategy::class.java) {

		override fun apply(mvpView: SignUpSuccessView) {
			mvpView.toBack()
		}
	}

	open inner class OpenFavoriteStoreFragmentCommand internal constructor(
	) : ViewCommand<SignUpSuccessView>("openFavoriteStoreFragment", OneExecutionStateStrategy::class.java) {

		override fun apply(mvpView: SignUpSuccessView) {
			mvpView.openFavoriteStoreFragment()
		}
	}

	open inner class OpenProfileScreenCommand internal constructor(
	) : ViewCommand<SignUpSuccessView>("openProfileScreen", OneExecutionStateStrategy::class.java) {

		override fun apply(mvpView: SignUpSuccessView) {
			mvpView.openProfileScreen()
		}
	}

	/**
	 * The only command here with AddToEndSingleStrategy, which keeps the last isEnable value to
	 * apply again on reattach.
	 */
	open inner class ToEnableSpinnerCommand internal constructor(
		val isEnable: Boolean,
	) : ViewCommand<SignUpSuccessView>("toEnableSpinner", AddToEndSingleStrategy::class.java) {

		override fun apply(mvpView: SignUpSuccessView) {
			mvpView.toEnableSpinner(isEnable)
		}
	}
}
