/*
 * Records calls to setNextScreenButtonEnabled so Moxy can forward them to the attached views and
 * replay the latest one to views that attach later. Each call wraps its argument in a command,
 * registers it with the command queue, then applies it to every attached view.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.personalinformation.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `EntityPersonalInformationView$$State` : MvpViewState<EntityPersonalInformationView>(),
    EntityPersonalInformationView {

    override fun setNextScreenButtonEnabled(valid: Boolean) {
        val command = SetNextScreenButtonEnabledCommand(valid)
        val viewCommands = viewCommands
        // The command is registered before the view check, so it is kept for replay even when no
        // view is attached.
        viewCommands.beforeApply(command)


        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setNextScreenButtonEnabled(valid)
        }
        viewCommands.afterApply(command)
    }

    /**
     * apply is what the queue calls when replaying the stored state to a newly attached view.
     */
    inner class SetNextScreenButtonEnabledCommand(val valid: Boolean) :
        ViewCommand<EntityPersonalInformationView>("setNextScreenButtonEnabled", AddToEndSingleStrategy::class.java){
        override fun apply(mvpView: EntityPersonalInformationView) {
            mvpView.setNextScreenButtonEnabled(valid)
        }

    }
}
