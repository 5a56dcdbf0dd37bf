package unnamed

import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.products.domain.model.ItemAttribute

/**
 * State of the filters' attribute values store (written from ItemAttributeReducer): all values,
 * the search text, and the values whose text matches it.
 */
data class AttributeFilterSelectionState(
    val searchText: String = "",
    val attributes: List<Selectable<ItemAttribute>> = emptyList(),
    val filteredAttributes: List<Selectable<ItemAttribute>> = emptyList(),
)
