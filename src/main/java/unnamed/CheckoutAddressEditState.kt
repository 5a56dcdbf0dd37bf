/*
 * State for editing a checkout address: a loading flag, a base Address and nullable flat,
 * entrance, floor and intercom values.
 */
package unnamed

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.Address

internal data class CheckoutAddressEditState(
    val isLoading: Boolean,
    val defaultAddress: Address,
    val flatNumber: String?,
    val entrance: String?,
    val floor: String?,
    val intercom: String?,
)
