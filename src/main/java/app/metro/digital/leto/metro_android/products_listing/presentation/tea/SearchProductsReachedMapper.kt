/*
 * Wraps a Resource2 of BrandResult in a SearchProductsReached event through its constructor,
 * unchanged.
 */
package app.metro.digital.leto.metro_android.products_listing.presentation.tea

import unnamed.Resource2
import unnamed.BrandResult

import unnamed.SearchProductsReached

object SearchProductsReachedMapper : (Resource2<BrandResult>) -> SearchProductsReached by ::SearchProductsReached
