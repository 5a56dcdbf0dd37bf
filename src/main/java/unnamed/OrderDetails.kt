/*
 * Holds one order description string as an immutable value.
 */
package unnamed

data class OrderDetails(
    val orderDescriptionText: String,
)
