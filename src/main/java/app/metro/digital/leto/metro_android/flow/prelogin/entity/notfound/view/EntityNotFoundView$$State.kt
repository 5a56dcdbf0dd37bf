/*
 * Records each showFeedbackNameFragment call as a one-execution command in the view state and
 * forwards it to every attached view. The Moxy strategy then decides whether a view attached later
 * still receives it.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.notfound.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `EntityNotFoundView$$State` : MvpViewState<EntityNotFoundView>(), EntityNotFoundView {
    override fun showFeedbackNameFragment(phoneFeedback: String) {
        val command = ShowFeedbackNameFragmentCommand(phoneFeedback)
        // beforeApply runs before the no-view check, so the command is stored even when no view is
        // attached. afterApply then lets the strategy drop it once it has been delivered.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showFeedbackNameFragment(phoneFeedback)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowFeedbackNameFragmentCommand(@JvmField val phoneFeedback: String) :
        ViewCommand<EntityNotFoundView>("showFeedbackNameFragment", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: EntityNotFoundView) {
            mvpView.showFeedbackNameFragment(phoneFeedback)
        }
    }
}
