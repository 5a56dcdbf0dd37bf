/*
 * Builds the order list screen from OrderListUiState and sends every tap to OrderListActions. The
 * selected tab keys both the scroll state and the load-more effect, so changing tabs gives a fresh
 * list position and a restarted collectLoadMore. The body switches on state.orders: Success draws
 * the list, Failure splits into the empty case and the error case, and anything else draws the
 * skeleton. The tab row is built from OrdersTabType.entries in declaration order, which is what
 * lets an enum ordinal stand for a tab index.
 */
package app.metro.digital.leto.metro_android.orders_flow.order_list.ui.content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Button
import androidx.compose.material.Scaffold
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.metro.digital.leto.metro_android.orders_flow.domain.model.exception.EmptyOrderListException
import app.metro.digital.leto.metro_android.orders_flow.order_list.OrdersTabType
import app.metro.digital.leto.metro_android.orders_flow.order_list.commands.OrderListUiState
import app.metro.digital.leto.metro_android.orders_flow.order_list.ui.components.OrdersLazyColumn
import app.metro.digital.leto.metro_android.orders_flow.order_list.ui.components.OrdersLazyColumnSkeleton
import unnamed.OrderListActions
import unnamed.Resource
import www.metro.com.R

/**
 * The order list screen: a toolbar with back and the title, the tabs, then the orders of the
 * selected tab (a skeleton while the first page loads; the next page is asked at the list's end).
 * No orders yet offers the catalogue; a failed load offers a retry.
 */
@Composable
internal fun OrderListContent(state: OrderListUiState, actions: OrderListActions) {
    // One scroll state per tab: a new tab starts at its top.
    val listState = key(state.selectedTab) { rememberLazyListState() }
    // A change to any key cancels the running collectLoadMore and starts it again with the current
    // state and list state. Without canLoadMore among the keys, the effect would keep the value it
    // captured when it was first launched.
    LaunchedEffect(state.selectedTab, state.canLoadMore, listState) {
        collectLoadMore(actions, state, listState)
    }
    Scaffold(
        topBar = {
            Column {
                // The navigation icon is a text button showing an arrow character, and it calls
                // onBackClick.
                TopAppBar(
                    title = { Text(stringResource(R.string.my_orders)) },
                    navigationIcon = { TextButton(onClick = { actions.onBackClick() }) { Text("\u2190") } },
                )
                // The ordinal works as the index because the tabs below come from entries in the
                // same order. For example, Offline has ordinal 2 and is the third tab.
                TabRow(selectedTabIndex = state.selectedTab.ordinal) {
                    OrdersTabType.entries.forEach { tab ->
                        Tab(
                            selected = tab == state.selectedTab,
                            onClick = { actions.onTabSelected(tab) },
                            text = { Text(stringResource(tab.titleRes())) },
                        )
                    }
                }
            }
        },
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding), horizontalAlignment = Alignment.CenterHorizontally) {
            // Only Success and Failure are matched by name; every other Resource value falls
            // through to the skeleton. The list also receives canLoadMore as its enabled flag.
            when (val orders = state.orders) {
                is Resource.Success -> OrdersLazyColumn(
                    orders = orders.data,
                    onOrderClick = { orderId, receiptType -> actions.onOrderClick(orderId, receiptType) },
                    listState = listState,
                    enabled = state.canLoadMore,
                )

                is Resource.Failure -> if (orders.throwable is EmptyOrderListException) {
                    // A Failure caused by EmptyOrderListException is shown as "no orders yet",
                    // with a way to the catalogue, not as an error.
                    Text(stringResource(R.string.orders_description_text), Modifier.padding(24.dp))
                    Button(onClick = { actions.onCatalogActionClick() }) { Text(stringResource(R.string.go_to_catalog)) }
                } else {
                    // Any other throwable counts as a failed load and offers onRefreshClick as a
                    // retry.
                    Text(stringResource(R.string.something_went_wrong), Modifier.padding(24.dp))
                    Button(onClick = { actions.onRefreshClick() }) { Text(stringResource(R.string.refresh)) }
                }

                else -> OrdersLazyColumnSkeleton()
            }
        }
    }
}

/**
 * The when is an exhaustive expression over the enum, so adding a tab will not compile until it is
 * given a title here.
 */
private fun OrdersTabType.titleRes(): Int = when (this) {
    OrdersTabType.All -> R.string.tab_all
    OrdersTabType.Online -> R.string.tab_online
    OrdersTabType.Offline -> R.string.orders_tab_offline
}
