/*
 * Immutable snapshot of the products filter screen, in which values loaded asynchronously, such as
 * the shop id and the fetched filters, are wrapped in Resource, and the product count and manual
 * input may be null.
 */
package unnamed

import app.metro.digital.leto.metro_android.products.domain.SelectedFilter
import app.metro.digital.leto.metro_android.products_filter.presentation.filter.ListingInfo

data class ProductsFilterState(
    val listingInfo: ListingInfo,
    val shopIdResource: Resource<Int>,
    val isLoadingProductFilters: Boolean,
    val selectedFilter: SelectedFilter,
    val productsCount: Int?,
    val isClosed: Boolean,
    val loadedFilters: Resource<ProductFiltersData>,
    val manualInputState: ManualInputState?,
    val analyticsFilterList: List<SearchOption>,
)
