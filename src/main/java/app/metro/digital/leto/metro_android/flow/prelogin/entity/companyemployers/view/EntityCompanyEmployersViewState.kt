/*
 * Moxy view state that sits between the presenter and the employer screens it serves. Each
 * interface call becomes a command, which the command queue records under that command's strategy.
 * The command is then forwarded to every attached view and reported back so the strategy can
 * update its queue. When a view attaches later, the base class replays whatever the strategies
 * still hold.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.companyemployers.view

import androidx.constraintlayout.widget.ConstraintLayout

import app.metro.digital.leto.metro_android.models.corezoidmodels.send.signupinn.CompanyEmployerData

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * All five overrides follow the same order: build the command, run beforeApply, return early if no
 * view is attached, forward the call, then run afterApply.
 */
class `EntityCompanyEmployersView$$State` : MvpViewState<EntityCompanyEmployersView>(), EntityCompanyEmployersView {

    override fun showToastValidError() {
        val command = ShowToastValidErrorCommand()
        // beforeApply comes before the view check, so the command is recorded even when no view is
        // attached; that record is what a later attach replays.
        viewCommands.beforeApply(command)

        // With no view attached, afterApply is skipped, so a one-execution command stays queued
        // until a view attaches and receives it.
        if (hasNotView()) {
            return
        }

        views.forEach(EntityCompanyEmployersView::showToastValidError)
        // afterApply tells the strategy the command was delivered; under OneExecutionStateStrategy
        // this drops it, so it is not shown again on the next attach.
        viewCommands.afterApply(command)
    }

    override fun startOpenNextScreen(employersDataList: ArrayList<CompanyEmployerData>) {
        val command = StartOpenNextScreenCommand(employersDataList = employersDataList)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.startOpenNextScreen(employersDataList = employersDataList) }
        viewCommands.afterApply(command)
    }

    override fun startCleanView(viewEmployerContainer: ViewEmployerContainer) {
        val command = StartCleanViewCommand(viewEmployerContainer = viewEmployerContainer)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.startCleanView(viewEmployerContainer = viewEmployerContainer) }
        viewCommands.afterApply(command)
    }

    override fun showContainer(employerContainer: ConstraintLayout) {
        val command = ShowContainerCommand(employerContainer = employerContainer)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showContainer(employerContainer = employerContainer) }
        viewCommands.afterApply(command)
    }

    override fun setVisibleAddNewEmployerButton(visible: Boolean) {
        // The strategy keys on the command's tag, so a newer call replaces any older queued one
        // instead of stacking.
        val command = SetVisibleAddNewEmployerButtonCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setVisibleAddNewEmployerButton(visible = visible) }
        viewCommands.afterApply(command)
    }

    /**
     * The string is the tag the strategy matches commands on. It must stay unique per method, or
     * AddToEndSingle replacement could remove the wrong command.
     */
    inner class ShowToastValidErrorCommand : ViewCommand<EntityCompanyEmployersView>(
        "showToastValidError",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(mvpView: EntityCompanyEmployersView) {
            mvpView.showToastValidError()
        }
    }

    /**
     * The command stores the caller's list reference, so any change to that list before a queued
     * command is delivered is what the view receives.
     */
    inner class StartOpenNextScreenCommand(val employersDataList: ArrayList<CompanyEmployerData>) : ViewCommand<EntityCompanyEmployersView>(
        "startOpenNextScreen",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(mvpView: EntityCompanyEmployersView) {
            mvpView.startOpenNextScreen(employersDataList)
        }
    }

    /**
     * Runs once and is not kept, so a recreated view never gets the destroyed view's container.
     */
    inner class StartCleanViewCommand(val viewEmployerContainer: ViewEmployerContainer
    ) : ViewCommand<EntityCompanyEmployersView>(
        "startCleanView",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(mvpView: EntityCompanyEmployersView) {
            mvpView.startCleanView(viewEmployerContainer)
        }
    }
    /**
     * Runs once and is not kept, so the state holds no layout of a destroyed view.
     */
    inner class ShowContainerCommand(val employerContainer: ConstraintLayout) : ViewCommand<EntityCompanyEmployersView>(
        "showContainer",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(mvpView: EntityCompanyEmployersView) {
            mvpView.showContainer(employerContainer)
        }
    }
    /**
     * AddToEndSingleStrategy keeps one command per tag. For example, calls with true and then
     * false leave only false, and a reattached view gets just that.
     */
    inner class SetVisibleAddNewEmployerButtonCommand(val visible: Boolean) : ViewCommand<EntityCompanyEmployersView>(
        "setVisibleAddNewEmployerButton",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(mvpView: EntityCompanyEmployersView) {
            mvpView.setVisibleAddNewEmployerButton(visible)
        }
    }

}
