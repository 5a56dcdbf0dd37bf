/*
 * Builds navigation into the orders flow: every route call packs an OrdersNavigation value into
 * the router fragment's argument bundle and opens the orders graph with it. The nested objects
 * only choose which OrdersNavigation case to send, details of one order or the full list.
 * AllOrders also hands out the close result that OrdersFragment publishes.
 */
package app.metro.digital.leto.metro_android.core.navigation.destinations

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderStart
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.UnavailableProductList
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult
import app.metro.digital.leto.metro_android.core.navigation.action.NavigationAction
import app.metro.digital.leto.metro_android.flow.catalog.orders.presentation.OrdersFragment
import app.metro.digital.leto.metro_android.flow.orders.OrdersNavigation
import app.metro.digital.leto.metro_android.flow.orders.OrdersRouterFragmentArgs

object OrdersDestinations : Graph<OrdersNavigation> {

    val Destinations.orders: OrdersDestinations
        get() = OrdersDestinations

    val details: OrderDetailsDestination
        get() = OrderDetailsDestination

    val all: AllOrders
        get() = AllOrders

    /**
     * navigation may be null; it is wrapped as is into OrdersRouterFragmentArgs before the bundle
     * is built.
     */
    override fun route(navigation: OrdersNavigation?): NavigationAction =
        NavigationAction { navController ->
            navController.navigate(R.id.orders_graph, OrdersRouterFragmentArgs(navigation).toBundle())
        }

    object OrderDetailsDestination : Destination {

        /**
         * unavailableProductList defaults to null, so callers with no missing products pass only
         * the order and isAfterCreation.
         */
        fun action(
            order: OrderStart,
            isAfterCreation: Boolean,
            unavailableProductList: UnavailableProductList? = null
        ) = OrdersDestinations.route(
            OrdersNavigation.Details(
                isAfterCreation = isAfterCreation,
                order = order,
                unavailableProductList = unavailableProductList
            )
        )
    }

    object AllOrders {

        fun action() = OrdersDestinations.route(OrdersNavigation.AllOrders)

        /**
         * Returns OrdersFragment.CloseEvent, so a caller can listen for the close through this
         * object rather than the fragment class.
         */
        val onClose: FragmentResult.ValueUnit
            get() = OrdersFragment.CloseEvent
    }
}
