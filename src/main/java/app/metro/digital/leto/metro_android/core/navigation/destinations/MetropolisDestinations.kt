/*
 * Turns Metropolis entry points into NavigationActions: route opens the metropolis graph by
 * resource id, while the web-view destination navigates by a deep-link URI that carries the page
 * address.
 */
package app.metro.digital.leto.metro_android.core.navigation.destinations

import android.net.Uri
import androidx.core.net.toUri
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.navigation.action.NavigationAction

object MetropolisDestinations : Graph<Unit> {

    val Destinations.metropolis: MetropolisDestinations
        get() = MetropolisDestinations

    val metropolisWebView: MetropolisWebViewDestination
        get() = MetropolisWebViewDestination

    override fun route(navigation: Unit?): NavigationAction =
        NavigationAction { navController ->
            navController.navigate(R.id.metropolis_graph)
        }

    object MetropolisWebViewDestination : Destination {

        fun action(url: String) = NavigationAction { navController ->
            navController.navigate("android-app://shop.example/stocks/metropolis?url=${Uri.encode(url)}".toUri())
        }
    }
}
