/*
 * Carries the delivery address to delete as a ShippingMethodPickerAction.
 */
package unnamed

import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress

data class OnDeleteAddressClicked(
    val address: DeliveryAddress,
) : ShippingMethodPickerAction
