/*
 * Buffers and forwards every DeliveryAddressPickerView call so that calls made while no screen is
 * attached are not lost. Each override wraps its arguments in a command, registers it with the
 * view-command queue, calls the same method on each attached view, and then reports the command as
 * applied. Under the one-execution strategy, a command queued while no view is attached waits and
 * is replayed when a view attaches. It is dropped once applied, so a dialog is not shown again
 * when the view reattaches later. Each nested command class stores one call's arguments and
 * replays them onto a given view.
 */
package app.metro.digital.leto.metro_android.shipping.presentation.deliveryaddresspicker

import app.metro.digital.leto.metro_android.address.AddressPickIntent
import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.core.rx.Determinate
import app.metro.digital.leto.metro_android.general.simpleaction.SimpleAction
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * The presenter talks to this object as if it were the view; the real views are held in the views
 * collection inherited from MvpViewState.
 */
class `DeliveryAddressPickerView$$State` : MvpViewState<DeliveryAddressPickerView>(),
    DeliveryAddressPickerView {

    override fun showSavedAddresses(
        addresses: List<Selectable<DeliveryAddress>>,
        hasSelectedAddress: Boolean
    ) {
        val command = ShowSavedAddressesCommand(addresses, hasSelectedAddress)
        // beforeApply must run before the attached-view check so the command is queued even when
        // nothing is attached. Otherwise a call made while the screen is gone would vanish.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, so the command stays queued for the next view that
        // attaches.
        if (hasNotView()) return
        views.forEach { view ->
            view.showSavedAddresses(addresses, hasSelectedAddress)
        }
        // afterApply lets the one-execution strategy remove the command, so it is not replayed on
        // a later reattach.
        viewCommands.afterApply(command)
    }

    override fun onShopSelectionConfirmed(determinate: Determinate) {
        val command = OnShopSelectionConfirmedCommand(determinate)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view ->
            view.onShopSelectionConfirmed(determinate)
        }
        viewCommands.afterApply(command)
    }

    override fun openMore(address: DeliveryAddress, actions: List<SimpleAction>) {
        val command = OpenMoreCommand(address, actions)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view ->
            view.openMore(address, actions)
        }
        viewCommands.afterApply(command)
    }

    override fun openExpressDeliveryDialog(addressPick: AddressPickIntent) {
        val command = OpenExpressDeliveryDialogCommand(addressPick)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view ->
            view.openExpressDeliveryDialog(addressPick)
        }
        viewCommands.afterApply(command)
    }

    override fun openB2bDeliveryDialog(addressPick: AddressPickIntent, isHideB2b: Boolean) {
        val command = OpenB2bDeliveryDialogCommand(addressPick, isHideB2b)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view ->
            view.openB2bDeliveryDialog(addressPick, isHideB2b)
        }
        viewCommands.afterApply(command)
    }

    override fun showConfirmSaveAddressDialog(shopId: Long, isExpressDelivery: Boolean) {
        val command = ShowConfirmSaveAddressDialogCommand(shopId, isExpressDelivery)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view ->
            view.showConfirmSaveAddressDialog(shopId, isExpressDelivery)
        }
        viewCommands.afterApply(command)
    }

    override fun showConfirmSaveB2bAddressDialog(shopId: Long, isB2bDelivery: Boolean) {
        val command = ShowConfirmSaveB2bAddressDialogCommand(shopId, isB2bDelivery)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view ->
            view.showConfirmSaveB2bAddressDialog(shopId, isB2bDelivery)
        }
        viewCommands.afterApply(command)
    }

    /**
     * showMessage comes from BaseMvpView and is buffered the same way as the picker's own methods.
     */
    override fun showMessage(resId: Int) {
        val command = ShowMessageCommand(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view ->
            view.showMessage(resId)
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        // The String overload uses its own command class, ShowMessage1Command, because the
        // resource-id overload already uses ShowMessageCommand.
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view ->
            view.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The tag and strategy class passed to ViewCommand tell the queue how to treat this command.
     * The tag matches the method name it replays.
     */
    inner class ShowSavedAddressesCommand(
        val addresses: List<Selectable<DeliveryAddress>>,
        val hasSelectedAddress: Boolean
    ) : ViewCommand<DeliveryAddressPickerView>("showSavedAddresses", OneExecutionStateStrategy::class.java) {
        /**
         * The queue calls apply when it replays a pending command onto a view that has just
         * attached.
         */
        override fun apply(mvpView: DeliveryAddressPickerView) {
            mvpView.showSavedAddresses(addresses, hasSelectedAddress)
        }
    }

    inner class OnShopSelectionConfirmedCommand(val determinate: Determinate) :
        ViewCommand<DeliveryAddressPickerView>("onShopSelectionConfirmed", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: DeliveryAddressPickerView) {
            mvpView.onShopSelectionConfirmed(determinate)
        }
    }

    inner class OpenMoreCommand(val address: DeliveryAddress, val actions: List<SimpleAction>) :
        ViewCommand<DeliveryAddressPickerView>("openMore", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: DeliveryAddressPickerView) {
            mvpView.openMore(address, actions)
        }
    }

    inner class OpenExpressDeliveryDialogCommand(val addressPick: AddressPickIntent) :
        ViewCommand<DeliveryAddressPickerView>("openExpressDeliveryDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: DeliveryAddressPickerView) {
            mvpView.openExpressDeliveryDialog(addressPick)
        }
    }

    inner class OpenB2bDeliveryDialogCommand(val addressPick: AddressPickIntent, val isHideB2b: Boolean) :
        ViewCommand<DeliveryAddressPickerView>("openB2bDeliveryDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: DeliveryAddressPickerView) {
            mvpView.openB2bDeliveryDialog(addressPick, isHideB2b)
        }
    }

    inner class ShowConfirmSaveAddressDialogCommand(val shopId: Long, val isExpressDelivery: Boolean) :
        ViewCommand<DeliveryAddressPickerView>("showConfirmSaveAddressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: DeliveryAddressPickerView) {
            mvpView.showConfirmSaveAddressDialog(shopId, isExpressDelivery)
        }
    }

    inner class ShowConfirmSaveB2bAddressDialogCommand(val shopId: Long, val isB2bDelivery: Boolean) :
        ViewCommand<DeliveryAddressPickerView>("showConfirmSaveB2bAddressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: DeliveryAddressPickerView) {
            mvpView.showConfirmSaveB2bAddressDialog(shopId, isB2bDelivery)
        }
    }

    inner class ShowMessageCommand(val resId: Int) :
        ViewCommand<DeliveryAddressPickerView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: DeliveryAddressPickerView) {
            mvpView.showMessage(resId)
        }
    }

    /**
     * This class shares the "showMessage" tag with ShowMessageCommand, so only the class type
     * tells the two overloads apart.
     */
    inner class ShowMessage1Command(val message: String) :
        ViewCommand<DeliveryAddressPickerView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: DeliveryAddressPickerView) {
            mvpView.showMessage(message)
        }
    }
}
