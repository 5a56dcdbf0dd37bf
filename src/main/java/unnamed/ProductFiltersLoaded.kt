package unnamed

/**
 * An Event4 that wraps the filter data in a Resource rather than bare data.
 */
data class ProductFiltersLoaded(
    val filtersData: Resource<ProductFiltersData>
) : FilterAction
