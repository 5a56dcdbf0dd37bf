/*
 * Exposes the notifications graph as a Graph with no argument: route ignores its Unit parameter
 * and navigates to the graph by resource id with default navigation options.
 */
package app.metro.digital.leto.metro_android.core.navigation.destinations

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.navigation.action.NavigationAction

object NotificationDestinations : Graph<Unit> {

    val Destinations.notifications: NotificationDestinations
        get() = NotificationDestinations

    override fun route(navigation: Unit?): NavigationAction =
        NavigationAction { navController ->
            navController.navigate(R.id.notifications_graph)
        }
}
