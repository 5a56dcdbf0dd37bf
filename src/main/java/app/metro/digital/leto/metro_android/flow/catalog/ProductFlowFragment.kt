/*
 * Forwards the product flow's entry argument to one of its inner screens as soon as the fragment
 * is created. onCreate reads a ProductNavigation from the fragment's navigation arguments. It
 * chooses a direction by subtype (details, listing, search or filters) and hands that direction to
 * navigateIfPresent.
 */
package app.metro.digital.leto.metro_android.flow.catalog

import android.graphics.Color
import android.os.Bundle

import androidx.navigation.fragment.navArgs

import app.metro.digital.leto.metro_android.product_details.domain.model.ProductDetailsArguments
import app.metro.digital.leto.metro_android.products_listing.presentation.model.ListingType

import unnamed.BaseFragment
import unnamed.NavigationHelper
import unnamed.ProductFlowToDetailsAction
import unnamed.ActionProductFlowFragmentToProductsListingFragment
import unnamed.ProductFlowToProductsFilterAction
import unnamed.ProductFlowToSearchAction
import unnamed.WindowInsetsConfig
import unnamed.navigateIfPresent

class ProductFlowFragment : BaseFragment(0) {

    /**
     * Read lazily from the fragment's arguments, and first accessed in onCreate, so the arguments
     * must already hold a navigation value by then.
     */
    private val navArgs: ProductFlowFragmentArgs by navArgs()

    /**
     * Color.argb(230, 255, 255, 255) is white at about 90% opacity, and Color.argb(128, 27, 27,
     * 27) is a near-black grey at about 50% opacity.
     */
    val colorConfig = WindowInsetsConfig(
        0,
        true,
        false,
        Color.argb(230, 255, 255, 255),
        Color.argb(128, 27, 27, 27)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on every onCreate, including re-creation from saved state, so the forward
        // navigation is issued again each time. Details copies all six fields into
        // ProductDetailsArguments. Products keeps only the category's slug, and a null category
        // becomes an empty slug. A null search query becomes an empty string. Any value outside
        // the matched subtypes reaches the else branch, which throws.
        when (val navigation = navArgs.navigation) {
            is ProductNavigation.ProductsDetails -> NavigationHelper.findNavController(this).navigateIfPresent(
                directions = ProductFlowToDetailsAction(
                    ProductDetailsArguments(
                        slug = navigation.slug,
                        article = navigation.article,
                        multiCardFilter = navigation.multiCardFilter,
                        isPromo = navigation.isPromo,
                        disableAddToCartAnalytics = navigation.disableAddToCartAnalytics,
                        source = navigation.source,
                    )
                )
            )
            is ProductNavigation.ProductsListing -> NavigationHelper.findNavController(this).navigateIfPresent(
                directions = ActionProductFlowFragmentToProductsListingFragment(
                    listingType = navigation.listingType,
                    source = navigation.source
                )
            )
            // The older "products of a category" navigation (the landing's tiles, a category link)
            // opens the category's listing.
            is ProductNavigation.Products -> NavigationHelper.findNavController(this).navigateIfPresent(
                directions = ActionProductFlowFragmentToProductsListingFragment(
                    listingType = ListingType.Category(navigation.category?.slug.orEmpty()),
                    source = null
                )
            )
            is ProductNavigation.Search -> NavigationHelper.findNavController(this).navigateIfPresent(
                directions = ProductFlowToSearchAction(
                    query = navigation.initialQuery.orEmpty(),
                    source = navigation.source
                )
            )

            is ProductNavigation.ProductFilters -> NavigationHelper.findNavController(this).navigateIfPresent(
                directions = ProductFlowToProductsFilterAction(
                    navigation.listingInfo
                )
            )
            else -> throw Exception("ProductNavigation else case")
        }
    }
}
