/*
 * Exposes a ProductAttributeValuesItem's values list as a function object typed
 * (ProductAttributeValuesItem) -> List<*>.
 */
package app.metro.digital.leto.metro_android.products_filter.ui.filter.adapter

import unnamed.ProductAttributeValuesItem

internal object AttributesFilterValuesGetter : (ProductAttributeValuesItem) -> List<*> {
  override fun invoke(
    data: ProductAttributeValuesItem
  ) = data.values

}
