/*
 * Groups a hint and a discount text with their DiscountLevels.
 */
package unnamed

data class State(
    val hint: String,
    val discount: String,
    val levels: DiscountLevels,
)
