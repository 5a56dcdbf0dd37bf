package app.metro.digital.leto.metro_android.products_listing.presentation.tea

import unnamed.Resource
import unnamed.SearchProductsReached

/**
 * Delegates to the SearchProductsReached constructor, so each call yields a new event.
 */
object SearchProductsReachedMapper : (Resource<List<TeaProduct>, ErrorMessage>) -> SearchProductsReached by ::SearchProductsReached
