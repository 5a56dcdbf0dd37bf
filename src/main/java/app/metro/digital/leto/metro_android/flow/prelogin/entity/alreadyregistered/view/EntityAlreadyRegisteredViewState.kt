/*
 * Sits between the presenter and any attached views: each call becomes a command that is queued by
 * its strategy, delivered to every attached view, and then settled by that strategy.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.alreadyregistered.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `EntityAlreadyRegisteredView$$State` : MvpViewState<EntityAlreadyRegisteredView>(), EntityAlreadyRegisteredView {
    override fun showFeedbackNameFragment(phoneFeedback: String?) {
        val command = ShowFeedbackNameFragmentCommand(phoneFeedback)
        viewCommands.beforeApply(command)

        // With no view attached the command stays queued, so a view that attaches later still
        // receives it once.
        if (hasNotView()) return

        for (view in views) {
            view.showFeedbackNameFragment(phoneFeedback)
        }

        // For the one-execution strategy this drops the command after delivery, so it is not
        // replayed.
        viewCommands.afterApply(command)
    }

    inner class ShowFeedbackNameFragmentCommand(val phoneFeedback: String?): ViewCommand<EntityAlreadyRegisteredView>("showFeedbackNameFragment", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: EntityAlreadyRegisteredView) {
            viewState.showFeedbackNameFragment(phoneFeedback)
        }
    }

}
