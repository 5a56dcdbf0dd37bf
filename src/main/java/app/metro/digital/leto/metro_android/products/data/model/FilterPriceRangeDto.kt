/*
 * Holds the lower and upper bounds of a price filter, both nullable.
 */
package app.metro.digital.leto.metro_android.products.data.model

data class FilterPriceRangeDto(
    val min: Double?,
    val max: Double?,
)
