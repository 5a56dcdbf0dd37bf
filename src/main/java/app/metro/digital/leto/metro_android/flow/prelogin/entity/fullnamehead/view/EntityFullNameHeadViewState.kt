/*
 * Moxy view-state proxy for EntityFullNameHeadView. It records every button-state call as a
 * command, forwards the call to all attached views, and replays stored commands when a view
 * attaches later.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.fullnamehead.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

open class `EntityFullNameHeadView$$State`: MvpViewState<EntityFullNameHeadView>(),
    EntityFullNameHeadView {

    override fun setNextScreenButtonEnabled(valid: Boolean) {
        val setNextScreenButtonEnabledCommandCommand =
            SetNextScreenButtonEnabledCommand(valid)
        // The command is recorded before the check for views, so a call made while no view is
        // attached still reaches the view when it attaches.
        viewCommands.beforeApply(setNextScreenButtonEnabledCommandCommand)

        // With no view attached, the call stops here and the stored command waits for replay.
        if (hasNotView()) {
            return
        }

        views.forEach {
            it.setNextScreenButtonEnabled(valid)
        }

        // This runs only after live views have been updated, and lets the strategy finalise what
        // is kept.
        viewCommands.afterApply(setNextScreenButtonEnabledCommandCommand)
    }

    /**
     * Holds the boolean so Moxy can reapply the call to a view that attaches later.
     */
    inner class SetNextScreenButtonEnabledCommand(val valid: Boolean): ViewCommand<EntityFullNameHeadView>(
        "setNextScreenButtonEnabled", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: EntityFullNameHeadView) {
            mvpView.setNextScreenButtonEnabled(valid)
        }
    }
}
