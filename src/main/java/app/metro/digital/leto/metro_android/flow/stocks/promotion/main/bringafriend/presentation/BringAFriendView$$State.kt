/*
 * Implements BringAFriendView as a Moxy view state. Each call is wrapped in a command, recorded in
 * viewCommands, and then forwarded to every attached view, so a view that attaches later can be
 * brought up to date. The strategy named in each command decides what is kept. AddToEndSingle
 * keeps only the latest call with that tag. OneExecution keeps a command until it has been applied
 * once.
 */
package app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bringafriend.presentation

import app.metro.digital.leto.metro_android.user.data.db.UserEntity

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `BringAFriendView$$State` : MvpViewState<BringAFriendView>(),
	BringAFriendView {
	override fun showSpinner(isShowSpinner: Boolean) {
		val showSpinnerCommand =
			ShowSpinnerCommand(isShowSpinner)
		viewCommands.beforeApply(showSpinnerCommand)
		// Returning here skips afterApply. A OneExecution command therefore stays queued and is
		// applied when a view attaches, while the state setters are simply stored for replay.
		if (hasNotView()) return
		// Each attached view receives the call directly; afterApply runs only after all of them
		// have it.
		views.forEach {
			it.showSpinner(isShowSpinner)
		}
		viewCommands.afterApply(showSpinnerCommand)
	}

	/**
	 * A one-shot outcome message: once afterApply has run, it is not replayed to views that attach
	 * later.
	 */
	override fun showBringLimit() {
		val showBringLimitCommand =
			ShowBringLimitCommand()
		viewCommands.beforeApply(showBringLimitCommand)
		if (hasNotView()) return
		views.forEach {
			it.showBringLimit()
		}
		viewCommands.afterApply(showBringLimitCommand)
	}

	override fun showAlreadyClient() {
		val showAlreadyClientCommand =
			ShowAlreadyClientCommand()
		viewCommands.beforeApply(showAlreadyClientCommand)
		if (hasNotView()) return
		views.forEach {
			it.showAlreadyClient()
		}
		viewCommands.afterApply(showAlreadyClientCommand)
	}

	override fun showAlreadyInvited() {
		val showAlreadyInvitedCommand =
			ShowAlreadyInvitedCommand()
		viewCommands.beforeApply(showAlreadyInvitedCommand)
		if (hasNotView()) return
		views.forEach {
			it.showAlreadyInvited()
		}
		viewCommands.afterApply(showAlreadyInvitedCommand)
	}

	override fun showAlreadyInvitedBySomeone() {
		val showAlreadyInvitedBySomeoneCommand =
			ShowAlreadyInvitedBySomeoneCommand()
		viewCommands.beforeApply(showAlreadyInvitedBySomeoneCommand)
		if (hasNotView()) return
		views.forEach {
			it.showAlreadyInvitedBySomeone()
		}
		viewCommands.afterApply(showAlreadyInvitedBySomeoneCommand)
	}

	override fun showBringSuccess() {
		val showBringSuccessCommand =
			ShowBringSuccessCommand()
		viewCommands.beforeApply(showBringSuccessCommand)
		if (hasNotView()) return
		views.forEach {
			it.showBringSuccess()
		}
		viewCommands.afterApply(showBringSuccessCommand)
	}

	override fun setRulesText(termsText: String) {
		val setRulesTextCommand =
			SetRulesTextCommand(
				termsText
			)
		viewCommands.beforeApply(setRulesTextCommand)
		if (hasNotView()) return
		views.forEach {
			it.setRulesText(termsText)
		}
		viewCommands.afterApply(setRulesTextCommand)
	}

	/**
	 * The latest user replaces any earlier SetUserCommand, so a reattached view gets only the most
	 * recent UserEntity.
	 */
	override fun setUser(userEntity: UserEntity) {
		val setUserCommand =
			SetUserCommand(
				userEntity
			)
		viewCommands.beforeApply(setUserCommand)
		if (hasNotView()) return
		views.forEach {
			it.setUser(userEntity)
		}
		viewCommands.afterApply(setUserCommand)
	}

	/**
	 * The showMessage overloads come from the parent view interface and are both one-shot here, so
	 * a message reaches a view once even if it arrives while no view is attached.
	 */
	override fun showMessage(resId: Int) {
		val showMessageCommand =
			ShowMessageCommand(
				resId
			)
		viewCommands.beforeApply(showMessageCommand)
		if (hasNotView()) return
		views.forEach {
			it.showMessage(resId)
		}
		viewCommands.afterApply(showMessageCommand)
	}

	override fun showMessage(message: String) {
		val showMessage1Command =
			ShowMessage1Command(
				message
			)
		viewCommands.beforeApply(showMessage1Command)
		if (hasNotView()) return
		views.forEach {
			it.showMessage(message)
		}
		viewCommands.afterApply(showMessage1Command)
	}

	/**
	 * Stores the argument so a replay repeats the same value. For example, after true and then
	 * false, only false is kept and replayed.
	 */
	inner class ShowSpinnerCommand(val isShowSpinner: Boolean) :
		ViewCommand<BringAFriendView>("showSpinner",
			AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: BringAFriendView) {
			mvpView.showSpinner(isShowSpinner)
		}
	}

	inner class ShowBringLimitCommand :
		ViewCommand<BringAFriendView>("showBringLimit",
			OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: BringAFriendView) {
			mvpView.showBringLimit()
		}
	}

	inner class ShowAlreadyClientCommand :
		ViewCommand<BringAFriendView>("showAlreadyClient",
			OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: BringAFriendView) {
			mvpView.showAlreadyClient()
		}
	}

	inner class ShowAlreadyInvitedCommand :
		ViewCommand<BringAFriendView>("showAlreadyInvited",
			OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: BringAFriendView) {
			mvpView.showAlreadyInvited()
		}
	}

	inner class ShowAlreadyInvitedBySomeoneCommand :
		ViewCommand<BringAFriendView>("showAlreadyInvitedBySomeone",
			OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: BringAFriendView) {
			mvpView.showAlreadyInvitedBySomeone()
		}
	}

	inner class ShowBringSuccessCommand :
		ViewCommand<BringAFriendView>("showBringSuccess",
			OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: BringAFriendView) {
			mvpView.showBringSuccess()
		}
	}

	/**
	 * Keeps the last terms text, so a recreated view shows the rules again without a new
	 * repository request.
	 */
	inner class SetRulesTextCommand(val termsText: String) :
		ViewCommand<BringAFriendView>("setRulesText",
			AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: BringAFriendView) {
			mvpView.setRulesText(termsText)
		}
	}

	inner class SetUserCommand(val userEntity: UserEntity) :
		ViewCommand<BringAFriendView>("setUser",
			AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: BringAFriendView) {
			mvpView.setUser(userEntity)
		}
	}

	inner class ShowMessageCommand(val resId: Int) :
		ViewCommand<BringAFriendView>("showMessage",
			OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: BringAFriendView) {
			mvpView.showMessage(resId)
		}
	}

	/**
	 * Serves the String overload; it shares the tag "showMessage" with ShowMessageCommand but is a
	 * separate class so it can hold a String instead of a resource id.
	 */
	inner class ShowMessage1Command(val message: String) :
		ViewCommand<BringAFriendView>("showMessage",
			OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: BringAFriendView) {
			mvpView.showMessage(message)
		}
	}
}
