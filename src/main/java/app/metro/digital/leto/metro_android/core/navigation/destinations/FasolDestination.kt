/*
 * Routes to the fasol graph by resource id with no arguments. The Unit parameter is ignored, so
 * route() and route(Unit) behave the same.
 */
package app.metro.digital.leto.metro_android.core.navigation.destinations

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.navigation.action.NavigationAction

object FasolDestination : Graph<Unit> {

    val Destinations.fasol get() = this@FasolDestination

    override fun route(navigation: Unit?) = NavigationAction { navController ->
        navController.navigate(R.id.fasol_graph)
    }
}
