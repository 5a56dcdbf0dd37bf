/*
 * Describes what the order-list screen renders: order cards, the selected tab, pagination flags
 * and recommendations, with orders and recommendations starting as Loading.
 */
package app.metro.digital.leto.metro_android.orders_flow.order_list.commands

import app.metro.digital.leto.metro_android.components.recommendations.state.RecommendationListUi
import app.metro.digital.leto.metro_android.core.Text
import app.metro.digital.leto.metro_android.core.Text.StringResourceText
import app.metro.digital.leto.metro_android.orders_flow.domain.model.OrderReceiptType
import app.metro.digital.leto.metro_android.orders_flow.order_list.OrdersTabType
import unnamed.FormattedPrice
import unnamed.OrderUiStatus
import unnamed.Resource

internal data class OrderListUiState(
    val orders: Resource<List<OrderCard>> = Resource.Loading(),
    val selectedTab: OrdersTabType = OrdersTabType.All,
    val hasMorePagesToLoad: Boolean = false,
    val isPaginationInErrorState: Boolean = false,
    val recommendations: Resource<RecommendationListUi> = Resource.Loading(),
) {

    /**
     * Computed once when the instance is built. As a body property it is left out of equals and
     * copy, but every copied instance recomputes it; for example, more pages combined with a
     * pagination error gives false.
     */
    val canLoadMore: Boolean = hasMorePagesToLoad && !isPaginationInErrorState

    /**
     * One list row. Offline cards leave orderNumber and status null, while online cards fill the
     * number only when an id exists.
     */
    data class OrderCard(
        val orderId: String,
        val orderTitle: StringResourceText,
        val orderNumber: Text?,
        val status: OrderUiStatus?,
        val price: FormattedPrice,
        val productsCountText: StringResourceText,
        val type: OrderReceiptType,
    )
}
