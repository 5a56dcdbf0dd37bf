/*
 * Each call follows one order: it is wrapped in a command, beforeApply lets the command's strategy
 * update the queue, every attached view gets the call, and afterApply lets the strategy drop what
 * it no longer keeps.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.view

import app.metro.digital.leto.metro_android.flow.home.hub.tea.HubEffect
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import unnamed.HubUiState

/**
 * Records the presenter's calls on [HubStoreView] as commands and hands them to the attached views;
 * the state command keeps its latest call, the effect command is dropped once delivered.
 */
class `HubStoreView$$State` : MvpViewState<HubStoreView>(), HubStoreView {
    override fun onState(state: HubUiState) {
        val command = OnStateCommand(state)
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, so the command stays queued and is run when a view
        // attaches; a navigation effect is then delivered late rather than lost.
        if (hasNotView()) return
        for (view in views) {
            view.onState(state)
        }
        viewCommands.afterApply(command)
    }

    override fun onNavEvent(effect: HubEffect) {
        val command = OnNavEventCommand(effect)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onNavEvent(effect)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Queuing a new state removes the earlier onState command, so after states A then B a
     * re-attached view replays only B.
     */
    class OnStateCommand(@JvmField val state: HubUiState) :
        ViewCommand<HubStoreView>("onState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: HubStoreView) = view.onState(state)
    }

    class OnNavEventCommand(@JvmField val effect: HubEffect) :
        ViewCommand<HubStoreView>("onNavEvent", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HubStoreView) = view.onNavEvent(effect)
    }
}
