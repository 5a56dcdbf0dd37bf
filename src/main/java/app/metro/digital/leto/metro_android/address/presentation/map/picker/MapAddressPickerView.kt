/*
 * Defines the screen contract a presenter drives while the user picks a delivery address on a map:
 * suggestions, the picked address with its bottom sheet state and optional shop, the user's
 * location, dialogs, and sheet and camera control. The interface-level @AddToEnd makes Moxy queue
 * every call and replay it, in call order, to each view that attaches later. The two showMessage
 * overrides switch to @OneExecution so a message is delivered once and not shown again after the
 * view is recreated.
 */
package app.metro.digital.leto.metro_android.address.presentation.map.picker

import android.location.Location

import app.metro.digital.leto.metro_android.address.presentation.model.AddressBottomSheetState
import app.metro.digital.leto.metro_android.address.presentation.model.AddressSuggestion
import app.metro.digital.leto.metro_android.address.presentation.model.Params
import app.metro.digital.leto.metro_android.address.presentation.model.PickedDeliveryAddress
import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress
import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.LogisticsStore
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.rx.Determinate
import app.metro.digital.leto.metro_android.core.validation.base.ValidationResult
import app.metro.digital.leto.metro_android.models.Address
import app.metro.digital.leto.metro_android.shop.data.model.ShopWithDistance

import moxy.viewstate.strategy.alias.AddToEnd
import moxy.viewstate.strategy.alias.OneExecution

@AddToEnd
interface MapAddressPickerView : BaseMvpView {

    fun showSuggestions(suggestions: List<AddressSuggestion>)
    /**
     * The triple bundles the picked address, the bottom sheet state to show it in and a shop with
     * distance; the Optional may hold no shop.
     */
    fun showDeliveryAddress(triple: Triple<PickedDeliveryAddress, AddressBottomSheetState, Optional<ShopWithDistance>>)
    fun showDeliveryMapAddress(address: Address)
    fun onCurrentUserLocationLoaded(location: Location)
    fun close(determinate: Determinate)
    fun onAddressPicked(deliveryAddress: DeliveryAddress?)
    fun checkErrorAddress(
        shop: Optional<ShopWithDistance>,
        addressHasHouse: Boolean,
        stateBottomSheet: AddressBottomSheetState
    )

    fun showConfirmSaveDialog()
    fun openEditAddressDetails(params: Params)
    fun updateCommentInputState(validationResult: ValidationResult<*>)

    fun openExpressDeliveryDialog(logisticsStore: LogisticsStore?)
    fun setScreenState(stateBottomSheet: AddressBottomSheetState)
    fun setStateCollapsed()
    fun showContainerAddressDetermination(isVisible: Boolean)
    fun showCurrentAddress(address: Address?)
    fun openB2bDeliveryDialog(logisticsStore: LogisticsStore?, isHideB2b: Boolean)
    fun hideSpinner()
    fun restartMoveCamera()
    /**
     * The override exists only to change the strategy; the body defers to the BaseMvpView default,
     * and the annotation keeps the message from being replayed on reattach.
     */
    @OneExecution
    override fun showMessage(resId: Int) {
        super.showMessage(resId)
    }

    @OneExecution
    override fun showMessage(message: String) {
        super.showMessage(message)
    }
}
