/*
 * Wraps a Resource2 of SearchResult in SearchProductsWithSubCategoriesReached, because the
 * object's invoke is the event's constructor reference.
 */
package app.metro.digital.leto.metro_android.products_listing.presentation.tea

import unnamed.Resource2
import unnamed.SearchResult

import unnamed.SearchProductsWithSubCategoriesReached

object SearchProductsWithSubCategoriesReachedMapper : (Resource2<SearchResult>) -> SearchProductsWithSubCategoriesReached by ::SearchProductsWithSubCategoriesReached
