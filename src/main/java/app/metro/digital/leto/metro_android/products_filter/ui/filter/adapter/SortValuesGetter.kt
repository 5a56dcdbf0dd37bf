/*
 * Exposes a ProductsFilterSortingItem's values list as a function object typed
 * (ProductsFilterSortingItem) -> List<*>.
 */
package app.metro.digital.leto.metro_android.products_filter.ui.filter.adapter

import unnamed.ProductsFilterSortingItem

internal object SortValuesGetter : (ProductsFilterSortingItem) -> List<*> {
  override fun invoke(
    data: ProductsFilterSortingItem
  ) = data.values

}
