/*
 * Opens the product listing for a clicked category, unless the navigation controller already shows
 * the listing screen or the category has neither slug nor id.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.presentation

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.flow.catalog.ProductNavigation
import app.metro.digital.leto.metro_android.products.domain.model.Category
import app.metro.digital.leto.metro_android.products_listing.presentation.model.ListingType
import app.metro.digital.leto.metro_android.core.navigation.destinations.ProductDestinations
import unnamed.NavigationHelper

private class CategoryClickHandler(
  private val fragment: ProductDetailsFragment,
) : (Category) -> Unit {
  override fun invoke(category: Category) {
    val isOnProductListing =
      NavigationHelper.findNavController(fragment).currentDestination?.id == R.id.listing_fragment

    // No navigation when the listing screen is already shown
    if (isOnProductListing) return

    // The slug is preferred over the id: a category with slug null and id "123" opens
    // ListingType.Category("123"), and one with both null causes no navigation.
    val categorySlug = category.slug ?: category.id ?: return
    // The controller is looked up again from the fragment for the navigate call, and the second
    // ProductsListing argument is passed as null.
    ProductDestinations.route(
        ProductNavigation.ProductsListing(
          listingType = ListingType.Category(categorySlug),
          null,
        ),
    ).navigate(NavigationHelper.findNavController(fragment))
  }
}
