/*
 * Holds the order-list screen's full internal state: the host and selected tabs, paged order
 * highlights with their paginator, recommendation paging, address, basket contents for product
 * counts and the card-holder id. Remote data is wrapped in Resource so that each part can be
 * loading, loaded or failed on its own.
 */
package app.metro.digital.leto.metro_android.orders_flow.order_list.commands

import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName
import app.metro.digital.leto.metro_android.orders_flow.order_list.OrdersTabType
import unnamed.AddressState
import unnamed.BasketResponse
import app.metro.digital.leto.metro_android.core.optional.Optional
import unnamed.OrderListItem
import unnamed.PagingState
import unnamed.Resource

internal data class OrderListState(
    val hostTabName: TabName,
    val selectedTab: OrdersTabType,
    val orderHighlightsPaginator: OrderHighlightsPaginator,
    val orderHighlights: Resource<List<OrderListItem>>,
    val recommendations: PagingState,
    val isPaginationInErrorState: Boolean,
    val address: AddressState?,
    val productsCountInfo: Resource<Optional<BasketResponse>>,
    val isRecommendationSliderShown: Boolean,
    val shownRecommendedProductArticles: Set<String>,
    val functionalName: String,
    val cardHolderId: Resource<Optional<String>>,
) {
    /**
     * Paging cursor for order highlights. Its defaults start at page 0, assume more pages exist
     * and have no load in flight, so the first page request can go ahead.
     */
    data class OrderHighlightsPaginator(
        val currentPage: Int = 0,
        val hasMore: Boolean = true,
        val isLoadingNextPage: Boolean = false,
    )
}
