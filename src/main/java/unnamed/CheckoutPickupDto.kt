package unnamed

import java.util.Date

/** Pickup of a started order: its interval and the pickup location's address (StartOrder mutation). */
data class CheckoutPickupDto(
    val from: Date,
    val to: Date,
    val address: String,
)
