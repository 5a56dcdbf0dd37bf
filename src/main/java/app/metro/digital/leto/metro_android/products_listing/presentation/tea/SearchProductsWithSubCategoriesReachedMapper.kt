package app.metro.digital.leto.metro_android.products_listing.presentation.tea

import unnamed.Resource
import unnamed.SearchProductsWithSubCategoriesReached

/**
 * Wraps the product Resource into SearchProductsWithSubCategoriesReached without filtering.
 */
object SearchProductsWithSubCategoriesReachedMapper : (Resource<List<TeaProduct>, ErrorMessage>) -> SearchProductsWithSubCategoriesReached by ::SearchProductsWithSubCategoriesReached
