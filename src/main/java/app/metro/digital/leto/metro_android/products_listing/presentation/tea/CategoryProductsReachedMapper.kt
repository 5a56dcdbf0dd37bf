package app.metro.digital.leto.metro_android.products_listing.presentation.tea

import unnamed.CategoryProductsReached
import unnamed.Resource

/**
 * Passes the product Resource unchanged into the CategoryProductsReached constructor.
 */
object CategoryProductsReachedMapper : (Resource<List<TeaProduct>, ErrorMessage>) -> CategoryProductsReached by ::CategoryProductsReached
