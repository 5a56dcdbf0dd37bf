/*
 * Exposes an AdditionalFilterItems' values list as a function object typed (AdditionalFilterItems)
 * -> List<*>.
 */
package app.metro.digital.leto.metro_android.products_filter.ui.filter.adapter

import unnamed.AdditionalFilterItems

internal object AdditionalFilterValuesGetter : (AdditionalFilterItems) -> List<*> {
  override fun invoke(
    data: AdditionalFilterItems
  ) = data.values

}
