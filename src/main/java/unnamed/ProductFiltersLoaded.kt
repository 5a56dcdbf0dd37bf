package unnamed

/**
 * An Event4 that wraps the filter data in a Resource2 rather than bare data.
 */
data class ProductFiltersLoaded(
    val filtersData: Resource2<ProductFiltersData>
) : Event4
