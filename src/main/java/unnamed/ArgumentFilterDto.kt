/*
 * Product filter flags, each held as an optional integer.
 */
package unnamed

data class ArgumentFilterDto(
    val eshopAvailability: Int?,
    val inStock: Int?,
    val isPromo: Int?,
    val priceLevelsOnline: Int?,
    val gurman: Int?,
)
