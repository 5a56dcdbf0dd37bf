package app.metro.digital.leto.metro_android.products_filter.ui.filter.adapter

import unnamed.ProductAdditionalFilterItem

/**
 * Returns the item's values as an untyped list for the adapter.
 */
internal object AdditionalFilterValuesGetter : (ProductAdditionalFilterItem) -> List<*> {
  override fun invoke(
    data: ProductAdditionalFilterItem
  ) = data.values

}
