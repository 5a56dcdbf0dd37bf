/*
 * Navigation callback bound to one category slug; each invocation opens that category's landing
 * screen on the controller, ignoring the destination passed in.
 */
package app.metro.digital.leto.metro_android

import androidx.navigation.NavController
import androidx.navigation.NavDestination

import app.metro.digital.leto.metro_android.core.navigation.action.navigate
import app.metro.digital.leto.metro_android.core.navigation.destinations.CatalogDestinations
import app.metro.digital.leto.metro_android.core.navigation.destinations.Destinations

/**
 * Открывает лендинг категории по slug
 */
internal class OpenLandingCategoryDestination(private val slug: String) :
    (NavController, NavDestination) -> Unit {

    override fun invoke(navController: NavController, navDestination: NavDestination) {
        // The landing action is taken from the catalog destinations, not from the product ones
        // used for category lists.
        navController.navigate(
            CatalogDestinations.getCatalog(Destinations)
                .categoryLanding.action(slug)
        )
    }
}
