/*
 * Shows the order cards in a scrolling column, keyed by order id, and passes each card's id and
 * receipt type to the click callback. When `enabled` is true, one extra item holding the
 * shimmering skeleton is added after the last card. The caller owns `listState`, so it can watch
 * how far the list has scrolled. `OrdersLazyColumnSkeleton` can also be used on its own.
 */
package app.metro.digital.leto.metro_android.orders_flow.order_list.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import app.metro.digital.leto.metro_android.orders_flow.domain.model.OrderReceiptType
import app.metro.digital.leto.metro_android.orders_flow.order_list.commands.OrderListUiState

import unnamed.OrderTeaItem
import unnamed.AppColors
import unnamed.shimmer

@Composable
internal fun OrdersLazyColumn(
    orders: List<OrderListUiState.OrderCard>,
    onOrderClick: (String, OrderReceiptType) -> Unit,
    listState: LazyListState,
    enabled: Boolean,
) {
    // Cards sit 16dp in from each side with 8dp at the top and bottom, and there is an 8dp gap
    // between items.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(
            horizontal = 16.dp,
            vertical = 8.dp,
        ),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        items(
            items = orders,
            key = { card: OrderListUiState.OrderCard -> card.orderId },
        ) { card: OrderListUiState.OrderCard ->
            OrderTeaItem(
                card = card,
                onClick = { onOrderClick(card.orderId, card.type) },
                modifier = Modifier.fillMaxWidth(),
            )
        }
        // The skeleton is the last item, so it appears below the real cards and does not replace
        // them.
        if (enabled) {
            item { OrdersLazyColumnSkeleton() }
        }
    }
}

/** Skeleton placeholder of six order cards. */
@Composable
fun OrdersLazyColumnSkeleton(modifier: Modifier = Modifier) {
    // This padding matches the lazy column's content padding, so the placeholders line up with the
    // cards.
    Column(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Six 124dp boxes with five 8dp gaps take 784dp, or 800dp with the vertical padding.
        repeat(6) {
            Box(
                modifier = Modifier
                    .shimmer()
                    .fillMaxWidth()
                    .height(124.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(AppColors.current.placeholder),
            )
        }
    }
}
