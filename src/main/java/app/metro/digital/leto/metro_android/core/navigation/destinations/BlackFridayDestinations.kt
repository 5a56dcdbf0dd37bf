/*
 * route opens the black friday graph with no arguments. Subscribe instead navigates by a deep-link
 * URI, which NavController matches against the deep links declared in its graph.
 */
package app.metro.digital.leto.metro_android.core.navigation.destinations

import android.net.Uri

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.navigation.action.NavigationAction

object BlackFridayDestinations : Graph<Unit> {

    val Destinations.blackFriday get() = BlackFridayDestinations

    val subscribe get() = Subscribe

    /**
     * The Unit? argument is ignored, so callers may pass null.
     */
    override fun route(navigation: Unit?) = NavigationAction { navController -> navController.navigate(R.id.black_friday_graph) }

    object Subscribe : Destination {
        fun action(): NavigationAction = NavigationAction { navController ->
            navController.navigate(Uri.parse("android-app://online.metro-cc.app/stocks/black_friday/subscribe"))
        }
    }
}
