/*
 * Sits between the presenter and any attached MapAddressPickerView, wrapping every interface call
 * in a command object that is recorded in viewCommands, forwarded to each attached view and then
 * passed back for the strategy's post-processing. The order of beforeApply, hasNotView, forEach
 * and afterApply matters: recording first means a call made while no view is attached still
 * reaches the next view that attaches. It also means afterApply runs only when at least one view
 * received the call. Each inner command class holds its call's arguments and re-invokes the same
 * view method in apply during replay. All commands use AddToEndStrategy except the two showMessage
 * variants, which use OneExecutionStateStrategy.
 */
package app.metro.digital.leto.metro_android.address.presentation.map.picker

import android.location.Location

import app.metro.digital.leto.metro_android.address.presentation.model.AddressBottomSheetState
import app.metro.digital.leto.metro_android.address.presentation.model.AddressSuggestion
import app.metro.digital.leto.metro_android.address.presentation.model.Params
import app.metro.digital.leto.metro_android.address.presentation.model.PickedDeliveryAddress
import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress
import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.LogisticsStore
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.rx.Determinate
import app.metro.digital.leto.metro_android.core.validation.base.ValidationResult
import app.metro.digital.leto.metro_android.models.Address
import app.metro.digital.leto.metro_android.shop.data.model.ShopWithDistance

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Moxy resolves the view state by this exact class name
class `MapAddressPickerView$$State` : MvpViewState<MapAddressPickerView>(),
    MapAddressPickerView {
    override fun showSuggestions(suggestions: List<AddressSuggestion>) {
        val cmd = ShowSuggestionsCommand(suggestions)
        // Recording comes before delivery: AddToEndStrategy appends the command and never drops
        // it, so a view that attaches later receives every suggestion list sent so far, oldest
        // first.
        viewCommands.beforeApply(cmd)
        // hasNotView() is true when no view is attached; returning here skips delivery and
        // afterApply, leaving the already queued command for the next attach.
        if (hasNotView()) return
        // Live calls go straight to each attached view; the command object is used only for later
        // replay.
        views.forEach { it.showSuggestions(suggestions) }
        // For AddToEndStrategy afterApply changes nothing; it matters for strategies that clean up
        // after delivery, which showMessage below relies on.
        viewCommands.afterApply(cmd)
    }

    /**
     * Holds the arguments for replay; the tag string is the method name and, together with the
     * strategy class, tells the queue how to treat the command.
     */
    inner class ShowSuggestionsCommand(val suggestions: List<AddressSuggestion>) :
        ViewCommand<MapAddressPickerView>(
            "showSuggestions", AddToEndStrategy::class.java
        ) {
        /**
         * Called by Moxy when it replays the queue to a newly attached view.
         */
        override fun apply(target: MapAddressPickerView) {
            target.showSuggestions(suggestions)
        }
    }

    /**
     * The triple is stored by reference, so a replay hands the view the same
     * PickedDeliveryAddress, sheet state and Optional shop instances that were passed here.
     */
    override fun showDeliveryAddress(triple: Triple<PickedDeliveryAddress, AddressBottomSheetState, Optional<ShopWithDistance>>) {
        val cmd = ShowDeliveryAddressCommand(triple)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        views.forEach { it.showDeliveryAddress(triple) }
        viewCommands.afterApply(cmd)
    }

    inner class ShowDeliveryAddressCommand(val triple: Triple<PickedDeliveryAddress, AddressBottomSheetState, Optional<ShopWithDistance>>) :
        ViewCommand<MapAddressPickerView>(
            "showDeliveryAddress", AddToEndStrategy::class.java
        ) {
        override fun apply(target: MapAddressPickerView) {
            target.showDeliveryAddress(triple)
        }
    }

    override fun showDeliveryMapAddress(address: Address) {
        val cmd = ShowDeliveryMapAddressCommand(address)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        views.forEach { it.showDeliveryMapAddress(address) }
        viewCommands.afterApply(cmd)
    }

    inner class ShowDeliveryMapAddressCommand(val address: Address) :
        ViewCommand<MapAddressPickerView>(
            "showDeliveryMapAddress", AddToEndStrategy::class.java
        ) {
        override fun apply(target: MapAddressPickerView) {
            target.showDeliveryMapAddress(address)
        }
    }

    /**
     * The Location object is queued and replayed as the same instance.
     */
    override fun onCurrentUserLocationLoaded(location: Location) {
        val cmd = OnCurrentUserLocationLoadedCommand(location)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        views.forEach { it.onCurrentUserLocationLoaded(location) }
        viewCommands.afterApply(cmd)
    }

    inner class OnCurrentUserLocationLoadedCommand(val location: Location) :
        ViewCommand<MapAddressPickerView>(
            "onCurrentUserLocationLoaded", AddToEndStrategy::class.java
        ) {
        override fun apply(target: MapAddressPickerView) {
            target.onCurrentUserLocationLoaded(location)
        }
    }

    /**
     * Close is queued like any other command, so a view attaching after this call receives close
     * together with every earlier queued command, in order.
     */
    override fun close(determinate: Determinate) {
        val cmd = CloseCommand(determinate)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        views.forEach { it.close(determinate) }
        viewCommands.afterApply(cmd)
    }

    inner class CloseCommand(val determinate: Determinate) :
        ViewCommand<MapAddressPickerView>("close", AddToEndStrategy::class.java) {
        override fun apply(target: MapAddressPickerView) {
            target.close(determinate)
        }
    }

    /**
     * A null deliveryAddress is stored and replayed as null; nothing here filters it.
     */
    override fun onAddressPicked(deliveryAddress: DeliveryAddress?) {
        val cmd = OnAddressPickedCommand(deliveryAddress)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        views.forEach { it.onAddressPicked(deliveryAddress) }
        viewCommands.afterApply(cmd)
    }

    inner class OnAddressPickedCommand(val deliveryAddress: DeliveryAddress?) :
        ViewCommand<MapAddressPickerView>(
            "onAddressPicked", AddToEndStrategy::class.java
        ) {
        override fun apply(target: MapAddressPickerView) {
            target.onAddressPicked(deliveryAddress)
        }
    }

    /**
     * The three arguments are captured in one command, so a replay repeats the same combination of
     * shop, house flag and sheet state instead of mixing values from different calls.
     */
    override fun checkErrorAddress(
        shop: Optional<ShopWithDistance>,
        addressHasHouse: Boolean,
        stateBottomSheet: AddressBottomSheetState
    ) {
        val cmd = CheckErrorAddressCommand(shop, addressHasHouse, stateBottomSheet)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        views.forEach { it.checkErrorAddress(shop, addressHasHouse, stateBottomSheet) }
        viewCommands.afterApply(cmd)
    }

    inner class CheckErrorAddressCommand(
        val shop: Optional<ShopWithDistance>,
        val addressHasHouse: Boolean,
        val stateBottomSheet: AddressBottomSheetState
    ) : ViewCommand<MapAddressPickerView>("checkErrorAddress", AddToEndStrategy::class.java) {
        override fun apply(target: MapAddressPickerView) {
            target.checkErrorAddress(shop, addressHasHouse, stateBottomSheet)
        }
    }

    /**
     * Each call creates a new command even without arguments, and AddToEndStrategy keeps all of
     * them: two calls before a view attaches mean the attaching view gets showConfirmSaveDialog
     * twice.
     */
    override fun showConfirmSaveDialog() {
        val cmd = ShowConfirmSaveDialogCommand()
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        views.forEach { it.showConfirmSaveDialog() }
        viewCommands.afterApply(cmd)
    }

    inner class ShowConfirmSaveDialogCommand :
        ViewCommand<MapAddressPickerView>("showConfirmSaveDialog", AddToEndStrategy::class.java) {
        override fun apply(target: MapAddressPickerView) {
            target.showConfirmSaveDialog()
        }
    }

    override fun openEditAddressDetails(params: Params) {
        val cmd = OpenEditAddressDetailsCommand(params)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        views.forEach { it.openEditAddressDetails(params) }
        viewCommands.afterApply(cmd)
    }

    inner class OpenEditAddressDetailsCommand(val params: Params) :
        ViewCommand<MapAddressPickerView>("openEditAddressDetails", AddToEndStrategy::class.java) {
        override fun apply(target: MapAddressPickerView) {
            target.openEditAddressDetails(params)
        }
    }

    /**
     * The star-projected ValidationResult is passed through untouched; this class does not read
     * its contents.
     */
    override fun updateCommentInputState(validationResult: ValidationResult<*>) {
        val cmd = UpdateCommentInputStateCommand(validationResult)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        views.forEach { it.updateCommentInputState(validationResult) }
        viewCommands.afterApply(cmd)
    }

    inner class UpdateCommentInputStateCommand(val validationResult: ValidationResult<*>) :
        ViewCommand<MapAddressPickerView>("updateCommentInputState", AddToEndStrategy::class.java) {
        override fun apply(target: MapAddressPickerView) {
            target.updateCommentInputState(validationResult)
        }
    }

    override fun openExpressDeliveryDialog(logisticsStore: LogisticsStore?) {
        val cmd = OpenExpressDeliveryDialogCommand(logisticsStore)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        views.forEach { it.openExpressDeliveryDialog(logisticsStore) }
        viewCommands.afterApply(cmd)
    }

    inner class OpenExpressDeliveryDialogCommand(val logisticsStore: LogisticsStore?) :
        ViewCommand<MapAddressPickerView>("openExpressDeliveryDialog", AddToEndStrategy::class.java) {
        override fun apply(target: MapAddressPickerView) {
            target.openExpressDeliveryDialog(logisticsStore)
        }
    }

    /**
     * Successive sheet states all stay queued, so on replay the view steps through them in the
     * order they were set and ends on the latest one.
     */
    override fun setScreenState(stateBottomSheet: AddressBottomSheetState) {
        val cmd = SetScreenStateCommand(stateBottomSheet)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        views.forEach { it.setScreenState(stateBottomSheet) }
        viewCommands.afterApply(cmd)
    }

    inner class SetScreenStateCommand(val stateBottomSheet: AddressBottomSheetState) :
        ViewCommand<MapAddressPickerView>("setScreenState", AddToEndStrategy::class.java) {
        override fun apply(target: MapAddressPickerView) {
            target.setScreenState(stateBottomSheet)
        }
    }

    /**
     * Queued alongside earlier setScreenState commands, so on replay its position in the queue
     * decides whether the sheet ends collapsed or in a later state.
     */
    override fun setStateCollapsed() {
        val cmd = SetStateCollapsedCommand()
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        views.forEach { it.setStateCollapsed() }
        viewCommands.afterApply(cmd)
    }

    inner class SetStateCollapsedCommand :
        ViewCommand<MapAddressPickerView>("setStateCollapsed", AddToEndStrategy::class.java) {
        override fun apply(target: MapAddressPickerView) {
            target.setStateCollapsed()
        }
    }

    override fun showContainerAddressDetermination(isVisible: Boolean) {
        val cmd = ShowContainerAddressDeterminationCommand(isVisible)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        views.forEach { it.showContainerAddressDetermination(isVisible) }
        viewCommands.afterApply(cmd)
    }

    inner class ShowContainerAddressDeterminationCommand(val isVisible: Boolean) :
        ViewCommand<MapAddressPickerView>(
            "showContainerAddressDetermination", AddToEndStrategy::class.java
        ) {
        override fun apply(target: MapAddressPickerView) {
            target.showContainerAddressDetermination(isVisible)
        }
    }

    /**
     * A null address is kept as is in the command and reaches the view unchanged on replay.
     */
    override fun showCurrentAddress(address: Address?) {
        val cmd = ShowCurrentAddressCommand(address)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        views.forEach { it.showCurrentAddress(address) }
        viewCommands.afterApply(cmd)
    }

    inner class ShowCurrentAddressCommand(val address: Address?) :
        ViewCommand<MapAddressPickerView>("showCurrentAddress", AddToEndStrategy::class.java) {
        override fun apply(target: MapAddressPickerView) {
            target.showCurrentAddress(address)
        }
    }

    /**
     * Both arguments are replayed together; logisticsStore may be null.
     */
    override fun openB2bDeliveryDialog(logisticsStore: LogisticsStore?, isHideB2b: Boolean) {
        val cmd = OpenB2bDeliveryDialogCommand(logisticsStore, isHideB2b)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        views.forEach { it.openB2bDeliveryDialog(logisticsStore, isHideB2b) }
        viewCommands.afterApply(cmd)
    }

    inner class OpenB2bDeliveryDialogCommand(
        val logisticsStore: LogisticsStore?,
        val isHideB2b: Boolean
    ) : ViewCommand<MapAddressPickerView>("openB2bDeliveryDialog", AddToEndStrategy::class.java) {
        override fun apply(target: MapAddressPickerView) {
            target.openB2bDeliveryDialog(logisticsStore, isHideB2b)
        }
    }

    /**
     * hideSpinner entries accumulate like the others; this class never removes them.
     */
    override fun hideSpinner() {
        val cmd = HideSpinnerCommand()
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        views.forEach { it.hideSpinner() }
        viewCommands.afterApply(cmd)
    }

    inner class HideSpinnerCommand :
        ViewCommand<MapAddressPickerView>("hideSpinner", AddToEndStrategy::class.java) {
        override fun apply(target: MapAddressPickerView) {
            target.hideSpinner()
        }
    }

    override fun restartMoveCamera() {
        val cmd = RestartMoveCameraCommand()
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        views.forEach { it.restartMoveCamera() }
        viewCommands.afterApply(cmd)
    }

    inner class RestartMoveCameraCommand :
        ViewCommand<MapAddressPickerView>("restartMoveCamera", AddToEndStrategy::class.java) {
        override fun apply(target: MapAddressPickerView) {
            target.restartMoveCamera()
        }
    }

    /**
     * The resource-id overload uses OneExecutionStateStrategy, whose beforeApply appends the
     * command and whose afterApply removes it. With a view attached, the message is shown once and
     * dropped. With none attached, the early return keeps it queued, so the next view to attach
     * shows it and Moxy then removes it.
     */
    override fun showMessage(resId: Int) {
        val cmd = ShowMessageCommand(resId)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        views.forEach { it.showMessage(resId) }
        viewCommands.afterApply(cmd)
    }

    /**
     * Shares the tag "showMessage" with ShowMessage1Command; OneExecutionStateStrategy removes by
     * command instance, so the two overloads do not displace each other in the queue.
     */
    inner class ShowMessageCommand(val resId: Int) : ViewCommand<MapAddressPickerView>(
        "showMessage", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(target: MapAddressPickerView) {
            target.showMessage(resId)
        }
    }

    /**
     * Same one-shot delivery as the resource-id overload; a string message and an id message
     * queued while detached are both shown on attach, in call order.
     */
    override fun showMessage(message: String) {
        val cmd = ShowMessage1Command(message)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        views.forEach { it.showMessage(message) }
        viewCommands.afterApply(cmd)
    }

    /**
     * The suffix only keeps this class name apart from ShowMessageCommand, since both overloads
     * share the method name.
     */
    inner class ShowMessage1Command(val message: String) : ViewCommand<MapAddressPickerView>(
        "showMessage", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(target: MapAddressPickerView) {
            target.showMessage(message)
        }
    }
}
