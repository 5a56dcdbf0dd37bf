/*
 * Defines the closed set of actions a shopping-list listing screen can produce: refresh-loader
 * control, navigation targets, dialogs and messages. Because the interface is sealed, a `when`
 * over it can be exhaustive without an else branch. Cases with no data are singletons, and the
 * rest carry only the values the handler needs.
 */
package app.metro.digital.leto.metro_android.shopping_list.listing.tea

import app.metro.digital.leto.metro_android.core.Text
import app.metro.digital.leto.metro_android.products_listing.presentation.model.AnalyticsProductSource

sealed interface ListingAction {
    data object HidePullToRefreshLoader : ListingAction
    data object OnRefresh : ListingAction

    data object OpenOrderTopUpResultDialog : ListingAction

    /**
     * The list is star-projected, so its element type is not fixed here and a consumer has to cast
     * the elements it reads.
     */
    data class OpenAddProductsToBasketDialog(val products: ArrayList<*>) :
        ListingAction

    data object OpenBasket : ListingAction
    data object NavigateUp : ListingAction

    data object ShowSomethingWentWrong : ListingAction

    data class ShowMessage(val text: Text?) : ListingAction

    /**
     * Callers that omit showSearch get false.
     */
    data class OpenMnPromoWebView(val url: String, val showSearch: Boolean = false) :
        ListingAction

    data object OpenDeleteWarningDialog : ListingAction

    data class OpenProductDetails(
        val slug: String,
        val source: AnalyticsProductSource,
    ) : ListingAction

    data class OpenListNotFound(val listId: Int) : ListingAction

    data class ShowNotifyArrivalDialog(
        val article: Int,
        val name: String,
        val isNew: Boolean
    ) : ListingAction
}
