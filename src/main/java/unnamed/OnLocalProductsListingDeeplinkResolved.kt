/*
 * Signals that a deeplink resolved to a local product listing, carrying its listing type and an
 * optional analytics source.
 */
package unnamed

import app.metro.digital.leto.metro_android.products_listing.presentation.model.AnalyticsProductSource
import app.metro.digital.leto.metro_android.products_listing.presentation.model.ListingType

data class OnLocalProductsListingDeeplinkResolved(
    val listingType: ListingType,
    val source: AnalyticsProductSource?
) : CategoryRecommendationsState
