/*
 * Records each call that the presenter makes on the INN screen's view as a Moxy command and
 * forwards it to every attached view. Each override builds a command and lets viewCommands queue
 * it according to that command's strategy. It returns early when no view is attached; otherwise it
 * calls the same method on each view and then calls afterApply. Moxy replays the queued commands,
 * through each command's apply, to a view that attaches later. The five navigation and message
 * commands use a one-execution strategy, while the button-enabled state uses add-to-end-single so
 * that the latest value survives.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.inn.view

import app.metro.digital.leto.metro_android.flow.prelogin.entity.info.view.EntityInfoFragment
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.companyinn.CompanyInnInfoData
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Moxy resolves the view state by this class name
class `EntityInnView$$State` : MvpViewState<EntityInnView>(), EntityInnView {
    override fun openEntityDestroyedScreen() {
        val command = OpenEntityDestroyedScreenCommand()
        // beforeApply must run before the no-view check, so the command is queued even when
        // nothing is attached and can be replayed when a view attaches.
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.openEntityDestroyedScreen()
        }

        // This step is skipped on the early return; for one-execution commands, this is where Moxy
        // drops the command from the queue, so a navigation that already ran is not repeated on
        // the next attach.
        viewCommands.afterApply(command)
    }

    override fun openEntityNotFoundScreen() {
        val command = OpenEntityNotFoundScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.openEntityNotFoundScreen()
        }

        viewCommands.afterApply(command)
    }

    override fun openEntityInfoScreen(
        companyInnInfoData: CompanyInnInfoData?,
        fragmentType: EntityInfoFragment.Type
    ) {
        val command = OpenEntityInfoScreenCommand(companyInnInfoData, fragmentType)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.openEntityInfoScreen(companyInnInfoData, fragmentType)
        }

        viewCommands.afterApply(command)
    }

    override fun setNextScreenButtonEnabled(valid: Boolean) {
        val command = SetNextScreenButtonEnabledCommand(valid)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.setNextScreenButtonEnabled(valid)
        }

        viewCommands.afterApply(command)
    }

    override fun openCompanyAlreadyRegisteredScreen() {
        val command = OpenCompanyAlreadyRegisteredScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.openCompanyAlreadyRegisteredScreen()
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(resId: Int) {
        val command = ShowMessageCommand(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showMessage(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The string passed to ViewCommand is the tag that Moxy strategies use to identify the
     * command.
     */
    inner class ShowMessageCommand(val resId: Int) : ViewCommand<EntityInnView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: EntityInnView) {
            mvpView.showMessage(resId)
        }

    }

    inner class OpenCompanyAlreadyRegisteredScreenCommand : ViewCommand<EntityInnView>(
        "openCompanyAlreadyRegisteredScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: EntityInnView) {
            mvpView.openCompanyAlreadyRegisteredScreen()
        }

    }

    /**
     * Add-to-end-single replaces any earlier command of this kind; with no view attached, calling
     * with false and then true leaves only the true command queued, so a reattached view sees just
     * the latest state.
     */
    inner class SetNextScreenButtonEnabledCommand(val valid: Boolean) : ViewCommand<EntityInnView>(
        "setNextScreenButtonEnabled",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: EntityInnView) {
            mvpView.setNextScreenButtonEnabled(valid)
        }

    }

    /**
     * Stores both arguments so that a replay passes the same company data and type that the
     * presenter sent.
     */
    inner class OpenEntityInfoScreenCommand(
        val companyInnInfoData: CompanyInnInfoData?,
        val fragmentType: EntityInfoFragment.Type
    ) : ViewCommand<EntityInnView>(
        "openEntityInfoScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: EntityInnView) {
            mvpView.openEntityInfoScreen(companyInnInfoData, fragmentType)
        }

    }

    inner class OpenEntityNotFoundScreenCommand : ViewCommand<EntityInnView>(
        "openEntityNotFoundScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: EntityInnView) {
            mvpView.openEntityNotFoundScreen()
        }

    }

    inner class OpenEntityDestroyedScreenCommand : ViewCommand<EntityInnView>(
        "openEntityDestroyedScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: EntityInnView) {
            mvpView.openEntityDestroyedScreen()
        }

    }
}
