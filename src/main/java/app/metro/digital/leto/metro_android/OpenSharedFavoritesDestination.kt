/*
 * Navigation callback that opens the shared favorites screen for a fixed list of article numbers,
 * ignoring the destination it is invoked with.
 */
package app.metro.digital.leto.metro_android

import androidx.navigation.NavController
import androidx.navigation.NavDestination

import app.metro.digital.leto.metro_android.core.navigation.action.navigate
import app.metro.digital.leto.metro_android.core.navigation.destinations.Destinations
import app.metro.digital.leto.metro_android.core.navigation.destinations.FavoritesDestinations

/**
 * Открывает общий список избранного по артикулам
 */
internal class OpenSharedFavoritesDestination(
    private val articles: ArrayList<Int>
) : (NavController, NavDestination) -> Unit {

    override fun invoke(navController: NavController, navDestination: NavDestination) {
        // An empty list is passed through as is; nothing here checks it.
        navController.navigate(
            FavoritesDestinations.getFavorites(Destinations)
                .shared.action(articles)
        )
    }
}
