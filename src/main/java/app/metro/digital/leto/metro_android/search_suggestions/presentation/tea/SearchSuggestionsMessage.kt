/*
 * Defines the full set of messages for the search suggestions screen as one sealed hierarchy with
 * two branches: Result values carrying outcomes of data work, and Action values carrying screen
 * and user events. Because both branches are sealed, a `when` over a message can be checked for
 * exhaustiveness.
 */
package app.metro.digital.leto.metro_android.search_suggestions.presentation.tea

import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductViewItem
import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo
import app.metro.digital.leto.metro_android.search_suggestions.domain.model.SearchSource
import unnamed.AddressState
import unnamed.BasketResponse
import unnamed.Determinate
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.domain.suggestions.Suggestions
import app.metro.digital.leto.metro_android.flow.home.hub.adapter.SearchSuggestionItem
import unnamed.Resource2 as Resource
import unnamed.SearchSuggestionButtonItem

sealed interface SearchSuggestionsMessage {
    /**
     * Six of the ten results wrap their payload in Resource. The rest carry a plain value, a
     * Determinate, or nothing at all.
     */
    sealed interface Result : SearchSuggestionsMessage {
        data class SearchSuggestionsLoaded(val suggestions: Resource<Suggestions>) : Result
        /**
         * The categories travel together with the query string they belong to.
         */
        data class MoreCategoriesLoaded(val query: String, val categories: Resource<List<SearchSuggestionItem.CategoryItem>>) : Result
        /**
         * Optional inside Resource lets a basket be absent as a value, separate from whatever
         * state the Resource itself reports.
         */
        data class OnProductsCountChanged(val products: Resource<Optional<BasketResponse>>) : Result
        data class OnTempProductCountUpdated(val productInfo: ProductCountInfo) : Result
        data class OrderTopUpStatusChanged(val isActive: Resource<Boolean>) : Result
        data class SearchHistoryLoaded(val history: Resource<List<String>>) : Result
        /**
         * Clearing history reports a Determinate rather than a Resource with a payload.
         */
        data class SearchHistoryCleared(val result: Determinate): Result
        data class AddressUpdated(val address: AddressState): Result
        data class Labels2in1UrlLoaded(val resource: Resource<Optional<String>>) : Result
        /**
         * Carries no data and is a single shared instance, so every use compares equal.
         */
        object Empty : Result

    }

    sealed interface Action : SearchSuggestionsMessage {
        /**
         * Carries everything the screen starts from: the first query, the tab, the search source
         * and a stack-clearing flag.
         */
        data class StartScreen(val initialQuery: String, val tabName: TabName, val searchSource: SearchSource, val isAfterStackClearing: Boolean) : Action
        data class OnSearchQueryChanged(val query: String) : Action
        /**
         * The flag separates entries taken from search history from other suggestions.
         */
        data class OnSearchSuggestionClicked(val suggestion: String, val isHistoryQuery: Boolean) : Action
        data class OnSearchSuggestionCategoryClicked(val item: SearchSuggestionItem.CategoryItem) : Action
        data class OnSearchSourceChanged(val searchSource: SearchSource) : Action
        data object OnContentAreaClicked : Action
        data class OnShoppingListInteraction(val product: ProductViewItem) : Action
        data class OnButtonClicked(val button: SearchSuggestionButtonItem) : Action
        data object OnDisableOrderTopUpClicked : Action
        data object OnMnPromoTooltipClicked : Action
        data object OnClearSearchHistoryClicked : Action
        data class OnConfirmSearchClicked(val query: String) : Action
        /**
         * Accepts only the Product subtype, while the other product actions take any
         * ProductViewItem.
         */
        data class OnProductAddToBasketClicked(val product: ProductViewItem.Product) : Action
        data class OnNotifyArrivalClicked(val product: ProductViewItem) : Action
        data class OnNotifyComingSoonClicked(val product: ProductViewItem) : Action
        data class OnOpenProductDetailsClicked(val product: ProductViewItem, val position: Int) : Action
        data object OnOpenBarcodeSearchClicked : Action
        /**
         * One message covers both directions of the active state through its Boolean.
         */
        data class OnScreenActiveChanged(val isActive: Boolean) : Action
    }
}
