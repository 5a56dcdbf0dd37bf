/*
 * Queues and forwards BasePreLoginView calls for Moxy. Each method wraps its arguments in a
 * command, registers it through viewCommands.beforeApply, forwards the call to every attached
 * view, then calls afterApply; with no view attached it stops after beforeApply. Every command
 * here uses OneExecutionStateStrategy, and the two showMessage overloads are inherited through
 * BaseMvpView.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.view

import android.net.Uri

import app.metro.digital.leto.metro_android.authorization.LoginCompleteNavigation

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class `BasePreLoginView$$State` : MvpViewState<BasePreLoginView>(), BasePreLoginView {

	override fun enableSpinner(isEnable: Boolean) {
		val command = EnableSpinnerCommand(isEnable)
		// Under the one-execution strategy beforeApply queues the command, so a call made while no
		// view is attached is kept and applied once when a view attaches.
		viewCommands.beforeApply(command)

		// Returning here skips afterApply, which is what leaves the command queued for a later
		// view.
		if (hasNotView()) {
			return
		}

		views.forEach { view ->
			view.enableSpinner(isEnable)
		}

		// afterApply lets the strategy drop the command now that the attached views have received
		// it, so it is not replayed.
		viewCommands.afterApply(command)
	}

	override fun openFavoriteStoreFragment(onSuccessAction: Int) {
		val command = OpenFavoriteStoreFragmentCommand(onSuccessAction)
		viewCommands.beforeApply(command)

		if (hasNotView()) {
			return
		}

		views.forEach { view ->
			view.openFavoriteStoreFragment(onSuccessAction)
		}

		viewCommands.afterApply(command)
	}

	override fun openHomeFlow(loginCompleteNavigation: LoginCompleteNavigation) {
		val command = OpenHomeFlowCommand(loginCompleteNavigation)
		viewCommands.beforeApply(command)

		if (hasNotView()) {
			return
		}

		views.forEach { view ->
			view.openHomeFlow(loginCompleteNavigation)
		}

		viewCommands.afterApply(command)
	}

	override fun openAlcoclub(uri: Uri) {
		val command = OpenAlcoclubCommand(uri)
		viewCommands.beforeApply(command)

		if (hasNotView()) {
			return
		}

		views.forEach { view ->
			view.openAlcoclub(uri)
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
		// The String overload gets its own command class, ShowMessage1Command, since both
		// overloads share the method name and tag showMessage.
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

	/**
	 * The tag string and strategy class passed to ViewCommand decide how the queue treats this
	 * command; apply replays the stored message on a view.
	 */
	open inner class ShowMessage1Command internal constructor(
		val message: String,
	) : ViewCommand<BasePreLoginView>("showMessage",
		OneExecutionStateStrategy::class.java) {

		override fun apply(mvpView: BasePreLoginView) {
			mvpView.showMessage(message)
		}
	}

	open inner class ShowMessageCommand internal constructor(
		val resId: Int,
	) : ViewCommand<BasePreLoginView>("showMessage",
		OneExecutionStateStrategy::class.java) {

		override fun apply(mvpView: BasePreLoginView) {
			mvpView.showMessage(resId)
		}
	}

	open inner class OpenAlcoclubCommand internal constructor(
		val uri: Uri,
	) : ViewCommand<BasePreLoginView>("openAlcoclub",
		OneExecutionStateStrategy::class.java) {

		override fun apply(mvpView: BasePreLoginView) {
			mvpView.openAlcoclub(uri)
		}
	}

	open inner class OpenHomeFlowCommand internal constructor(
		val loginCompleteNavigation: LoginCompleteNavigation,
	) : ViewCommand<BasePreLoginView>("openHomeFlow",
		OneExecutionStateStrategy::class.java) {

		override fun apply(mvpView: BasePreLoginView) {
			mvpView.openHomeFlow(loginCompleteNavigation)
		}
	}

	open inner class OpenFavoriteStoreFragmentCommand internal constructor(
		val onSuccessAction: Int,
	) : ViewCommand<BasePreLoginView>("openFavoriteStoreFragment",
		OneExecutionStateStrategy::class.java) {

		override fun apply(mvpView: BasePreLoginView) {
			mvpView.openFavoriteStoreFragment(onSuccessAction)
		}
	}

	open inner class EnableSpinnerCommand internal constructor(
		val isEnable: Boolean,
	) : ViewCommand<BasePreLoginView>("enableSpinner",
		OneExecutionStateStrategy::class.java) {

		override fun apply(mvpView: BasePreLoginView) {
			mvpView.enableSpinner(isEnable)
		}
	}
}
