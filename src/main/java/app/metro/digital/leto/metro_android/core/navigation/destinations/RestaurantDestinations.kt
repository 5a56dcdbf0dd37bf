/*
 * Exposes the restaurants graph: route discards its Unit argument and navigates to the graph by
 * resource id with no bundle or navigation options.
 */
package app.metro.digital.leto.metro_android.core.navigation.destinations

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.navigation.action.NavigationAction

object RestaurantDestinations : Graph<Unit> {

    val Destinations.restaurants: RestaurantDestinations
        get() = RestaurantDestinations

    override fun route(navigation: Unit?): NavigationAction =
        NavigationAction { navController ->
            navController.navigate(R.id.restaurants_graph)
        }
}
