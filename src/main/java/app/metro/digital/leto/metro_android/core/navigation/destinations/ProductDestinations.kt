/*
 * Routes into the product flow: each action builds a ProductNavigation case, and route puts it
 * into ProductFlowFragmentArgs and navigates to the product graph with that bundle.
 * ProductsDestination asks for a product list by category, and ProductDetailsDestination asks for
 * one product by slug. ProductDetailsDestination also exposes the change result that
 * ProductDetailsFragment publishes.
 */
package app.metro.digital.leto.metro_android.core.navigation.destinations

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.catalog.presentation.type.CategoryType
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult
import app.metro.digital.leto.metro_android.core.navigation.action.NavigationAction
import app.metro.digital.leto.metro_android.flow.catalog.ProductFlowFragmentArgs
import app.metro.digital.leto.metro_android.flow.catalog.ProductNavigation
import app.metro.digital.leto.metro_android.flow.catalog.product_details.presentation.ProductDetailsFragment
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.owox.OwoxScreenName
import app.metro.digital.leto.metro_android.products.domain.model.Category

object ProductDestinations : Graph<ProductNavigation> {

    /**
     * Declared as a member extension, so Destinations.product resolves only where
     * ProductDestinations is an implicit receiver.
     */
    val Destinations.product: ProductDestinations
        get() = ProductDestinations

    val products: ProductsDestination
        get() = ProductsDestination

    val productDetails: ProductDetailsDestination
        get() = ProductDetailsDestination

    override fun route(navigation: ProductNavigation?): NavigationAction =
        NavigationAction { navController ->
            navController.navigate(R.id.product_graph, ProductFlowFragmentArgs(navigation).toBundle())
        }

    object ProductsDestination : Destination {

        /**
         * category may be null and is passed through unchanged; name is stored in the navigation
         * as owoxCategoryName.
         */
        fun action(
            category: Category?,
            type: CategoryType,
            name: OwoxScreenName
        ) = ProductDestinations.route(
            ProductNavigation.Products(
                category = category,
                type = type,
                owoxCategoryName = name
            )
        )
    }

    object ProductDetailsDestination : Destination {

        /**
         * Only the slug varies here: isPromo is fixed to false and article to null.
         */
        fun action(slug: String) = ProductDestinations.route(ProductNavigation.ProductsDetails(slug, isPromo = false, article = null))

        val onChanged: FragmentResult<ProductModel>
            get() = ProductDetailsFragment.OnChanged
    }
}
