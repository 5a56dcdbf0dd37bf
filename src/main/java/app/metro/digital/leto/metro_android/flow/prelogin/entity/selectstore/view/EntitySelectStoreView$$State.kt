/*
 * Sits between its callers and every attached EntitySelectStoreView, recording each call as a
 * command so that view methods can be called whether or not a view is attached. Each override
 * creates its command and hands it to viewCommands.beforeApply. It returns early if no view is
 * attached; otherwise it calls the same method on every attached view and then calls
 * viewCommands.afterApply. The command's strategy decides what stays queued for replay when a view
 * attaches: AddToEndSingle keeps only the newest command of each type, and OneExecution drops a
 * command once it has run.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.selectstore.view

import app.metro.digital.leto.metro_android.models.shop.ShopModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class `EntitySelectStoreView$$State` : MvpViewState<EntitySelectStoreView>(), EntitySelectStoreView {
    override fun startSendData(storeId: ShopModel) {
        val command = StartSendDataCommand(storeId)
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, so the queued command stays in viewCommands and is
        // replayed to the next view that attaches.
        if (hasNotView()) return

        views.forEach { view ->
            view.startSendData(storeId)
        }
        // Under AddToEndSingle the command stays queued after running, so a view that attaches
        // later gets startSendData again with the last ShopModel.
        viewCommands.afterApply(command)
    }

    override fun showEmptyListMessage(isShow: Boolean) {
        val command = ShowEmptyListMessageCommand(isShow)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { view ->
            view.showEmptyListMessage(isShow)
        }
        viewCommands.afterApply(command)
    }

    override fun openNextScreen() {
        val command = OpenNextScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { view ->
            view.openNextScreen()
        }
        // Under OneExecution the strategy removes the command here, so the navigation runs once
        // and is not repeated when a view reattaches.
        viewCommands.afterApply(command)
    }

    override fun openHotLineUnknownErrorScreen() {
        val command = OpenHotLineUnknownErrorScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { view ->
            view.openHotLineUnknownErrorScreen()
        }
        viewCommands.afterApply(command)
    }

    override fun showSpinner(isVisible: Boolean) {
        val command = ShowSpinnerCommand(isVisible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { view ->
            view.showSpinner(isVisible)
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(resId: Int) {
        val command = ShowMessageCommand(resId)

        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { view ->
            view.showMessage(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Both showMessage overloads use the tag "showMessage" and OneExecution. Each has its own
     * command class, ShowMessageCommand or ShowMessage1Command, so the Int and String payloads
     * stay apart.
     */
    override fun showMessage(message: String) {
        val command = ShowMessage1Command(message)

        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { view ->
            view.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowMessage1Command(
        val message: String
    ) : ViewCommand<EntitySelectStoreView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: EntitySelectStoreView) {
            mvpView.showMessage(message)
        }
    }

    inner class ShowMessageCommand(
        val resId: Int,
    ) : ViewCommand<EntitySelectStoreView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: EntitySelectStoreView) {
            mvpView.showMessage(resId)
        }
    }

    /**
     * AddToEndSingle replaces any queued ShowSpinnerCommand, so only the last requested visibility
     * is replayed.
     */
    inner class ShowSpinnerCommand(val isVisible: Boolean) : ViewCommand<EntitySelectStoreView>(
        "showSpinner",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: EntitySelectStoreView) {
            mvpView.showSpinner(isVisible)
        }
    }

    inner class OpenHotLineUnknownErrorScreenCommand :
        ViewCommand<EntitySelectStoreView>("openHotLineUnknownErrorScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: EntitySelectStoreView) {
            mvpView.openHotLineUnknownErrorScreen()
        }
    }

    inner class ShowEmptyListMessageCommand(val isShow: Boolean) :
        ViewCommand<EntitySelectStoreView>("showEmptyListMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EntitySelectStoreView) {
            mvpView.showEmptyListMessage(isShow)
        }
    }

    inner class StartSendDataCommand(val storeId: ShopModel) :
        ViewCommand<EntitySelectStoreView>("startSendData", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EntitySelectStoreView) {
            mvpView.startSendData(storeId)
        }
    }

    inner class OpenNextScreenCommand :
        ViewCommand<EntitySelectStoreView>("openNextScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: EntitySelectStoreView) {
            mvpView.openNextScreen()
        }
    }
}
