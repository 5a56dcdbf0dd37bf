/*
 * Lists the one-off actions the shipping method picker can request: closing the address flow, two
 * confirmation dialogs, a location permission check, opening address creation, a per-address
 * actions menu and showing an error message.
 */
package app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.tea

import androidx.annotation.StringRes

import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress
import app.metro.digital.leto.metro_android.models.shop.ShopModel

sealed interface ShippingMethodPickerEffect {
    data object CloseAddressFlow : ShippingMethodPickerEffect
    data object ShowConfirmChangeDeliveryAddressDialog : ShippingMethodPickerEffect
    data object CheckLocationPermission : ShippingMethodPickerEffect
    /**
     * The field holds a ShopModel, not a delivery address.
     */
    data class ShowConfirmChangeShopDialog(
        val address: ShopModel,
    ) : ShippingMethodPickerEffect

    data object OpenAddAddress : ShippingMethodPickerEffect

    data class ShowMoreActionsMenu(
        val address: DeliveryAddress,
    ) : ShippingMethodPickerEffect

    /**
     * Holds an Android string resource id rather than text, so the receiver resolves the message.
     */
    data class ShowError(
        @StringRes val errorResId: Int,
    ) : ShippingMethodPickerEffect
}
