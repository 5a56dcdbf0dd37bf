/*
 * Shipping method picker action carrying the last used delivery address, which may be empty,
 * wrapped in Resource2.
 */
package unnamed

import app.metro.digital.leto.metro_android.core.optional.Optional

import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress

data class LastUsedDeliveryAddressReached(
    val deliveryAddress: Resource2<Optional<DeliveryAddress>>,
) : ShippingMethodPickerAction
