/*
 * Builds navigation actions that open the catalog graph, passing a CatalogNavigation value as
 * fragment arguments to choose the first screen. The two nested destinations wrap route with a
 * fixed CatalogNavigation case. The extension on Destinations lets callers reach this object from
 * the shared Destinations namespace.
 */
package app.metro.digital.leto.metro_android.core.navigation.destinations

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.catalog.presentation.model.SelectedCategories
import app.metro.digital.leto.metro_android.core.navigation.action.NavigationAction
import app.metro.digital.leto.metro_android.flow.catalog.CatalogFlowFragmentArgs
import app.metro.digital.leto.metro_android.flow.catalog.CatalogNavigation

object CatalogDestinations : Graph<CatalogNavigation> {

    /**
     * This is a member extension, so it can be used only where this object is in scope or
     * imported; it returns the object itself. It shares its name with the plain catalog property
     * below, which has no receiver.
     */
    val Destinations.catalog get() = this@CatalogDestinations

    val catalog get() = CatalogDestination

    val categoryLanding get() = CategoryLandingDestination

    /**
     * Pops the back stack down to the host graph's start destination, keeping that destination and
     * not saving the popped state. It does not add a second copy when the catalog graph is already
     * on top, and it does not restore earlier saved state.
     */
    override fun route(navigation: CatalogNavigation?) = NavigationAction { navController ->
        navController.navigate(
            R.id.catalog_graph,
            CatalogFlowFragmentArgs(navigation).toBundle(),
            NavOptions.Builder()
                .setPopUpTo(navController.graph.findStartDestination().id, false, false)
                .setLaunchSingleTop(true)
                .setRestoreState(false)
                .build()
        )
    }

    object CatalogDestination : Destination {

        fun action(selectedCategories: SelectedCategories) =
            CatalogDestinations.route(CatalogNavigation.Catalog(selectedCategories))
    }

    object CategoryLandingDestination : Destination {

        fun action(slug: String) =
            CatalogDestinations.route(CatalogNavigation.CategoryLanding(slug))
    }
}
