/*
 * Records every ShopPickerView call as a command object, hands it to the Moxy view-state queue,
 * and forwards it to each attached view, so that views attaching later get the queued commands
 * replayed. Each method follows the same order: build the command, call beforeApply so the
 * command's strategy can place it in the queue, return early when no view is attached, call the
 * method on each view, then call afterApply so the strategy can drop the command once it has run.
 * The inner command classes carry the call's arguments together with a tag and a strategy class,
 * and apply replays the call on one view.
 */
package app.metro.digital.leto.metro_android.shipping.presentation.shoppicker

import app.metro.digital.leto.metro_android.core.rx.Determinate
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.models.shop.ShopModel
import app.metro.digital.leto.metro_android.shop.data.model.ShopWithDistance

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * This class is both the queue and the view: presenters call it as a ShopPickerView, and it passes
 * each call on to every entry in views.
 */
class `ShopPickerView$$State` : MvpViewState<ShopPickerView>(), ShopPickerView {

    override fun showShops(shops: Resource<List<ShopWithDistance>>) {
        val command = ShowShopsCommand(shops)

        // This must run before the no-view check, otherwise a call made while the screen is
        // detached would be lost instead of replayed on attach.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showShops(shops) }

        // For one-execution commands the strategy removes the command from the queue here, so it
        // is not shown again when a view reattaches.
        viewCommands.afterApply(command)
    }

    override fun showSpinner(isShown: Boolean) {
        val command = ShowSpinnerCommand(isShown)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showSpinner(isShown) }

        viewCommands.afterApply(command)
    }

    override fun showConfirmSaveShopDialog(shop: ShopModel) {
        val command = ShowConfirmSaveShopDialogCommand(shop)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showConfirmSaveShopDialog(shop) }

        viewCommands.afterApply(command)
    }

    override fun onShopSelectionConfirmed(determinate: Determinate) {
        val command = OnShopSelectionConfirmedCommand(determinate)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.onShopSelectionConfirmed(determinate) }

        viewCommands.afterApply(command)
    }

    override fun openMap() {
        val command = OpenMapCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openMap() }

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
     * Add-to-end-single means a new showShops replaces the earlier queued one with the same tag,
     * so a reattached view only receives the latest shop list.
     */
    inner class ShowShopsCommand(
        val shops: Resource<List<ShopWithDistance>>
    ) : ViewCommand<ShopPickerView>(
        "showShops",
        AddToEndSingleStrategy::class.java
    ) {


        override fun apply(mvpView: ShopPickerView) {
            mvpView.showShops(shops)
        }
    }

    inner class ShowSpinnerCommand(
        val isShown: Boolean
    ) : ViewCommand<ShopPickerView>(
        "showSpinner",
        AddToEndSingleStrategy::class.java
    ) {


        override fun apply(mvpView: ShopPickerView) {
            mvpView.showSpinner(isShown)
        }
    }

    inner class ShowConfirmSaveShopDialogCommand(
        val shop: ShopModel
    ) : ViewCommand<ShopPickerView>(
        "showConfirmSaveShopDialog",
        OneExecutionStateStrategy::class.java
    ) {


        override fun apply(mvpView: ShopPickerView) {
            mvpView.showConfirmSaveShopDialog(shop)
        }
    }

    inner class OnShopSelectionConfirmedCommand(
        val determinate: Determinate
    ) : ViewCommand<ShopPickerView>(
        "onShopSelectionConfirmed",
        OneExecutionStateStrategy::class.java
    ) {


        override fun apply(mvpView: ShopPickerView) {
            mvpView.onShopSelectionConfirmed(determinate)
        }
    }

    /**
     * Add-to-end keeps every openMap call in the queue, so a view attaching later replays each of
     * them in order.
     */
    inner class OpenMapCommand : ViewCommand<ShopPickerView>(
        "openMap",
        AddToEndStrategy::class.java
    ) {


        override fun apply(mvpView: ShopPickerView) {
            mvpView.openMap()
        }
    }

    inner class ShowMessageCommand(
        val resId: Int
    ) : ViewCommand<ShopPickerView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {


        override fun apply(mvpView: ShopPickerView) {
            mvpView.showMessage(resId)
        }
    }

    /**
     * This is the String overload of showMessage and shares its tag with ShowMessageCommand; like
     * that command, it is dropped from the queue after it has been applied once.
     */
    inner class ShowMessage1Command(
        val message: String
    ) : ViewCommand<ShopPickerView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {


        override fun apply(mvpView: ShopPickerView) {
            mvpView.showMessage(message)
        }
    }

}
