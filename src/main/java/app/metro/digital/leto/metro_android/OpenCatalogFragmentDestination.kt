/*
 * Navigation callback that opens the catalog screen with the stored category selection, ignoring
 * the destination it is passed.
 */
package app.metro.digital.leto.metro_android

import androidx.navigation.NavController
import androidx.navigation.NavDestination

import app.metro.digital.leto.metro_android.catalog.presentation.model.SelectedCategories
import app.metro.digital.leto.metro_android.core.navigation.action.navigate
import app.metro.digital.leto.metro_android.core.navigation.destinations.CatalogDestinations
import app.metro.digital.leto.metro_android.core.navigation.destinations.Destinations

internal class OpenCatalogFragmentDestination(
    private val selectedCategories: SelectedCategories

) : (NavController, NavDestination) -> Unit {
    override fun invoke(navController: NavController, navDestination: NavDestination) {
        // The action is looked up from Destinations on each call, so the screen receives the
        // selection given at construction.
        navController.navigate(
            CatalogDestinations.getCatalog(Destinations)
                .catalog.action(selectedCategories)
        )
    }
}
