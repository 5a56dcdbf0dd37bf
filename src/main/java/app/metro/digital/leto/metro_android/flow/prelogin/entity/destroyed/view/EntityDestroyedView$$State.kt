/*
 * Moxy view state for EntityDestroyedView: it records each showFeedbackNameFragment call as a
 * command, so the call can reach the fragment even when no view is attached at that moment.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.destroyed.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `EntityDestroyedView$$State` : MvpViewState<EntityDestroyedView>(), EntityDestroyedView {
    override fun showFeedbackNameFragment(phoneFeedback: String?) {
        val viewCommand = ShowFeedbackNameFragmentCommand(phoneFeedback)
        viewCommands.beforeApply(viewCommand)

        // With no view attached, the command stays queued and runs once a view attaches; a
        // one-execution command is dropped after it has run.
        if (hasNotView()) {
            return
        }

        val views = views

        views.forEach { it.showFeedbackNameFragment(phoneFeedback) }
        viewCommands.afterApply(viewCommand)
    }

    inner class ShowFeedbackNameFragmentCommand(val phoneFeedback: String?) :
        ViewCommand<EntityDestroyedView>(
            "showFeedbackNameFragment",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: EntityDestroyedView) {
            mvpView.showFeedbackNameFragment(phoneFeedback)
        }
    }
}
