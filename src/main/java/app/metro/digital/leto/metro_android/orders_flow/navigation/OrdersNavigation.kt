/*
 * Parcelable navigation targets for the orders flow, which are either an order list with its
 * params or one order's details. Because the class is sealed, a when over it can cover every case.
 */
package app.metro.digital.leto.metro_android.orders_flow.navigation

import android.os.Parcelable
import app.metro.digital.leto.metro_android.orders_flow.order_details.OrderDetailsArguments
import app.metro.digital.leto.metro_android.orders_flow.order_list.OrderListParams
import kotlinx.parcelize.Parcelize

sealed class OrdersNavigation : Parcelable {
    @Parcelize
    data class Orders(
        val params: OrderListParams
    ) : OrdersNavigation()

    @Parcelize
    data class Details(
        val params: OrderDetailsArguments
    ) : OrdersNavigation()
}
