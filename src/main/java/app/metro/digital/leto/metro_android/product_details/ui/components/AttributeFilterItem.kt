/*
 * Renders one attribute filter chip for each list index, passing the attribute's name and value
 * and a callback that reports that attribute when clicked.
 */
package app.metro.digital.leto.metro_android.product_details.ui.components

import androidx.compose.runtime.Composable

import app.metro.digital.leto.metro_android.product_details.domain.model.SingleValueAttribute

import unnamed.AttributeFilterChip
import unnamed.ItemScope

class AttributeFilterItem(
    val items: List<SingleValueAttribute>,
    val onAttributeClick: (SingleValueAttribute) -> Unit
) {
    @Composable
    operator fun invoke(
        itemScope: ItemScope,
        index: Int
    ) {
        // index must lie within items, or the lookup throws.
        val attr = items[index]
        AttributeFilterChip(
            attr.name,
            attr.value,
            { onAttributeClick(attr) },
            null
        )
    }
}
