package unnamed

import app.metro.digital.leto.metro_android.catalog.presentation.type.CategoryType
import app.metro.digital.leto.metro_android.products.domain.SelectedFilter

/**
 * What a listing's filters are asked for with (the filters' GetProductFiltersModel): the chosen
 * filters, the price bounds loaded before, and the listing they belong to.
 */
data class FilterRequest(
    val selectedFilter: SelectedFilter,
    val priceRange: ProductFiltersData.RangeFilterData?,
    val query: String,
    val entryPoint: CategoryType,
    val shopId: Int,
    val categoryPath: String,
    val categoryId: String,
    val isPreviouslyPurchased: Boolean,
    val brand: String?,
    val shoppingListId: Int?,
    val inStock: Boolean,
)
