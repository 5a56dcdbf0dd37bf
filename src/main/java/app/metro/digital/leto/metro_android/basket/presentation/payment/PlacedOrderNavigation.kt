package app.metro.digital.leto.metro_android.basket.presentation.payment

import androidx.navigation.NavController
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.flow.orders.OrdersRouterFragmentArgs
import app.metro.digital.leto.metro_android.orders_flow.domain.model.OrderReceiptType
import app.metro.digital.leto.metro_android.orders_flow.navigation.OrdersNavigation
import app.metro.digital.leto.metro_android.orders_flow.order_details.OrderDetailsArguments

/**
 * Opens a placed order's details in the orders graph, as the checkout's screens do once the order is placed (the
 * order status screen is lost: the details load the order by its id).
 */
internal fun NavController.openPlacedOrder(orderId: String) {
    val details = OrdersNavigation.Details(OrderDetailsArguments(orderId, OrderReceiptType.Online, true))
    navigate(R.id.orders_graph, OrdersRouterFragmentArgs(details).toBundle())
}
