/*
 * Draws one product row of an order's details in a lazy list. The row is taken by index from
 * products, padded, and handed to ItemStateContent. A divider follows every row except the final
 * one.
 */
package app.metro.digital.leto.metro_android.orders_flow.order_details.ui.content

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.ItemState
import unnamed.ItemStateContent
import unnamed.OrderDetailsActions
import unnamed.StateUpdateAction
import unnamed.appColors

class OrderProductsItemsIndexed3(
    val products: ArrayList<ItemState>,
    val allItems: ArrayList<Any?>,
    val handler: OrderDetailsActions
) {
    @Composable
    operator fun invoke(scope: Any?, index: Int) {
        // An index past the end of products throws here before anything is drawn.
        val product = (products[index])
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            ItemStateContent(
                modifier = null,
                item = product,
                onAction = remember(handler, index) { StateUpdateAction(handler, index) }
            )
        }

        // No divider after the last product
        if (index != allItems.size - 1) {
            // The last-row check uses the size of allItems, not products. With three items, index
            // 2 gets no divider and indexes 0 and 1 do.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 28.dp),
                color = appColors().divider,
                thickness = 1.dp
            )
        }
    }
}
