package app.metro.digital.leto.metro_android.core.navigation.destinations

import android.net.Uri
import androidx.core.net.toUri
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.navOptions
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.navigation.action.NavigationAction

/**
 * Entry point for the home graph. The extension getter makes it reachable as Destinations.home.
 */
object HomeDestinations : Graph<Unit> {

    val Destinations.home: HomeDestinations
        get() = HomeDestinations

    // Pops back to the graph's start destination (saving state) before opening the home graph
    override fun route(navigation: Unit?): NavigationAction =
        NavigationAction { navController ->
            val destination = navController.graph.findStartDestination()
            navController.navigate(
                R.id.home_graph,
                null,
                navOptions {
                    // The graph's start destination is the pop target.
                    // The destination itself stays on the stack.
                    popUpTo(destination.id) {
                        inclusive = false
                        saveState = true
                    }
                    // If the home graph is already on top, it is reused rather than stacked twice.
                    launchSingleTop = true
                    // Any saved home back stack is brought back.
                    restoreState = true
                }
            )
        }

    object MetropolisWebViewDestination : Destination {

        /**
         * Same deep link as in MetropolisDestinations and ProfileDestinations, so a change to it
         * must be made in all three.
         */
        fun action(url: String) = NavigationAction { navController ->
            navController.navigate("android-app://shop.example/stocks/metropolis?url=${Uri.encode(url)}".toUri())
        }
    }
}
