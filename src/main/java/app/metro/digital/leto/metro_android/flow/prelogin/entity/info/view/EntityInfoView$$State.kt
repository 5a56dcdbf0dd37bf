/*
 * Stands between the presenter and its views: each EntityInfoView call is wrapped in a command and
 * handed to viewCommands.beforeApply first, so it is kept by its strategy even when no view is
 * attached. Only when a view is present is the call forwarded to every attached view and
 * afterApply run. AddToEndSingleStrategy commands keep only the latest of their kind and are
 * replayed to a view that attaches later, while OneExecutionStateStrategy commands are dropped
 * once they have run. Each inner command class stores the call's arguments and replays them
 * through apply.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.info.view

import app.metro.digital.leto.metro_android.models.corezoidmodels.data.companyinn.CompanyInnInfoData
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.companyinn.CompanySendData
import app.metro.digital.leto.metro_android.user.data.model.b2b.CustomerResponse

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class `EntityInfoView$$State` : MvpViewState<EntityInfoView>(), EntityInfoView {

    override fun openEditEntityContactsScreen(companySendData: CompanySendData) {
        val command = OpenEditEntityContactsScreenCommand(companySendData)
        // Recorded before the view check so a screen switch asked for while no view is attached is
        // kept and run when one attaches.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { it.openEditEntityContactsScreen(companySendData) }
        // afterApply runs only after a real delivery, which is what lets a one-shot command leave
        // the queue.
        viewCommands.afterApply(command)
    }

    override fun showBasketCheckoutType(customerResponse: CustomerResponse) {
        val command = ShowBasketCheckoutTypeCommand(customerResponse)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { it.showBasketCheckoutType(customerResponse) }
        viewCommands.afterApply(command)
    }

    override fun enableSpinner(isEnable: Boolean) {
        val command = EnableSpinnerCommand(isEnable)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { it.enableSpinner(isEnable) }
        viewCommands.afterApply(command)
    }

    override fun showRegistrationType(companyInnInfoData: CompanyInnInfoData) {
        val command = ShowRegistrationTypeCommand(companyInnInfoData)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { it.showRegistrationType(companyInnInfoData) }
        viewCommands.afterApply(command)
    }

    override fun showMessage(resId: Int) {
        val command = ShowMessageCommand(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { it.showMessage(resId) }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { it.showMessage(message) }
        viewCommands.afterApply(command)
    }

    /**
     * Shares the "showMessage" tag with ShowMessageCommand; the suffix 1 only separates the String
     * overload from the resource-id one.
     */
    inner class ShowMessage1Command(val message: String) : ViewCommand<EntityInfoView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: EntityInfoView) {
            mvpView.showMessage(message)
        }
    }

    inner class ShowMessageCommand(val resId: Int) : ViewCommand<EntityInfoView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: EntityInfoView) {
            mvpView.showMessage(resId)
        }
    }

    /**
     * AddToEndSingle keeps just the most recent registration type, so a re-created view is shown
     * the last value rather than every earlier one.
     */
    inner class ShowRegistrationTypeCommand(val companyInnInfoData: CompanyInnInfoData) : ViewCommand<EntityInfoView>(
        "showRegistrationType",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: EntityInfoView) {
            mvpView.showRegistrationType(companyInnInfoData)
        }
    }

    inner class EnableSpinnerCommand(val isEnable: Boolean) : ViewCommand<EntityInfoView>(
        "enableSpinner",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: EntityInfoView) {
            mvpView.enableSpinner(isEnable)
        }
    }

    inner class ShowBasketCheckoutTypeCommand(val customerResponse: CustomerResponse) : ViewCommand<EntityInfoView>(
        "showBasketCheckoutType",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: EntityInfoView) {
            mvpView.showBasketCheckoutType(customerResponse)
        }
    }

    inner class OpenEditEntityContactsScreenCommand(val companySendData: CompanySendData) : ViewCommand<EntityInfoView>(
        "openEditEntityContactsScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: EntityInfoView) {
            mvpView.openEditEntityContactsScreen(companySendData)
        }
    }

}
