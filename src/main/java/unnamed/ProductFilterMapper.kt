package unnamed

import app.metro.digital.leto.metro_android.products.domain.SelectedFilter
import app.metro.digital.leto.metro_android.products.domain.model.AdditionalFilterPreResults

internal object ProductFilterMapper {
    /**
     * Returns null unless both regular bounds are present. Bounds are widened to whole numbers, so
     * 12.4..57.2 becomes 12..58. Badge bounds are rounded the same way when present.
     */
    internal fun createPriceRange(
        minPrice: Double?,
        maxPrice: Double?,
        minPriceWithBadges: Double?,
        maxPriceWithBadges: Double?
    ) = if (minPrice != null && maxPrice != null) {
        RangeFilterData(
            minPriceRegular = kotlin.math.floor(minPrice).toInt(),
            maxPriceRegular = kotlin.math.ceil(maxPrice).toInt(),
            minPriceBested = minPriceWithBadges?.let { kotlin.math.floor(it).toInt() },
            maxPriceBested = maxPriceWithBadges?.let { kotlin.math.ceil(it).toInt() }
        )
    } else null

    internal fun buildFilters(
        priceRange: RangeFilterData?,
        selectedFilter: SelectedFilter,
        categoryId: String?
    ): List<FieldFilter> = buildList {
        // Always the first filter, added before any optional ones.
        add(FieldFilter(filter = "main_article", value = x87.c("0")))

        val priceRangeFilter = selectedFilter.priceRange
        val hasBadge = selectedFilter.anyFiltersSelected
        val selectedMin = priceRange?.minPriceFor(hasBadge)
        val selectedMax = priceRange?.maxPriceFor(hasBadge)

        // A price filter is sent only when both selected bounds are set. It is skipped when they
        // equal the full range for the current badge state.
        if (priceRangeFilter?.selectedMin != null &&
            priceRangeFilter.selectedMax != null &&
            !(selectedMin == priceRangeFilter.selectedMin && selectedMax == priceRangeFilter.selectedMax)
        ) {
            add(FieldFilter(
                filter = "stocks.prices_per_unit.price",
                valueRange = x87.c(PriceRangeInput(
                    minimum = priceRangeFilter.selectedMin?.let { x87.c(it) } ?: x87.a,
                    maximum = priceRangeFilter.selectedMax?.let { x87.c(it) } ?: x87.a
                ))
            ))
        }

        // A null or blank category id adds no category filter.
        categoryId?.takeIf { it.isNotBlank() }?.let {
            add(FieldFilter(
                filter = "categories.id",
                value = x87.c(it)
            ))
        }
    }

    internal fun ArgumentFilterDto?.toAdditionalFilterPreResults() = AdditionalFilterPreResults(
        isPromo = this?.isPromo.normalizeToRange(),
        inStock = this?.inStock.normalizeToRange(),
        eshopAvailability = this?.eshopAvailability.normalizeToRange(),
        gurman = this?.priceLevelsOnline.normalizeToRange(),
        priceLevelsOnline = this?.gurman.normalizeToRange()
    )
}
