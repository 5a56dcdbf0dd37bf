/*
 * Requests the picker's reducer returns in a StateUpdate for work outside the state, each carrying
 * the data that work needs. Of these, AddressPickerReducer builds only GetNearestShop,
 * UpdateAddress, SaveDeliveryAddressInBasket and ChangeBasketOrderTypeAndAddress.
 */
package app.metro.digital.leto.metro_android.address.presentation.map.picker.tea

import android.location.Location
import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress
import app.metro.digital.leto.metro_android.models.AddressDto
import app.metro.digital.leto.metro_android.models.shop.ShopModel
import unnamed.LocationState
import unnamed.OrderDraftAddress

sealed interface PickerCommand {

    data class UpdateSelectedAddressInfo(
        val orderDraftAddress: OrderDraftAddress,
        val shop: ShopModel?,
    ) : PickerCommand

    object Refresh : PickerCommand

    data class GetUserLocation(
        val locationState: LocationState,
    ) : PickerCommand

    /**
     * Built only when findLocation returns a location from a result that has geo objects.
     */
    data class GetNearestShop(
        val location: Location,
    ) : PickerCommand

    data class GetLocationDetails(
        val address: String,
    ) : PickerCommand

    data class GetUserLocationDetails(
        val address: String,
    ) : PickerCommand

    data class ChangeBasketOrderTypeAndAddress(
        val address: DeliveryAddress,
    ) : PickerCommand

    object Dismiss : PickerCommand

    object Confirm : PickerCommand

    /**
     * The reducer sends the address with its id already set to the saved addressId.
     */
    data class UpdateAddress(
        val address: DeliveryAddress,
    ) : PickerCommand

    /**
     * Used when no saved addressId exists, with the delivery address converted to a DTO.
     */
    data class SaveDeliveryAddressInBasket(
        val addressDto: AddressDto,
    ) : PickerCommand

}
