/*
 * Either delivery, carrying four apartment access details as plain strings, or pickup, which
 * carries no data.
 */
package unnamed

sealed class DeliveryOption {
    data class Delivery(
        val flatNumber: String,
        val entrance: String,
        val floor: String,
        val intercom: String
    ) : DeliveryOption()

    data object Pickup : DeliveryOption()
}
