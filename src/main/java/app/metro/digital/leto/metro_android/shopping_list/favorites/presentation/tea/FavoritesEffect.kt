/*
 * Declares the closed set of effects for the favorites screen. Each case is either a data class
 * carrying the arguments its action needs (a URL, a product slug with its analytics source, a
 * shopping-list id, listing info or a message resource) or a data object when nothing is needed.
 * Because the interface is sealed, a `when` over it can be exhaustive.
 */
package app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.tea

import app.metro.digital.leto.metro_android.products_filter.presentation.filter.ListingInfo
import app.metro.digital.leto.metro_android.products_listing.presentation.model.AnalyticsProductSource

sealed interface FavoritesEffect {

    /**
     * The showSearch flag defaults to false, so callers passing only a url get false.
     */
    data class OpenMnPromoWebView(
        val url: String,
        val showSearch: Boolean = false
    ) : FavoritesEffect

    data object OpenCatalog : FavoritesEffect

    data object OnRefresh : FavoritesEffect

    data object HidePullToRefreshLoader : FavoritesEffect

    data object NavigateUp : FavoritesEffect

    /**
     * The resource id is nullable, so an instance may carry no message resource.
     */
    data class ShowMessage(val messageResId: Int?) : FavoritesEffect

    data class ShowNotifyArrivalDialog(
        val article: Int,
        val name: String,
        val isNew: Boolean,
    ) : FavoritesEffect

    data class OpenSettings(
        val shoppingListId: Int
    ) : FavoritesEffect

    data class OpenProductDetails(
        val slug: String,
        val source: AnalyticsProductSource
    ) : FavoritesEffect

    data class OpenFilters(
        val listingInfo: ListingInfo
    ) : FavoritesEffect
}
