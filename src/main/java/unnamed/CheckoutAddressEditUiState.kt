/*
 * Checkout address edit state: loading flag plus optional flat, entrance, floor and intercom.
 */
package unnamed

internal data class CheckoutAddressEditUiState(
    val isLoading: Boolean = false,
    val flatNumber: String? = null,
    val entrance: String? = null,
    val floor: String? = null,
    val intercom: String? = null
)
