/*
 * Sealed set of action values for the product filter screen: loading filter data for a category, a
 * shopping list or a general request, loading the shop id, and subscribing to, updating or
 * clearing the filters held under a string key.
 */
package app.metro.digital.leto.metro_android.products_filter.presentation.filter.tea

import app.metro.digital.leto.metro_android.products.domain.SelectedFilter
import unnamed.FilterRequest

sealed interface FilterAction {

    data class LoadCategoryFiltersData(val model: FilterRequest) : FilterAction

    data class LoadShoppingListFiltersData(val model: FilterRequest) : FilterAction

    data object LoadShopId : FilterAction

    data class LoadFiltersData(val model: FilterRequest) : FilterAction

    data class SubscribeToProductFilters(val filtersKey: String) : FilterAction

    data class UpdateFilters(val filtersKey: String, val filters: SelectedFilter) : FilterAction

    data class ClearFilters(val filtersKey: String) : FilterAction

}
