/*
 * Opens the price guarantee graph: route ignores its Unit argument and navigates to the graph by
 * resource id, adding no bundle or options.
 */
package app.metro.digital.leto.metro_android.core.navigation.destinations

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.navigation.action.NavigationAction

object PriceGuaranteeDestination : Graph<Unit> {

    val Destinations.priceGuarantee: PriceGuaranteeDestination
        get() = PriceGuaranteeDestination

    override fun route(navigation: Unit?): NavigationAction =
        NavigationAction { navController ->
            navController.navigate(R.id.price_guarantee_graph)
        }
}
