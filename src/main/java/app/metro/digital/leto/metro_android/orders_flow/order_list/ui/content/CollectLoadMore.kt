/*
 * Watches the list's scroll state and calls the load-more action when the list stays at its end. A
 * call only happens if the state passed in allowed loading more. The function suspends until its
 * coroutine is cancelled.
 */
package app.metro.digital.leto.metro_android.orders_flow.order_list.ui.content

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow

import app.metro.digital.leto.metro_android.orders_flow.order_list.commands.OrderListUiState

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

import unnamed.OrderListActions

@OptIn(FlowPreview::class)
internal suspend fun collectLoadMore(
    holder: OrderListActions,
    orderListState: OrderListUiState,
    listState: LazyListState,
) {
    val onLoadMore = holder.onLoadMore
    // The flag is read once, when the function is called. Later changes take effect only if the
    // collection is restarted.
    val canLoadMore = orderListState.canLoadMore
    // The value is true whenever the list cannot scroll further, including when all content fits
    // on screen.
    snapshotFlow { !listState.canScrollForward }
        .distinctUntilChanged()
        .debounce(300.milliseconds)
        .collect { reachedEnd ->
            if (reachedEnd && canLoadMore) {
                // `distinctUntilChanged` lets only changes through, and `debounce` needs a value
                // to hold for 300ms. So this runs once each time the list settles at its end, not
                // again while it stays there.
                onLoadMore()
            }
        }
}
