/*
 * Pairs the optionally clicked attribute with the search text; createAttributes destructures it
 * positionally, so field order matters.
 */
package app.metro.digital.leto.metro_android.productsAttribute.domain.model

import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.products.domain.model.ItemAttribute

data class ParametersFiltersValue(
  val selectedFilterAttribute: Optional<Selectable<ItemAttribute>>,
  val searchQuery: String
)
