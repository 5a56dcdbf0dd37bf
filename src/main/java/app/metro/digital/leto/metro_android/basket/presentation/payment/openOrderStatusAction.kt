/*
 * Builds a deferred navigation step that opens the order details destination for a started order.
 * When invoked, the returned lambda ignores the current destination. It navigates with the order
 * start response, a true flag and the unavailable products wrapped in an UnavailableProductList.
 */
package app.metro.digital.leto.metro_android.basket.presentation.payment

import androidx.navigation.NavController
import androidx.navigation.NavDestination

import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderStart
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.UnavailableProduct
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.UnavailableProductList
import app.metro.digital.leto.metro_android.core.navigation.action.navigate
import app.metro.digital.leto.metro_android.core.navigation.destinations.Destinations
import app.metro.digital.leto.metro_android.core.navigation.destinations.OrdersDestinations

/**
 * Both arguments are captured now; navigation happens only when the caller later invokes the
 * lambda with a NavController.
 */
internal fun openOrderStatusAction(
    orderStartResponse: OrderStart,
    unavailableProducts: List<UnavailableProduct>
): (NavController, NavDestination) -> Unit {
    return { navController, _ ->
        navController.navigate(
            OrdersDestinations.getOrders(Destinations).details.action(
                orderStartResponse,
                true,
                UnavailableProductList(unavailableProducts)
            )
        )
    }
}
