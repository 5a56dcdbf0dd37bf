package app.metro.digital.leto.metro_android.products_filter.ui.filter.adapter

import unnamed.AttributesFilterItem

/**
 * Returns the item's values as an untyped list for the adapter.
 */
internal object AttributesFilterValuesGetter : (AttributesFilterItem) -> List<*> {
  override fun invoke(
    data: AttributesFilterItem
  ) = data.values

}
