/*
 * Holds an id and a store id paired with availability text.
 */
package unnamed

data class ProductAvailability(
    val id: Int,
    val storeId: Int,
    val availabilityText: String,
)
