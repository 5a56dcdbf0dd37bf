/*
 * Navigation callback that, when invoked with a controller and destination, opens the product list
 * for the catalog category named by the deep link's slug.
 */
package app.metro.digital.leto.metro_android

import androidx.navigation.NavController
import androidx.navigation.NavDestination

import app.metro.digital.leto.metro_android.catalog.presentation.type.CategoryType
import app.metro.digital.leto.metro_android.core.navigation.action.navigate
import app.metro.digital.leto.metro_android.core.navigation.destinations.Destinations
import app.metro.digital.leto.metro_android.core.navigation.destinations.ProductDestinations
import app.metro.digital.leto.metro_android.navigation.deeplink.DeepLinkData
import app.metro.digital.leto.metro_android.owox.OwoxScreenName
import app.metro.digital.leto.metro_android.products.domain.model.Category

internal class OpenCatalogFlowDestination(
    private val deepLink: DeepLinkData.CatalogFlow,
) : (NavController, NavDestination) -> Unit {

    /**
     * The destination argument is ignored; only the controller is used.
     */
    override fun invoke(controller: NavController, destination: NavDestination) {
        val products = ProductDestinations.getProduct(Destinations).products
        controller.navigate(
            actionDirection = products.action(
                category = Category(null, slug = deepLink.slug),
                categoryType = CategoryType.CATEGORY,
                openedFrom = OwoxScreenName.Catalog,
            )
        )
    }
}
