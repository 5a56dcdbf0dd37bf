/*
 * Stands in for EmailConfirmationView so the presenter can call it whether or not a real view is
 * attached. Each call becomes a ViewCommand that is first registered in viewCommands and then
 * forwarded to every attached view. Moxy replays queued commands to views that attach later.
 * Messages use OneExecutionStateStrategy, so they are delivered once and then dropped. The spinner
 * and result calls use AddToEndStrategy and stay queued.
 */
package app.metro.digital.leto.metro_android.email_confirmation.presentation

import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.email_confirmation.data.model.EmailConfirmationRo
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class `EmailConfirmationView$$State` : MvpViewState<EmailConfirmationView>(), EmailConfirmationView {

    /**
     * Both showMessage overloads share the tag "showMessage" but build separate command classes,
     * because each carries a different argument type.
     */
    override fun showMessage(resId: Int) {
        val command: ViewCommand<EmailConfirmationView> =
            ShowMessageCommand(
                resId
            )
        // Registering before the view check means a call made while detached is still kept for
        // later delivery.
        viewCommands.beforeApply(command)
        // When no view is attached, afterApply is skipped, so a one-execution command stays queued
        // until a view attaches and replays it.
        if (hasNotView()) {
            return
        }
        for (view: EmailConfirmationView in views) {
            view.showMessage(resId)
        }
        // Lets the strategy act after delivery; for OneExecutionStateStrategy this removes the
        // message, so it is not shown again on reattach.
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command: ViewCommand<EmailConfirmationView> =
            ShowMessage1Command(
                message
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view: EmailConfirmationView in views) {
            view.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * With AddToEndStrategy every show and hide call is kept in order. On reattach they replay in
     * sequence, and the final call decides the spinner state.
     */
    override fun showSpinner(isShown: Boolean) {
        val command: ViewCommand<EmailConfirmationView> =
            ShowSpinnerCommand(
                isShown
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view: EmailConfirmationView in views) {
            view.showSpinner(isShown)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The result also accumulates in the queue, so a recreated view replays each result it was
     * sent.
     */
    override fun showConfirmationResult(result: Resource<EmailConfirmationRo>) {
        val command: ViewCommand<EmailConfirmationView> =
            ShowConfirmationResultCommand(
                result
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view: EmailConfirmationView in views) {
            view.showConfirmationResult(result)
        }
        viewCommands.afterApply(command)
    }

    /**
     * apply is the replay path used for views attaching after the call; it repeats the direct call
     * made in showMessage.
     */
    inner class ShowMessageCommand internal constructor(
        val resId: Int
    ) : ViewCommand<EmailConfirmationView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(mvpView: EmailConfirmationView) {
            mvpView.showMessage(
                resId
            )
        }
    }

    inner class ShowMessage1Command internal constructor(
        val message: String
    ) : ViewCommand<EmailConfirmationView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(mvpView: EmailConfirmationView) {
            mvpView.showMessage(
                message
            )
        }
    }

    inner class ShowSpinnerCommand internal constructor(
        val isShown: Boolean
    ) : ViewCommand<EmailConfirmationView>(
        "showSpinner",
        AddToEndStrategy::class.java
    ) {

        override fun apply(mvpView: EmailConfirmationView) {
            mvpView.showSpinner(
                isShown
            )
        }
    }

    inner class ShowConfirmationResultCommand internal constructor(
        val result: Resource<EmailConfirmationRo>
    ) : ViewCommand<EmailConfirmationView>(
        "showConfirmationResult",
        AddToEndStrategy::class.java
    ) {

        override fun apply(mvpView: EmailConfirmationView) {
            mvpView.showConfirmationResult(
                result
            )
        }
    }
}
