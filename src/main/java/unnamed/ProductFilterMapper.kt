/*
 * Builds product listing filters for a GraphQL query. It produces a price range rounded outward, a
 * list of field filters from the current selection and category, and flag counts from an argument
 * filter answer.
 */
package unnamed

import app.metro.digital.leto.metro_android.products.domain.SelectedFilter
import app.metro.digital.leto.metro_android.products.domain.model.AdditionalFilterPreResults
import app.metro.digital.leto.metro_android.type.FieldFilter
import app.metro.digital.leto.metro_android.type.Range
import com.apollographql.apollo.api.Input

internal object ProductFilterMapper {
    /**
     * Returns null unless both base prices exist. Minima are floored and maxima ceiled, so 12.3 to
     * 45.1 becomes 12 to 46.
     */
    fun createPriceRange(
        minPrice: Double?,
        maxPrice: Double?,
        minPriceWithBadges: Double?,
        maxPriceWithBadges: Double?
    ) = if (minPrice != null && maxPrice != null) {
        ProductFiltersData.RangeFilterData(
            minPrice = kotlin.math.floor(minPrice).toInt(),
            maxPrice = kotlin.math.ceil(maxPrice).toInt(),
            minFilteredPrice = minPriceWithBadges?.let { kotlin.math.floor(it).toInt() },
            maxFilteredPrice = maxPriceWithBadges?.let { kotlin.math.ceil(it).toInt() }
        )
    } else null

    fun buildFilters(
        priceRange: ProductFiltersData.RangeFilterData?,
        selectedFilter: SelectedFilter,
        categoryId: String?
    ): List<FieldFilter> = buildList {
        // The main_article filter with value "0" always comes first, even when nothing is
        // selected.
        add(FieldFilter("main_article", value = Input.fromNullable("0")))

        val priceRangeFilter = selectedFilter.priceRange
        val hasBadge = selectedFilter.anyFiltersSelected
        val selectedMin = priceRange?.minPriceFor(hasBadge)
        val selectedMax = priceRange?.maxPriceFor(hasBadge)

        // A price filter is added only when both selected bounds exist and differ from the range's
        // bounds, so a range of 10..50 with 10..50 selected adds none.
        if (priceRangeFilter?.selectedMin != null &&
            priceRangeFilter.selectedMax != null &&
            !(selectedMin == priceRangeFilter.selectedMin && selectedMax == priceRangeFilter.selectedMax)
        ) {
            add(FieldFilter(
                "stocks.prices_per_unit.price",
                range = Input.fromNullable(Range(Input.absent(), Input.absent(),
                    Input.optional(priceRangeFilter.selectedMin), Input.optional(priceRangeFilter.selectedMax)))
            ))
        }

        // A null or blank category id adds no category filter.
        categoryId?.takeIf { it.isNotBlank() }?.let {
            add(FieldFilter("categories.id", value = Input.fromNullable(it)))
        }
    }

    // Each count of the answer's argument filters goes to the flag of its own name.
    fun toAdditionalFilterPreResults(dto: ArgumentFilterDto?) = AdditionalFilterPreResults(
        isPromo = NumberUtils.orZero(dto?.isPromo),
        inStock = NumberUtils.orZero(dto?.inStock),
        eshopAvailability = NumberUtils.orZero(dto?.eshopAvailability),
        priceLevelsOnline = NumberUtils.orZero(dto?.priceLevelsOnline),
        gurman = NumberUtils.orZero(dto?.gurman)
    )
}
