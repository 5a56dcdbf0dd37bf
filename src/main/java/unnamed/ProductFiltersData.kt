/*
 * Carries product attribute filters, additional pre-results, an optional price range and a total
 * count.
 */
package unnamed

import app.metro.digital.leto.metro_android.products.domain.model.AdditionalFilterPreResults
import app.metro.digital.leto.metro_android.products.domain.model.ProductsFilter

data class ProductFiltersData(
    val attributeFilters: List<ProductsFilter.Attribute>,
    val additionalFilterPreResults: AdditionalFilterPreResults,
    val priceRangeFilterData: RangeFilterData?,
    val total: Int
) {
    override fun toString(): String =
        "GetProductFiltersData(attributeFilters=$attributeFilters, additionalFilterPreResults=$additionalFilterPreResults, priceRangeFilterData=$priceRangeFilterData, total=$total)"

    data class RangeFilterData(
        val minPrice: Int,
        val maxPrice: Int,
        val minFilteredPrice: Int?,
        val maxFilteredPrice: Int?
    ) {
        /**
         * A true isSelected returns the filtered bound, which is null when that bound is null;
         * false returns the full bound. For example, minPrice 10 with minFilteredPrice 25 gives
         * 25.0 or 10.0.
         */
        fun minPriceFor(isSelected: Boolean): Double? = if (isSelected) minFilteredPrice?.toDouble() else minPrice?.toDouble()
        /**
         * Makes the same choice as minPriceFor, applied to the upper bound.
         */
        fun maxPriceFor(isSelected: Boolean): Double? = if (isSelected) maxFilteredPrice?.toDouble() else maxPrice?.toDouble()
    }
}
