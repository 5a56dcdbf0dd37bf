/*
 * Filter action that carries the list of selectable item attributes when the attributes filter is
 * clicked.
 */
package unnamed

import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.products.domain.model.ItemAttribute

data class SelectAttributesFilterClicked(
    val attributesFilter: List<Selectable<ItemAttribute>>
) : FilterAction
