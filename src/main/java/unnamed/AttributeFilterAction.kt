/*
 * Actions an attribute filter can emit: close with the selectable attributes, dismiss, or reset.
 */
package unnamed

import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.products.domain.model.ItemAttribute

sealed interface AttributeFilterAction {

    data class CloseWithResult(
        val attributes: List<Selectable<ItemAttribute>>,
    ) : AttributeFilterAction

    object Dismiss : AttributeFilterAction

    object Reset : AttributeFilterAction
}
