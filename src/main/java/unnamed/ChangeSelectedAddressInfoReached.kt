/*
 * Picker action delivering the selected address as a Resource2 wrapping an Optional.
 */
package unnamed

import app.metro.digital.leto.metro_android.core.optional.Optional

data class ChangeSelectedAddressInfoReached(
    val selectedAddressInfo: Resource2<Optional<OrderDraftAddress>>
) : ShippingMethodPickerAction
