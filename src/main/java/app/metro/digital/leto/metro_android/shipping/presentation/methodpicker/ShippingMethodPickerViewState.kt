/*
 * Sends presenter calls to every attached ShippingMethodPickerView and records each call as a
 * command, so a view that attaches later still receives what it missed. Each interface method
 * builds a matching inner ViewCommand and hands it to the command queue before checking for views.
 * It then forwards the call to each attached view and reports completion, so the command's
 * strategy can prune the queue. AddToEndSingle keeps only the newest command of its kind for
 * replay. OneExecution keeps a command only until it has been applied once.
 */
package app.metro.digital.leto.metro_android.shipping.presentation.methodpicker

import app.metro.digital.leto.metro_android.address.AddressPickIntent
import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress
import app.metro.digital.leto.metro_android.core.rx.Determinate
import app.metro.digital.leto.metro_android.general.simpleaction.SimpleAction
import app.metro.digital.leto.metro_android.models.shop.ShopModel
import app.metro.digital.leto.metro_android.shop.data.model.ShopWithDistance
import app.metro.digital.leto.metro_android.user.data.model.ShippingMethod

import kotlin.Pair

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Moxy resolves the view state class by this exact name.
class `ShippingMethodPickerView$$State` : MvpViewState<ShippingMethodPickerView>(), ShippingMethodPickerView {
    /**
     * Holds the shop list for replay; apply runs only when the queue is replayed to a view, while
     * live calls below go straight to the views.
     */
    inner class ShowShopsCommand(@JvmField val shops: List<ShopWithDistance>) :
            ViewCommand<ShippingMethodPickerView>("showShops", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ShippingMethodPickerView) {
            mvpView.showShops(shops)
        }
    }

    /**
     * Queuing happens before the view check, so with no view attached the list still reaches the
     * next view to attach; a later showShops call replaces this command in the queue.
     */
    override fun showShops(shops: List<ShopWithDistance>) {
        val command = ShowShopsCommand(shops)
        viewCommands.beforeApply(command)

        // With no view attached, delivery stops here; the command recorded by beforeApply is
        // applied when a view attaches.
        if (hasNotView()) {
            return
        }

        // Each attached view receives the call directly rather than through command.apply.
        for (view in views) {
            view.showShops(shops)
        }

        // Lets the strategy update the queue after delivery; under AddToEndSingle the command
        // stays queued for future views.
        viewCommands.afterApply(command)
    }

    /**
     * The spinner flag is state, so only the newest value survives: after showSpinner(true), a
     * view reattaching mid-load sees the spinner until showSpinner(false) replaces that command.
     */
    inner class ShowSpinnerCommand(@JvmField val isShown: Boolean) :
            ViewCommand<ShippingMethodPickerView>("showSpinner", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ShippingMethodPickerView) {
            mvpView.showSpinner(isShown)
        }
    }

    override fun showSpinner(isShown: Boolean) {
        val command = ShowSpinnerCommand(isShown)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showSpinner(isShown)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the latest confirmation is kept, so a view recreated after confirming receives it again
     * on attach.
     */
    inner class OnSelectionConfirmedCommand(@JvmField val determinate: Determinate) :
            ViewCommand<ShippingMethodPickerView>("onSelectionConfirmed", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ShippingMethodPickerView) {
            mvpView.onSelectionConfirmed(determinate)
        }
    }

    override fun onSelectionConfirmed(determinate: Determinate) {
        val command = OnSelectionConfirmedCommand(determinate)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onSelectionConfirmed(determinate)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Keeps only the latest shipping method for replay; calls with method A and then method B
     * leave only B queued.
     */
    inner class OnShippingMethodChangeCommand(@JvmField val shippingMethod: ShippingMethod) :
            ViewCommand<ShippingMethodPickerView>("onShippingMethodChange", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ShippingMethodPickerView) {
            mvpView.onShippingMethodChange(shippingMethod)
        }
    }

    override fun onShippingMethodChange(shippingMethod: ShippingMethod) {
        val command = OnShippingMethodChangeCommand(shippingMethod)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onShippingMethodChange(shippingMethod)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Saved addresses follow the same replace-on-update rule as the shop list.
     */
    inner class ShowSavedAddressesCommand(@JvmField val addresses: List<DeliveryAddress>) :
            ViewCommand<ShippingMethodPickerView>("showSavedAddresses", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ShippingMethodPickerView) {
            mvpView.showSavedAddresses(addresses)
        }
    }

    override fun showSavedAddresses(addresses: List<DeliveryAddress>) {
        val command = ShowSavedAddressesCommand(addresses)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showSavedAddresses(addresses)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Replays the latest action-button configuration, with the flag passed through unchanged.
     */
    inner class SetupActionButtonCommand(@JvmField val needShowMoreAddresses: Boolean) :
            ViewCommand<ShippingMethodPickerView>("setupActionButton", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ShippingMethodPickerView) {
            mvpView.setupActionButton(needShowMoreAddresses)
        }
    }

    override fun setupActionButton(needShowMoreAddresses: Boolean) {
        val command = SetupActionButtonCommand(needShowMoreAddresses)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setupActionButton(needShowMoreAddresses)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The first OneExecution command. It is queued in beforeApply and dropped again in afterApply,
     * so a dialog shown to a live view is not shown again on reattach.
     */
    inner class ShowConfirmSaveAddressDialogCommand(@JvmField val address: DeliveryAddress, @JvmField val expressDelivery: Boolean) :
            ViewCommand<ShippingMethodPickerView>("showConfirmSaveAddressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ShippingMethodPickerView) {
            mvpView.showConfirmSaveAddressDialog(address, expressDelivery)
        }
    }

    override fun showConfirmSaveAddressDialog(address: DeliveryAddress, expressDelivery: Boolean) {
        val command = ShowConfirmSaveAddressDialogCommand(address, expressDelivery)
        viewCommands.beforeApply(command)

        // If no view is attached, the dialog command waits in the queue, is shown once to the next
        // view, and is then removed.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showConfirmSaveAddressDialog(address, expressDelivery)
        }

        // Under OneExecution, afterApply removes the command that beforeApply added.
        viewCommands.afterApply(command)
    }

    /**
     * Gets the same one-shot handling as the express address dialog, but carries the b2b flag.
     */
    inner class ShowConfirmSaveB2bAddressDialogCommand(@JvmField val address: DeliveryAddress, @JvmField val b2bDelivery: Boolean) :
            ViewCommand<ShippingMethodPickerView>("showConfirmSaveB2bAddressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ShippingMethodPickerView) {
            mvpView.showConfirmSaveB2bAddressDialog(address, b2bDelivery)
        }
    }

    override fun showConfirmSaveB2bAddressDialog(address: DeliveryAddress, b2bDelivery: Boolean) {
        val command = ShowConfirmSaveB2bAddressDialogCommand(address, b2bDelivery)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showConfirmSaveB2bAddressDialog(address, b2bDelivery)
        }

        viewCommands.afterApply(command)
    }

    /**
     * One-shot shop confirmation; several calls made while no view is attached are all queued, and
     * each is shown once on attach.
     */
    inner class ShowConfirmSaveShopDialogCommand(@JvmField val shop: ShopModel) :
            ViewCommand<ShippingMethodPickerView>("showConfirmSaveShopDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ShippingMethodPickerView) {
            mvpView.showConfirmSaveShopDialog(shop)
        }
    }

    override fun showConfirmSaveShopDialog(shop: ShopModel) {
        val command = ShowConfirmSaveShopDialogCommand(shop)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showConfirmSaveShopDialog(shop)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The pick intent travels inside the command, so a deferred delivery opens the dialog with the
     * same intent.
     */
    inner class OpenExpressDeliveryDialogCommand(@JvmField val addressPick: AddressPickIntent) :
            ViewCommand<ShippingMethodPickerView>("openExpressDeliveryDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ShippingMethodPickerView) {
            mvpView.openExpressDeliveryDialog(addressPick)
        }
    }

    override fun openExpressDeliveryDialog(addressPick: AddressPickIntent) {
        val command = OpenExpressDeliveryDialogCommand(addressPick)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openExpressDeliveryDialog(addressPick)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Both arguments are stored together, so a deferred delivery passes the same pair to the view.
     */
    inner class OpenB2bDeliveryDialogCommand(
        @JvmField val addressPick: AddressPickIntent,
        @JvmField val isHideB2b: Boolean
    ) :
            ViewCommand<ShippingMethodPickerView>("openB2bDeliveryDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ShippingMethodPickerView) {
            mvpView.openB2bDeliveryDialog(addressPick, isHideB2b)
        }
    }

    override fun openB2bDeliveryDialog(
        addressPick: AddressPickIntent,
        isHideB2b: Boolean
    ) {
        val command = OpenB2bDeliveryDialogCommand(addressPick, isHideB2b)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openB2bDeliveryDialog(addressPick, isHideB2b)
        }

        viewCommands.afterApply(command)
    }

    /**
     * OneExecution, so the skip is delivered to a view once and is not applied again when a view
     * reattaches.
     */
    inner class SkipWithNearestShopCommand(@JvmField val shop: ShopModel) :
            ViewCommand<ShippingMethodPickerView>("skipWithNearestShop", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ShippingMethodPickerView) {
            mvpView.skipWithNearestShop(shop)
        }
    }

    override fun skipWithNearestShop(shop: ShopModel) {
        val command = SkipWithNearestShopCommand(shop)
        viewCommands.beforeApply(command)

        // Same early return as the other methods, leaving the skip queued for the next attached
        // view.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.skipWithNearestShop(shop)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The pair bundles an address with its actions, so both reach the view as a single argument.
     */
    inner class OpenMoreCommand(@JvmField val moreInformation: Pair<DeliveryAddress, List<SimpleAction>>) :
            ViewCommand<ShippingMethodPickerView>("openMore", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ShippingMethodPickerView) {
            mvpView.openMore(moreInformation)
        }
    }

    override fun openMore(moreInformation: Pair<DeliveryAddress, List<SimpleAction>>) {
        val command = OpenMoreCommand(moreInformation)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openMore(moreInformation)
        }

        viewCommands.afterApply(command)
    }

    /**
     * showMessage is inherited through BaseMvpView; this overload takes an Int resource id and is
     * one-shot.
     */
    inner class ShowMessageCommand(@JvmField val resId: Int) :
            ViewCommand<ShippingMethodPickerView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ShippingMethodPickerView) {
            mvpView.showMessage(resId)
        }
    }

    override fun showMessage(resId: Int) {
        val command = ShowMessageCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showMessage(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The 1 suffix separates this class from the Int overload's command, since both methods are
     * named showMessage; the tag string passed to ViewCommand is the same for both.
     */
    inner class ShowMessage1Command(@JvmField val message: String) :
            ViewCommand<ShippingMethodPickerView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ShippingMethodPickerView) {
            mvpView.showMessage(message)
        }
    }

    /**
     * A text message raised with no view attached is shown once when a view attaches, then
     * dropped.
     */
    override fun showMessage(message: String) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(command)
    }
}
