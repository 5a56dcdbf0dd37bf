/*
 * Queues the commands sent to the picker view, so a presenter can call the view while no screen is
 * attached and have them replayed when one attaches. Each override wraps its arguments in a
 * command and hands it to viewCommands.beforeApply, where the strategy queues or replaces it. If
 * views exist, it then calls every attached view directly and finally calls afterApply.
 * AddToEndSingle commands stay queued with only the newest per tag, while OneExecution commands
 * leave the queue once applied. The inner command classes carry the arguments plus the tag that
 * strategies compare.
 */
package app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.redesigned

import app.metro.digital.leto.metro_android.address.AddressPickIntent
import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.core.rx.Determinate
import app.metro.digital.leto.metro_android.general.simpleaction.SimpleAction
import app.metro.digital.leto.metro_android.models.shop.ShopModel
import app.metro.digital.leto.metro_android.shop.data.model.ShopWithDistance
import app.metro.digital.leto.metro_android.user.data.model.ShippingMethod

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `NewShippingMethodPickerView$$State` : MvpViewState<NewShippingMethodPickerView>(),
    NewShippingMethodPickerView {

    /**
     * The order matters: beforeApply runs even with no view, so the command is queued for a later
     * attach, and afterApply runs only after delivery.
     */
    override fun showShops(shops: List<Selectable<ShopWithDistance>>) {
        val command = ShowShopsCommand(shops)
        viewCommands.beforeApply(command)

        // With no view attached the command waits in viewCommands and is applied on the next
        // attach instead of here.
        if (hasNotView()) return

        // Each attached view is called directly here, so the queue is not used for delivery while
        // views exist.
        views.forEach { it.showShops(shops) }
        // This is reached only after delivery, and for OneExecution commands it is where the
        // strategy removes them so they are not replayed.
        viewCommands.afterApply(command)
    }

    override fun showSavedAddresses(addresses: List<Selectable<DeliveryAddress>>) {
        val command = ShowSavedAddressesCommand(addresses)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showSavedAddresses(addresses) }
        viewCommands.afterApply(command)
    }

    /**
     * With AddToEndSingle, calling showSpinner(true) then showSpinner(false) while detached leaves
     * only the false command queued, so a reattached view sees the spinner hidden.
     */
    override fun showSpinner(isShown: Boolean) {
        val command = ShowSpinnerCommand(isShown)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showSpinner(isShown) }
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest command with this tag survives in the queue, so a view attaching later is
     * given only the most recent Determinate passed here.
     */
    override fun onSelectionConfirmed(determinate: Determinate) {
        val command = OnSelectionConfirmedCommand(determinate)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.onSelectionConfirmed(determinate) }
        viewCommands.afterApply(command)
    }

    override fun onShippingMethodChange(shippingMethod: ShippingMethod) {
        val command = OnShippingMethodChangeCommand(shippingMethod)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.onShippingMethodChange(shippingMethod) }
        viewCommands.afterApply(command)
    }

    /**
     * Unlike the list updates, this dialog command is OneExecution: if no view is attached it
     * waits queued, and once shown to a view it is removed.
     */
    override fun showConfirmSaveAddressDialog(
        address: DeliveryAddress,
        expressDelivery: Boolean
    ) {
        val command = ShowConfirmSaveAddressDialogCommand(address, expressDelivery)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showConfirmSaveAddressDialog(address, expressDelivery) }
        viewCommands.afterApply(command)
    }

    override fun showConfirmSaveB2bAddressDialog(
        address: DeliveryAddress,
        b2bDelivery: Boolean
    ) {
        val command = ShowConfirmSaveB2bAddressDialogCommand(address, b2bDelivery)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showConfirmSaveB2bAddressDialog(address, b2bDelivery) }
        viewCommands.afterApply(command)
    }

    override fun showConfirmSaveShopDialog(shop: ShopModel) {
        val command = ShowConfirmSaveShopDialogCommand(shop)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showConfirmSaveShopDialog(shop) }
        viewCommands.afterApply(command)
    }

    /**
     * addressPick may be null; it is stored in the command and passed through unchanged.
     */
    override fun openExpressDeliveryDialog(addressPick: AddressPickIntent?) {
        val command = OpenExpressDeliveryDialogCommand(addressPick)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openExpressDeliveryDialog(addressPick) }
        viewCommands.afterApply(command)
    }

    /**
     * Both arguments travel together in one command, so a delayed delivery always pairs the
     * addressPick with the isHideB2b flag given in the same call.
     */
    override fun openB2bDeliveryDialog(addressPick: AddressPickIntent?, isHideB2b: Boolean) {
        val command = OpenB2bDeliveryDialogCommand(addressPick, isHideB2b)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openB2bDeliveryDialog(addressPick, isHideB2b) }
        viewCommands.afterApply(command)
    }

    override fun skipWithNearestShop(shop: ShopModel) {
        val command = SkipWithNearestShopCommand(shop)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.skipWithNearestShop(shop) }
        viewCommands.afterApply(command)
    }

    /**
     * The Pair is passed as one value, so the view receives the address and its actions together.
     */
    override fun openMore(moreInformation: Pair<DeliveryAddress, List<SimpleAction>>) {
        val command = OpenMoreCommand(moreInformation)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openMore(moreInformation) }
        viewCommands.afterApply(command)
    }

    /**
     * showMessage comes from BaseMvpView, and both overloads share the tag "showMessage" and use
     * OneExecution, so a message is shown once.
     */
    override fun showMessage(resId: Int) {
        val command = ShowMessageCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showMessage(resId) }
        viewCommands.afterApply(command)
    }

    /**
     * The String overload uses ShowMessage1Command because a second inner class named
     * ShowMessageCommand would clash with the one for the Int overload.
     */
    override fun showMessage(message: String) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showMessage(message) }
        viewCommands.afterApply(command)
    }

    /**
     * apply is what the queue calls when delivering to a newly attached view, while the direct
     * path in showMessage calls the view itself.
     */
    inner class ShowMessage1Command(val message: String) : ViewCommand<NewShippingMethodPickerView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewShippingMethodPickerView) {
            view.showMessage(message)
        }
    }

    inner class ShowMessageCommand(val resId: Int) : ViewCommand<NewShippingMethodPickerView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewShippingMethodPickerView) {
            view.showMessage(resId)
        }
    }

    /**
     * Constructor fields are the arguments saved for later delivery, and the string is the tag
     * that strategies match on.
     */
    inner class OpenMoreCommand(val moreInformation: Pair<DeliveryAddress, List<SimpleAction>>) : ViewCommand<NewShippingMethodPickerView>("openMore", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewShippingMethodPickerView) {
            view.openMore(moreInformation)
        }
    }

    /**
     * Like the dialog commands, this one uses OneExecution, so the skip is delivered to a view once
     * and is not applied again when a view reattaches.
     */
    inner class SkipWithNearestShopCommand(val shop: ShopModel) : ViewCommand<NewShippingMethodPickerView>("skipWithNearestShop", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewShippingMethodPickerView) {
            view.skipWithNearestShop(shop)
        }
    }

    inner class OpenB2bDeliveryDialogCommand(val addressPick: AddressPickIntent?, val isHideB2b: Boolean) : ViewCommand<NewShippingMethodPickerView>("openB2bDeliveryDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewShippingMethodPickerView) {
            view.openB2bDeliveryDialog(addressPick, isHideB2b)
        }
    }

    /**
     * addressPick is nullable here too and is delivered exactly as given.
     */
    inner class OpenExpressDeliveryDialogCommand(val addressPick: AddressPickIntent?) : ViewCommand<NewShippingMethodPickerView>("openExpressDeliveryDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewShippingMethodPickerView) {
            view.openExpressDeliveryDialog(addressPick)
        }
    }

    inner class ShowConfirmSaveShopDialogCommand(val shop: ShopModel) : ViewCommand<NewShippingMethodPickerView>("showConfirmSaveShopDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewShippingMethodPickerView) {
            view.showConfirmSaveShopDialog(shop)
        }
    }

    /**
     * Holds the address and b2bDelivery for a view that attaches after the call, and OneExecution
     * removes the command once it is applied.
     */
    inner class ShowConfirmSaveB2bAddressDialogCommand(val address: DeliveryAddress, val b2bDelivery: Boolean) : ViewCommand<NewShippingMethodPickerView>("showConfirmSaveB2bAddressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewShippingMethodPickerView) {
            view.showConfirmSaveB2bAddressDialog(address, b2bDelivery)
        }
    }

    inner class ShowConfirmSaveAddressDialogCommand(val address: DeliveryAddress, val expressDelivery: Boolean) : ViewCommand<NewShippingMethodPickerView>("showConfirmSaveAddressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewShippingMethodPickerView) {
            view.showConfirmSaveAddressDialog(address, expressDelivery)
        }
    }

    /**
     * AddToEndSingle with tag onShippingMethodChange means a new command replaces any queued one
     * with this tag, so repeated changes while detached collapse to the last ShippingMethod.
     */
    inner class OnShippingMethodChangeCommand(val shippingMethod: ShippingMethod) : ViewCommand<NewShippingMethodPickerView>("onShippingMethodChange", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NewShippingMethodPickerView) {
            view.onShippingMethodChange(shippingMethod)
        }
    }

    inner class OnSelectionConfirmedCommand(val determinate: Determinate) : ViewCommand<NewShippingMethodPickerView>("onSelectionConfirmed", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NewShippingMethodPickerView) {
            view.onSelectionConfirmed(determinate)
        }
    }

    inner class ShowSpinnerCommand(val isShown: Boolean) : ViewCommand<NewShippingMethodPickerView>("showSpinner", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NewShippingMethodPickerView) {
            view.showSpinner(isShown)
        }
    }

    /**
     * Replay delivers the list captured when showSavedAddresses was called, not any later state.
     */
    inner class ShowSavedAddressesCommand(val addresses: List<Selectable<DeliveryAddress>>) : ViewCommand<NewShippingMethodPickerView>("showSavedAddresses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NewShippingMethodPickerView) {
            view.showSavedAddresses(addresses)
        }
    }

    /**
     * Like the others, apply forwards the stored arguments to the given view unchanged.
     */
    inner class ShowShopsCommand(val shops: List<Selectable<ShopWithDistance>>) : ViewCommand<NewShippingMethodPickerView>("showShops", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NewShippingMethodPickerView) {
            view.showShops(shops)
        }
    }
}
