/*
 * Sits between the presenter and the attached EntityContactsView instances, recording each view
 * call as a command so it can be replayed on views that attach later. Every override follows the
 * same order: build the command, record it with beforeApply, stop if no view is attached, forward
 * the call to every attached view, then call afterApply. Each inner command class carries the
 * call's arguments and a strategy that decides how long it stays queued.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.contacts.view

import app.metro.digital.leto.metro_android.models.corezoidmodels.data.companyinn.CompanySendData
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `EntityContactsView$$State` : MvpViewState<EntityContactsView>(), EntityContactsView {
    override fun setNextScreenButtonEnabled(valid: Boolean) {
        val command = SetNextScreenButtonEnabledCommand(valid)
        // beforeApply runs ahead of the early return so the command is queued even with no view,
        // and a view that attaches later gets it replayed.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setNextScreenButtonEnabled(valid)
        }

        // afterApply lets the strategy prune the queue once the call has reached the views.
        viewCommands.afterApply(command)
    }

    override fun setPhoneTextData(phoneData: String) {
        val command = SetPhoneTextDataCommand(phoneData)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setPhoneTextData(phoneData)
        }

        viewCommands.afterApply(command)
    }

    override fun setEmailTextData(email: String?) {
        val command = SetEmailTextDataCommand(email)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setEmailTextData(email)
        }

        viewCommands.afterApply(command)
    }

    override fun closeEditScreenAndSaveData() {
        val command = CloseEditScreenAndSaveDataCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.closeEditScreenAndSaveData()
        }

        viewCommands.afterApply(command)
    }

    override fun openEntityPersonalInformationScreen(companySend: CompanySendData) {
        val command = OpenEntityPersonalInformationScreenCommand(companySend)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openEntityPersonalInformationScreen(companySend)
        }

        viewCommands.afterApply(command)
    }

    /**
     * With AddToEndSingleStrategy only the newest command of this class stays queued, so after
     * calls with true then false a newly attached view is replayed only false.
     */
    inner class SetNextScreenButtonEnabledCommand(val valid: Boolean) :
        ViewCommand<EntityContactsView>("setNextScreenButtonEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EntityContactsView) {
            mvpView.setNextScreenButtonEnabled(valid)
        }
    }

    inner class SetPhoneTextDataCommand(val phoneData: String) :
        ViewCommand<EntityContactsView>("setPhoneTextData", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EntityContactsView) {
            mvpView.setPhoneTextData(phoneData)
        }
    }

    inner class SetEmailTextDataCommand(val email: String?) :
        ViewCommand<EntityContactsView>("setEmailTextData", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EntityContactsView) {
            mvpView.setEmailTextData(email)
        }
    }

    /**
     * OneExecutionStateStrategy drops the command once it has been delivered, so a re-attached
     * view does not close the edit screen again. If no view is attached, it waits until one is.
     */
    inner class CloseEditScreenAndSaveDataCommand :
        ViewCommand<EntityContactsView>("closeEditScreenAndSaveData", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: EntityContactsView) {
            mvpView.closeEditScreenAndSaveData()
        }
    }

    inner class OpenEntityPersonalInformationScreenCommand(val companySend: CompanySendData) :
        ViewCommand<EntityContactsView>("openEntityPersonalInformationScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: EntityContactsView) {
            mvpView.openEntityPersonalInformationScreen(companySend)
        }
    }
}
