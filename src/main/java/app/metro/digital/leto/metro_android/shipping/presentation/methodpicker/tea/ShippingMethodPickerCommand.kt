/*
 * Lists the commands of the shipping method picker as a sealed interface, so a when over a command
 * can be checked for exhaustiveness. Commands without data are singleton objects, while commands
 * that carry data are data classes compared by their fields.
 */
package app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.tea

import android.location.Location
import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress
import app.metro.digital.leto.metro_android.models.shop.ShopModel
import unnamed.LocationState
import unnamed.OrderDraftAddress

internal sealed interface ShippingMethodPickerCommand {
    object Cancel : ShippingMethodPickerCommand
    object Start : ShippingMethodPickerCommand
    object Refresh : ShippingMethodPickerCommand
    object Retry : ShippingMethodPickerCommand
    object Close : ShippingMethodPickerCommand
    object Back : ShippingMethodPickerCommand
    object Confirm : ShippingMethodPickerCommand
    /**
     * Reset and Dismiss are plain classes, not objects, so each instance is distinct and two of
     * them are equal only if they are the same instance.
     */
    class Reset : ShippingMethodPickerCommand
    class Dismiss : ShippingMethodPickerCommand

    data class GetNearestShop(val location: Location) : ShippingMethodPickerCommand
    data class GetUserLocation(val locationState: LocationState) : ShippingMethodPickerCommand
    data class DeleteAddress(val id: Int) : ShippingMethodPickerCommand
    /**
     * The coordinates list has a star-projected element type, so readers get its elements only as
     * Any?.
     */
    data class GetAddressB2bInfo(val coordinates : ArrayList<*>) : ShippingMethodPickerCommand
    data class ChangeSelectedAddress(val address: DeliveryAddress) : ShippingMethodPickerCommand
    data class ChangeSelectedShop(val shop: ShopModel) : ShippingMethodPickerCommand

    /**
     * Both fields are nullable, so either the address info or the shop may be absent.
     */
    data class UpdateAddressInfo(
        val addressInfo : OrderDraftAddress?, val shop : ShopModel?
    ) : ShippingMethodPickerCommand
}
