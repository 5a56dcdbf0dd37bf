/*
 * Passes FaqView calls to attached views and queues each one as a Moxy command, so a view that
 * attaches later is brought up to date. Every method runs beforeApply, stops if no view is
 * attached, calls each view, then runs afterApply. Spinner and list commands use
 * AddToEndSingleStrategy, so only the latest of each is kept. Message commands use
 * OneExecutionStateStrategy and are shown once.
 */
package app.metro.digital.leto.metro_android.flow.profile.faq.presentation.main

import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.flow.profile.faq.data.db.model.FaqEntity
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class `FaqView$$State` : MvpViewState<FaqView>(), FaqView {

	override fun showSpinner(isShown: Boolean) {
		val command = ShowSpinnerCommand(isShown)
		// Queued before the view check: with no view attached, showSpinner(true) followed by
		// showSpinner(false) leaves only the false command to replay.
		viewCommands.beforeApply(command)

		if (hasNotView()) {
			// Skipping afterApply keeps the command queued until a view attaches.
			return
		}

		views.forEach { view -> view.showSpinner(isShown) }

		viewCommands.afterApply(command)
	}

	override fun showFaqs(faqs: Resource<List<FaqEntity>>) {
		val command = ShowFaqsCommand(faqs)
		viewCommands.beforeApply(command)

		if (hasNotView()) {
			return
		}

		views.forEach { view -> view.showFaqs(faqs) }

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
	 * The "1" suffix only separates this String overload from ShowMessageCommand; both commands
	 * use the "showMessage" tag.
	 */
	inner class ShowMessage1Command internal constructor(
		val message: String
	) : ViewCommand<FaqView>("showMessage", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: FaqView) {
			mvpView.showMessage(message)
		}
	}

	inner class ShowMessageCommand
	internal constructor(val resId: Int) :
		ViewCommand<FaqView>("showMessage", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: FaqView) {
			mvpView.showMessage(resId)
		}
	}

	inner class ShowSpinnerCommand
	internal constructor(val isShown: Boolean) :
		ViewCommand<FaqView>("showSpinner", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: FaqView) {
			mvpView.showSpinner(isShown)
		}
	}

	inner class ShowFaqsCommand
	internal constructor(val faqs: Resource<List<FaqEntity>>) :
		ViewCommand<FaqView>("showFaqs", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: FaqView) {
			mvpView.showFaqs(faqs)
		}
	}

}
