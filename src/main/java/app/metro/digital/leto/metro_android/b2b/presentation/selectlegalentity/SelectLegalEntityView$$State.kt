/*
 * Moxy view state for the legal-entity selection screen. Each view call is wrapped in a command
 * and registered in viewCommands under its strategy. It is then forwarded to every attached view.
 * Calls made while no view is attached stay queued and are replayed on attach. showLegalEntities
 * and enableSpinner keep only their latest command. Navigation and message commands are dropped
 * once they have run on a view. Both showMessage overloads share the "showMessage" tag, but each
 * has its own command class.
 */
package app.metro.digital.leto.metro_android.b2b.presentation.selectlegalentity

import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.flow.home.settingsmodule.presentation.LegalEntityItem

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class `SelectLegalEntityView$$State` :
    MvpViewState<SelectLegalEntityView>(),
    SelectLegalEntityView {

    override fun showLegalEntities(customers: List<Selectable<LegalEntityItem>>) {
        val handler = ShowLegalEntitiesCommand(customers)
        // The command is registered before the view check, so a call made with no view attached is
        // still queued for the next view that attaches.
        viewCommands.beforeApply(handler)
        // Returning here skips afterApply, so a one-execution command stays queued until a view
        // actually receives it.
        if (hasNotView()) return
        views.forEach { it.showLegalEntities(customers) }
        viewCommands.afterApply(handler)
    }

    override fun openEntityInfoScreen() {
        val handler = OpenEntityInfoScreenCommand()
        viewCommands.beforeApply(handler)
        if (hasNotView()) return
        views.forEach { it.openEntityInfoScreen() }
        viewCommands.afterApply(handler)
    }

    override fun openPreviousScreen() {
        val handler = OpenPreviousScreenCommand()
        viewCommands.beforeApply(handler)
        if (hasNotView()) return
        views.forEach { it.openPreviousScreen() }
        viewCommands.afterApply(handler)
    }

    /**
     * Repeated calls replace the earlier spinner command, so a re-attached view gets only the
     * latest state.
     */
    override fun enableSpinner(isEnable: Boolean) {
        val handler = EnableSpinnerCommand(isEnable)
        viewCommands.beforeApply(handler)
        if (hasNotView()) return
        views.forEach { it.enableSpinner(isEnable) }
        viewCommands.afterApply(handler)
    }

    /**
     * The resource-id variant goes through ShowMessageCommand and the text variant through
     * ShowMessage1Command, so replay calls the matching overload.
     */
    override fun showMessage(resId: Int) {
        val handler = ShowMessageCommand(resId)
        viewCommands.beforeApply(handler)
        if (hasNotView()) return
        views.forEach { it.showMessage(resId) }
        viewCommands.afterApply(handler)
    }

    override fun showMessage(message: String) {
        val handler = ShowMessage1Command(message)
        viewCommands.beforeApply(handler)
        if (hasNotView()) return
        views.forEach { it.showMessage(message) }
        viewCommands.afterApply(handler)
    }

    /**
     * Keeps the list reference so the same items can be replayed to a view that attaches later.
     */
    class ShowLegalEntitiesCommand(val customers: List<Selectable<LegalEntityItem>>) :
        ViewCommand<SelectLegalEntityView>("showLegalEntities", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SelectLegalEntityView) = mvpView.showLegalEntities(this.customers)
    }

    class OpenEntityInfoScreenCommand :
        ViewCommand<SelectLegalEntityView>("openEntityInfoScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SelectLegalEntityView) = mvpView.openEntityInfoScreen()
    }

    /**
     * One-execution, so returning to the previous screen is not repeated when a view re-attaches.
     */
    class OpenPreviousScreenCommand :
        ViewCommand<SelectLegalEntityView>("openPreviousScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SelectLegalEntityView) = mvpView.openPreviousScreen()
    }

    class EnableSpinnerCommand(val isEnable: Boolean) :
        ViewCommand<SelectLegalEntityView>("enableSpinner", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SelectLegalEntityView) = mvpView.enableSpinner(this.isEnable)
    }

    class ShowMessageCommand(val resId: Int) :
        ViewCommand<SelectLegalEntityView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SelectLegalEntityView) = mvpView.showMessage(this.resId)
    }

    /**
     * Shares the tag of ShowMessageCommand but is a separate class, so the two overloads are told
     * apart on replay.
     */
    class ShowMessage1Command(val message: String) :
        ViewCommand<SelectLegalEntityView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SelectLegalEntityView) = mvpView.showMessage(this.message)
    }
}
