/*
 * Carries a product filter with an optional price range and optional attribute filters.
 */
package app.metro.digital.leto.metro_android.products.data.model

data class ProductsFilterDto(
    val priceRange: FilterPriceRangeDto?,
    val attributes: List<FilterAttributeDto>?,
)
