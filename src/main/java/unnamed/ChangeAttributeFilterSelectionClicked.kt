package unnamed

import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.products.domain.model.ItemAttribute

/**
 * A filter action that carries the clicked attribute value, chosen or not.
 */
data class ChangeAttributeFilterSelectionClicked(val attributeFilter: Selectable<ItemAttribute>) : FilterAction
