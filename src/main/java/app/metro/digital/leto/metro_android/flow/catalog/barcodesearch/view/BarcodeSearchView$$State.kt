/*
 * Moxy view state for BarcodeSearchView, standing between the presenter and any attached views.
 * Each interface call wraps its arguments in a ViewCommand, lets the command queue apply that
 * command's strategy, then forwards the call to every attached view. When no view is attached, the
 * command stays queued and is replayed, per its strategy, to views that attach later.
 * AddToEndSingleStrategy keeps only the latest command per tag, so spinner and detector state
 * survive re-attachment. OneExecutionStateStrategy commands are dropped once delivered, so alerts,
 * toasts and navigation fire once.
 */
package app.metro.digital.leto.metro_android.flow.catalog.barcodesearch.view

import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Moxy locates the view state by this class name
open class `BarcodeSearchView$$State` : MvpViewState<BarcodeSearchView>(), BarcodeSearchView {

    /**
     * Every override follows the same order. beforeApply must run before the hasNotView check so
     * the command is queued even with no view. afterApply runs only after delivery, so one-shot
     * commands leave the queue only once a view has received them.
     */
    override fun refreshBarcodeDetector() {
        val command = RefreshBarcodeDetectorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.refreshBarcodeDetector()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest flag is kept: true then false leaves just the false command to replay to a
     * newly attached view.
     */
    override fun toEnableSpinner(flag: Boolean) {
        val command = ToEnableSpinnerCommand(flag)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.toEnableSpinner(flag)
        }
        viewCommands.afterApply(command)
    }

    override fun showMessageToast(messageIdRes: Int) {
        val command = ShowMessageToastCommand(messageIdRes)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMessageToast(messageIdRes)
        }
        viewCommands.afterApply(command)
    }

    override fun showAlert(message: Int) {
        val command = ShowAlertCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showAlert(message)
        }
        viewCommands.afterApply(command)
    }

    override fun showAlertProductNotFound(message: Int, shopName: String) {
        val command = ShowAlertProductNotFoundCommand(message, shopName)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showAlertProductNotFound(message, shopName)
        }
        viewCommands.afterApply(command)
    }

    override fun openProductDetails(product: ProductModel) {
        val command = OpenProductDetailsCommand(product)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openProductDetails(product)
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(resId: Int) {
        val command = ShowMessageCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(resId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * String overload of showMessage, inherited from BaseMvpView since BarcodeSearchView does not
     * declare it. It has its own command class but shares the tag of the resource-id overload.
     */
    override fun showMessage(message: String) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Named with a 1 suffix to tell it apart from ShowMessageCommand, which serves the Int
     * overload.
     */
    inner class ShowMessage1Command(
        val message: String,
    ) :
        ViewCommand<BarcodeSearchView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: BarcodeSearchView) {
            mvpView.showMessage(message)
        }
    }

    inner class ShowMessageCommand(
        val resId: Int,
    ) :
        ViewCommand<BarcodeSearchView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: BarcodeSearchView) {
            mvpView.showMessage(resId)
        }
    }

    inner class OpenProductDetailsCommand(
        val product: ProductModel,
    ) :
        ViewCommand<BarcodeSearchView>(
            "openProductDetails",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(mvpView: BarcodeSearchView) {
            mvpView.openProductDetails(product)
        }
    }

    inner class ShowAlertProductNotFoundCommand(
        val message: Int,
        val shopName: String,
    ) :
        ViewCommand<BarcodeSearchView>(
            "showAlertProductNotFound",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(mvpView: BarcodeSearchView) {
            mvpView.showAlertProductNotFound(message, shopName)
        }
    }

    inner class ShowAlertCommand(
        val message: Int,
    ) :
        ViewCommand<BarcodeSearchView>("showAlert", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: BarcodeSearchView) {
            mvpView.showAlert(message)
        }
    }

    inner class ShowMessageToastCommand(
        val messageIdRes: Int,
    ) :
        ViewCommand<BarcodeSearchView>(
            "showMessageToast",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(mvpView: BarcodeSearchView) {
            mvpView.showMessageToast(messageIdRes)
        }
    }

    inner class ToEnableSpinnerCommand(
        val flag: Boolean,
    ) :
        ViewCommand<BarcodeSearchView>("toEnableSpinner", AddToEndSingleStrategy::class.java) {

        /**
         * Replays the stored flag onto a view that attaches after the call was queued.
         */
        override fun apply(mvpView: BarcodeSearchView) {
            mvpView.toEnableSpinner(flag)
        }
    }

    /**
     * Carries no arguments; under AddToEndSingleStrategy at most one refresh stays queued however
     * often it is requested.
     */
    inner class RefreshBarcodeDetectorCommand :
        ViewCommand<BarcodeSearchView>(
            "refreshBarcodeDetector",
            AddToEndSingleStrategy::class.java
        ) {

        override fun apply(mvpView: BarcodeSearchView) {
            mvpView.refreshBarcodeDetector()
        }
    }
}
