/*
 * Defines the closed set of one-off effects the products listing can emit: each is either a
 * payload-free singleton or a data class carrying only the values its handler needs. Because the
 * interface is sealed, an exhaustive when over it must cover every case.
 */
package app.metro.digital.leto.metro_android.products_listing.presentation.tea

import app.metro.digital.leto.metro_android.banners.domain.model.RknInfo
import app.metro.digital.leto.metro_android.empty_screen.EmptyContentScreenParams
import app.metro.digital.leto.metro_android.products_listing.presentation.model.AnalyticsProductSource
import app.metro.digital.leto.metro_android.products_listing.presentation.model.ListingType
import app.metro.digital.leto.metro_android.search_suggestions.domain.model.SearchSource

import unnamed.ExternalRoute
import unnamed.InfoBanner2

sealed interface ListingEffect {
    data object ShowErrorNotAvailableCategory : ListingEffect
    /**
     * The message is carried as an Int, not as text, so the receiver must resolve it.
     */
    data class ShowErrorMessage(
        val errorMessage: Int,
    ) : ListingEffect

    data class OpenProductDetails(
        val slug: String,
        val disableAddToCartAnalytics: Boolean,
        val source: AnalyticsProductSource?,
    ) : ListingEffect

    /**
     * showSearch defaults to false, so callers that omit it get the web view without search.
     */
    data class OpenMnPromoWebView(
        val url: String,
        val showSearch: Boolean = false,
    ) : ListingEffect

    data class ShowNotifyArrivalDialog(
        val article: Int,
        val name: String,
        val isNew: Boolean,
    ) : ListingEffect

    data object OpenBarcodeScanner : ListingEffect

    data class OpenEmptyContentScreen(
        val params: EmptyContentScreenParams,
    ) : ListingEffect

    /**
     * functionalType may be null, and filtersKey is passed on as given.
     */
    data class OpenFilters(
        val listingType: ListingType,
        val filtersKey: String,
        val functionalType: String?,
    ) : ListingEffect

    data class OpenBannerDestination(
        val destination: ExternalRoute.ServiceRoute,
    ) : ListingEffect

    data class ShowSpecialPriceBanner(
        val banner: InfoBanner2,
    ) : ListingEffect

    data class ShowRknInfo(
        val rknInfo: RknInfo,
    ) : ListingEffect

    data class OpenSearchSuggestions(
        val query: String,
        val searchSource: SearchSource,
    ) : ListingEffect

    data class OpenEmptySearchResult(
        val query: String,
    ) : ListingEffect

    /**
     * Data classes compare by value, so two NavigateUp effects with the same flag are equal.
     */
    data class NavigateUp(
        val hasOpenedSearchFromListing: Boolean,
    ) : ListingEffect

    /**
     * source is nullable, as in OpenProductDetails, so this effect may carry no analytics source.
     */
    data class OpenLocalProductsListing(
        val listingType: ListingType,
        val source: AnalyticsProductSource?,
    ) : ListingEffect

}
