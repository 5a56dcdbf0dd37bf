/*
 * Navigation callback bound to one product slug; each invocation navigates the controller to that
 * product's details screen, whatever destination triggered it.
 */
package app.metro.digital.leto.metro_android

import androidx.navigation.NavController
import androidx.navigation.NavDestination

import app.metro.digital.leto.metro_android.core.navigation.action.navigate
import app.metro.digital.leto.metro_android.core.navigation.destinations.Destinations
import app.metro.digital.leto.metro_android.core.navigation.destinations.ProductDestinations

/**
 * Открывает карточку товара по slug
 */
internal class OpenDetailsProductDestination(private val slug: String) :
    (NavController, NavDestination) -> Unit {

    override fun invoke(navController: NavController, navDestination: NavDestination) {
        // The slug is passed unchanged, so an empty or unknown slug reaches the details screen as
        // is.
        navController.navigate(
            ProductDestinations.getProduct(Destinations)
                .productDetails.action(slug)
        )
    }
}
