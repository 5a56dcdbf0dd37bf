/*
 * Lists the actions a reducer of the search suggestions screen returns alongside state updates:
 * setting the query text, closing, showing an error or a notify-arrival dialog, and opening
 * listings, product details, barcode search or a web view.
 */
package app.metro.digital.leto.metro_android.search_suggestions.presentation.tea

import app.metro.digital.leto.metro_android.products_listing.presentation.model.AnalyticsProductSource

sealed interface SearchSuggestionAction {
    data class SetSearchQuery(val query: String) : SearchSuggestionAction
    data object ShowErrorMessage : SearchSuggestionAction
    data object Close : SearchSuggestionAction
    data class OpenSearchListing(val query: String, val source: AnalyticsProductSource) : SearchSuggestionAction
    data class OpenProductDetails(val slug: String, val source: AnalyticsProductSource) : SearchSuggestionAction
    data class OpenMnPromoWebView(val url: String, val showSearch: Boolean = false) : SearchSuggestionAction
    data class OpenCategoryListing(val slug: String, val source: AnalyticsProductSource) : SearchSuggestionAction
    /**
     * SearchSuggestionReducer passes isNew as false for arrival notifications and true for
     * coming-soon ones.
     */
    data class ShowNotifyArrivalDialog(val article: Int, val name: String, val isNew: Boolean) : SearchSuggestionAction
    data object OpenBarcodeSearch : SearchSuggestionAction
}
