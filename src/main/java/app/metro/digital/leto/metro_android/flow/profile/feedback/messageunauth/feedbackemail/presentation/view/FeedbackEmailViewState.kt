/*
 * Moxy view state for the email screen. Each call becomes a command recorded in viewCommands and
 * forwarded to every attached view. The command's strategy then decides whether it is kept.
 * setEmail uses AddToEndSingleStrategy, so the latest email is reapplied to views that attach
 * later. Both showMessage overloads use OneExecutionStateStrategy, so a message is delivered once
 * and then dropped.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackemail.presentation.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class  `FeedbackEmailView$$State` : MvpViewState<FeedbackEmailView>(), FeedbackEmailView {

    override fun setEmail(email: String) {
        val command = SetEmailCommand(email)
        // beforeApply runs before the view check, so the command is queued even when no view is
        // attached and is replayed on attach.
        viewCommands.beforeApply(command)

        // With no view attached, this returns before afterApply, leaving the command queued.
        if (hasNotView()) return

        for (view in views) {
            view.setEmail(email)
        }

        // afterApply lets the strategy keep or remove the command after delivery; for
        // one-execution commands this is where it leaves the queue.
        viewCommands.afterApply(command)
    }


      override fun showMessage(resId: Int) {
        val command = ShowMessageCommand(resId)
        viewCommands.beforeApply(command)

        // If no view is attached, the message waits in the queue and is shown once when a view
        // attaches.
        if (hasNotView()) return

        for (view in views) {
            view.showMessage(resId)
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        // This overload has its own command class, but both overloads share the tag "showMessage".
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Holds the email so apply can send it again to a view that attaches after the call.
     */
    inner class SetEmailCommand(
        val email: String,
        ) : ViewCommand<FeedbackEmailView>(
        "setEmail",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: FeedbackEmailView) {
            mvpView.setEmail(email)
        }
    }

      inner class ShowMessageCommand(
        val resId: Int,
        ) : ViewCommand<FeedbackEmailView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: FeedbackEmailView) {
            mvpView.showMessage(resId)
        }
    }

    inner class ShowMessage1Command(
        val message: String,
        ) : ViewCommand<FeedbackEmailView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: FeedbackEmailView) {
            mvpView.showMessage(message)
        }
    }
}
