package app.metro.digital.leto.metro_android.flow.orders

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The older orders router's argument: where to go (the list or an order's details), or null.
 * Written from OrdersRouterFragment, which reads it with navArgs().
 */
data class OrdersRouterArgs(
    val navigation: OrdersNavigation? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrdersRouterArgs {
            bundle.classLoader = OrdersRouterArgs::class.java.classLoader
            return OrdersRouterArgs(bundle.get("navigation") as OrdersNavigation?)
        }
    }
}
