package app.metro.digital.leto.metro_android.products_filter.ui.filter.adapter

import unnamed.SortFilterItem

/**
 * Returns the item's values as an untyped list for the adapter.
 */
internal object SortValuesGetter : (SortFilterItem) -> List<*> {
  override fun invoke(
    data: SortFilterItem
  ) = data.values

}
