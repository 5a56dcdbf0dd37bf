/*
 * Opens the favorites graph with a FavoritesNavigation value bundled as
 * FavoritesRouterFragmentArgs, which selects the starting screen. The two nested destinations each
 * fix that value: one uses the Favorites case, and the other uses a Shared case built from a list
 * of Int articles.
 */
package app.metro.digital.leto.metro_android.core.navigation.destinations

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.navigation.action.NavigationAction
import app.metro.digital.leto.metro_android.flow.favorites.FavoritesNavigation
import app.metro.digital.leto.metro_android.flow.favorites.FavoritesRouterFragmentArgs

object FavoritesDestinations : Graph<FavoritesNavigation> {

    val Destinations.favorites get() = this@FavoritesDestinations

    val favorites get() = FavoritesDestination

    val shared get() = SharedDestination

    /**
     * Graph's default allows route() with null, which bundles a null navigation into the args.
     */
    override fun route(navigation: FavoritesNavigation?) = NavigationAction { navController ->
        navController.navigate(R.id.favorites_graph, FavoritesRouterFragmentArgs(navigation).toBundle())
    }

    object FavoritesDestination : Destination {

        fun action() = FavoritesDestinations.route(FavoritesNavigation.Favorites)
    }

    object SharedDestination : Destination {

        fun action(articles: List<Int>) = FavoritesDestinations.route(FavoritesNavigation.Shared(articles))
    }
}
