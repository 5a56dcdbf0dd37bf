/*
 * Buffers the shop-list presenter's view calls and forwards them through Moxy. Each override wraps
 * its arguments in a command and passes it to viewCommands.beforeApply, so the strategy can update
 * the queue. It then calls each attached view and finishes with afterApply. When no view is
 * attached, delivery and afterApply are both skipped, and the queued command is run later through
 * its apply method. AddToEndSingle commands stay queued to restore the spinner; OneExecution
 * commands leave the queue once they have run.
 */
package app.metro.digital.leto.metro_android.flow.profile.shoplist.view

import app.metro.digital.leto.metro_android.managers.gps.GPSModel
import app.metro.digital.leto.metro_android.models.shop.ShopModel

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Moxy looks the view state up by this exact class name
class `ShopListView$$State` : MvpViewState<ShopListView>(), ShopListView {

    override fun toEnableSpinner(isEnable: Boolean) {
        val command = ToEnableSpinnerCommand(isEnable)
        // AddToEndSingle replaces an earlier queued spinner command, so a view that attaches later
        // gets only the latest value: true then false replays just false.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, so the command stays queued until a view attaches.
        if (hasNotView()) return
        for (view: ShopListView in views) {
            view.toEnableSpinner(isEnable)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Keeps the argument so the call can be replayed on a view that attaches after it was made.
     */
    inner class ToEnableSpinnerCommand(val isEnable: Boolean) : ViewCommand<ShopListView>("toEnableSpinner", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ShopListView) {
            mvpView.toEnableSpinner(isEnable)
        }
    }

    override fun openFragmentByType(model: ShopModel, gpsModel: GPSModel) {
        val command = OpenFragmentByTypeCommand(model, gpsModel)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view: ShopListView in views) {
            view.openFragmentByType(model, gpsModel)
        }

        // For a OneExecution command this removes it from the queue, so opening a fragment is not
        // repeated on the next attach.
        viewCommands.afterApply(command)
    }

    inner class OpenFragmentByTypeCommand(val model: ShopModel, val gpsModel: GPSModel) : ViewCommand<ShopListView>("openFragmentByType", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ShopListView) {
            mvpView.openFragmentByType(model, gpsModel)
        }
    }

    override fun toBack() {
        val command = ToBackCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view: ShopListView in views) {
            view.toBack()
        }

        viewCommands.afterApply(command)
    }

    inner class ToBackCommand : ViewCommand<ShopListView>("toBack", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ShopListView) {
            mvpView.toBack()
        }
    }

    override fun showMessage(resId: Int) {
        val command = ShowMessageCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view: ShopListView in views) {
            view.showMessage(resId)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(val resId: Int) : ViewCommand<ShopListView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ShopListView) {
            mvpView.showMessage(resId)
        }
    }

    override fun showMessage(message: String) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view: ShopListView in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Uses the same tag as ShowMessageCommand; the two overloads are told apart by command class.
     */
    inner class ShowMessage1Command(val message: String) : ViewCommand<ShopListView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ShopListView) {
            mvpView.showMessage(message)
        }
    }
}
