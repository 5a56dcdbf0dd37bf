/*
 * Holds a price, count and discount, each of which may be null.
 */
package unnamed

data class OnlineLevelDTO(
    val price: Double?,
    val count: Double?,
    val discount: Double?,
)
