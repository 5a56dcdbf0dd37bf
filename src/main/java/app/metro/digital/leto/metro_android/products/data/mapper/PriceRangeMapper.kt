/*
 * Turns the filter's price bounds into an integer PriceRange whose selected bounds start equal to
 * its full bounds.
 */
package app.metro.digital.leto.metro_android.products.data.mapper

import app.metro.digital.leto.metro_android.products.data.model.FilterPriceRangeDto
import app.metro.digital.leto.metro_android.products.domain.model.ProductsFilter
import kotlin.math.roundToInt

object PriceRangeMapper {

    private const val TERM_COUNT = 1

    fun createPriceRange(priceRangeDto: FilterPriceRangeDto?): ProductsFilter.PriceRange {
        // Bounds are rounded to the nearest Int, and a missing bound becomes Int.MIN_VALUE.
        val minPrice = priceRangeDto?.min?.roundToInt() ?: Int.MIN_VALUE
        val maxPrice = priceRangeDto?.max?.roundToInt() ?: Int.MIN_VALUE

        // range counts the whole values inclusively: min 10.4 and max 99.6 round to 10 and 100,
        // giving 100 - 10 + 1 = 91. If either bound is missing, it is 1.
        return ProductsFilter.PriceRange(
            selectedMin = minPrice,
            selectedMax = maxPrice,
            min = minPrice,
            max = maxPrice,
            range = if (priceRangeDto?.min == null || priceRangeDto?.max == null) TERM_COUNT else maxPrice - minPrice + TERM_COUNT
        )
    }
}
