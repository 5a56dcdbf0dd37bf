/*
 * Renders one attribute row of a grid by index, padded 16 dp horizontally and 4 dp vertically. It
 * passes whether the attribute is a filter, along with the filter-click callback from the given
 * actions.
 */
package app.metro.digital.leto.metro_android.product_details.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.metro.digital.leto.metro_android.product_details.domain.model.Attribute

import unnamed.AttributeRow
import unnamed.GridItemScope
import unnamed.ProductDetailsActions

class AttributeListContent(
    val items: List<Attribute>,
    val renderer: ProductDetailsActions.AttributeListActions
) {
    @Composable
    operator fun invoke(
        itemScope: GridItemScope,
        index: Int
    ) {
        // index must lie within items, or the lookup throws.
        val attribute = items[index]
        AttributeRow(
            attribute,
            attribute.isFilter,
            Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
            renderer.onAttributeFilterClick
        )
    }
}
