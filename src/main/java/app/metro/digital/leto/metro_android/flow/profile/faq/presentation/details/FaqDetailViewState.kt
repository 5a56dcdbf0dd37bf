/*
 * Forwards each FaqDetailView call to every attached view and records it as a command in Moxy's
 * queue, so a view that attaches later still receives it. Each method runs the same steps in
 * order: build the command, pass it to viewCommands.beforeApply, return early if no view is
 * attached, call each view, then afterApply. Each command's strategy decides whether it stays
 * queued after it has run.
 */
package app.metro.digital.leto.metro_android.flow.profile.faq.presentation.details

import app.metro.digital.leto.metro_android.flow.profile.faq.data.db.model.FaqChildEntity
import app.metro.digital.leto.metro_android.navigation.deeplink.DeepLinkData
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class `FaqDetailView$$State` : MvpViewState<FaqDetailView>(), FaqDetailView {

	override fun showFaqContent(faq: FaqChildEntity) {
		val command = ShowFaqContentCommand(faq)
		// The command is queued before the view check, so a call made while no view is attached is
		// still replayed when one attaches.
		viewCommands.beforeApply(command)

		if (hasNotView()) {
			// Returning before afterApply leaves the command queued for the next attach.
			return
		}

		views.forEach { view -> view.showFaqContent(faq) }

		// Lets the strategy drop a one-shot command once a view has shown it.
		viewCommands.afterApply(command)
	}

	override fun openDeepLink(deepLink: DeepLinkData) {
		val command = OpenDeepLinkCommand(deepLink)
		viewCommands.beforeApply(command)

		if (hasNotView()) {
			return
		}

		views.forEach { view -> view.openDeepLink(deepLink) }

		viewCommands.afterApply(command)
	}

	override fun showMessage(resId: Int) {
		val command = ShowMessageCommand(resId)
		viewCommands.beforeApply(command)

		if (hasNotView()) {
			return
		}

		views.forEach { view -> view.showMessage(resId) }

		viewCommands.afterApply(command)
	}

	override fun showMessage(message: String) {
		val command = ShowMessage1Command(message)
		viewCommands.beforeApply(command)

		if (hasNotView()) {
			return
		}

		views.forEach { view -> view.showMessage(message) }

		viewCommands.afterApply(command)
	}

	/**
	 * Shares the "showMessage" tag with ShowMessageCommand; the suffix only separates the String
	 * overload from the resource-id overload.
	 */
	inner class ShowMessage1Command internal constructor(
		val message: String
	) : ViewCommand<FaqDetailView>("showMessage", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: FaqDetailView) {
			mvpView.showMessage(message)
		}
	}

	inner class ShowMessageCommand
	internal constructor(val resId: Int) :
		ViewCommand<FaqDetailView>("showMessage", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: FaqDetailView) {
			mvpView.showMessage(resId)
		}
	}

	/**
	 * Under AddToEndSingleStrategy a newer showFaqContent removes the queued one, so at most one
	 * is replayed.
	 */
	inner class ShowFaqContentCommand
	internal constructor(val faq: FaqChildEntity) :
		ViewCommand<FaqDetailView>("showFaqContent", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: FaqDetailView) {
			mvpView.showFaqContent(faq)
		}
	}

	inner class OpenDeepLinkCommand
	internal constructor(val deepLink: DeepLinkData) :
		ViewCommand<FaqDetailView>("openDeepLink", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: FaqDetailView) {
			mvpView.openDeepLink(deepLink)
		}
	}

}
