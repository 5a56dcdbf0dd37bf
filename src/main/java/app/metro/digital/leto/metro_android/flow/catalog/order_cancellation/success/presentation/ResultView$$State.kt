/*
 * Moxy view state for ResultView: each call is wrapped as a one-execution command, then played to
 * the views that are attached now.
 */
package app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.success.presentation

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import unnamed.FeedbackScreenEvents
import unnamed.ResultView

/** Forwards each call to the attached views; a view attached later receives it once. */
class `ResultView$$State` : MvpViewState<ResultView>(), ResultView {

    /**
     * beforeApply queues the command before the view check, so with no view it stays queued for
     * the next one. afterApply runs only after delivery, which lets the one-execution strategy
     * drop it.
     */
    private fun apply(tag: String, call: (ResultView) -> Unit) {
        val command = object : ViewCommand<ResultView>(tag, OneExecutionStateStrategy::class.java) {
            override fun apply(view: ResultView) = call(view)
        }
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach(call)
        viewCommands.afterApply(command)
    }

    override fun showResult(simpleEvents: FeedbackScreenEvents) = apply("showResult") { it.showResult(simpleEvents) }

    override fun showMessageId(messageId: Int) = apply("showMessageId") { it.showMessageId(messageId) }
}
