/*
 * Immutable state for a search-suggestions screen, holding the query, address, suggestions,
 * categories, search history, basket info and several screen flags. It gives value-based equality
 * and hashing, a readable string form, and a copy method. A changed state is produced by calling
 * copy, which builds a new instance from the current values plus any fields passed in.
 */
package unnamed

import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.domain.suggestions.Suggestions
import app.metro.digital.leto.metro_android.flow.home.hub.adapter.SearchSuggestionItem
import unnamed.Resource2 as Resource
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName
import app.metro.digital.leto.metro_android.search_suggestions.domain.model.SearchSource

/**
 * Defaults give an empty query and no address. Suggestions, history and basket info start as
 * Loading, while categories start already loaded as an empty list. Top-up is off, the tab is
 * unknown, the source is plain search, the screen is active and there is no labels URL.
 */
class ProductsSearchSuggestionsState(
    val searchQuery: String = "",
    val address: AddressState? = null,
    val suggestions: Resource<Suggestions> = Resource.Loading(),
    val allCategories: Resource<List<SearchSuggestionItem.CategoryItem>> = Resource.Data(emptyList()),
    val searchHistory: Resource<List<String>> = Resource.Loading(),
    val basketProductsInfo: Resource<Optional<BasketResponse>> = Resource.Loading(),
    val isOrderTopUpActive: Boolean = false,
    val tabName: TabName = TabName.Unknown,
    val searchSource: SearchSource = SearchSource.Search,
    val isScreenActive: Boolean = true,
    val labels2in1Url: String? = null
) {
    /**
     * Compares all eleven properties in declaration order and returns false at the first
     * difference. Nullable properties compare equal when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductsSearchSuggestionsState) return false

        if (searchQuery != other.searchQuery) return false
        if (address != other.address) return false
        if (suggestions != other.suggestions) return false
        if (allCategories != other.allCategories) return false
        if (searchHistory != other.searchHistory) return false
        if (basketProductsInfo != other.basketProductsInfo) return false
        if (isOrderTopUpActive != other.isOrderTopUpActive) return false
        if (tabName != other.tabName) return false
        if (searchSource != other.searchSource) return false
        if (isScreenActive != other.isScreenActive) return false
        if (labels2in1Url != other.labels2in1Url) return false

        return true
    }

    /**
     * Folds each property into a running result as result = 31 * result + hash, with a null
     * counting as 0. For example, a query hash of 5 followed by a null address gives 31 * 5 + 0 =
     * 155. Int overflow simply wraps around.
     */
    override fun hashCode(): Int {
        var result = searchQuery.hashCode()
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + suggestions.hashCode()
        result = 31 * result + allCategories.hashCode()
        result = 31 * result + searchHistory.hashCode()
        result = 31 * result + basketProductsInfo.hashCode()
        result = 31 * result + isOrderTopUpActive.hashCode()
        result = 31 * result + tabName.hashCode()
        result = 31 * result + searchSource.hashCode()
        result = 31 * result + isScreenActive.hashCode()
        result = 31 * result + (labels2in1Url?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProductsSearchSuggestionsState(searchQuery=$searchQuery, address=$address, suggestions=$suggestions, allCategories=$allCategories, searchHistory=$searchHistory, basketProductsInfo=$basketProductsInfo, isOrderTopUpActive=$isOrderTopUpActive, tabName=$tabName, searchSource=$searchSource, isScreenActive=$isScreenActive, labels2in1Url=$labels2in1Url)"
    }

    /**
     * Each parameter defaults to this instance's current value, so copy(searchQuery = "milk")
     * changes only the query. The values are passed to the constructor positionally, in
     * declaration order.
     */
    fun copy(
        searchQuery: String = this.searchQuery,
        address: AddressState? = this.address,
        suggestions: Resource<Suggestions> = this.suggestions,
        allCategories: Resource<List<SearchSuggestionItem.CategoryItem>> = this.allCategories,
        searchHistory: Resource<List<String>> = this.searchHistory,
        basketProductsInfo: Resource<Optional<BasketResponse>> = this.basketProductsInfo,
        isOrderTopUpActive: Boolean = this.isOrderTopUpActive,
        tabName: TabName = this.tabName,
        searchSource: SearchSource = this.searchSource,
        isScreenActive: Boolean = this.isScreenActive,
        labels2in1Url: String? = this.labels2in1Url
    ) = ProductsSearchSuggestionsState(
        searchQuery,
        address,
        suggestions,
        allCategories,
        searchHistory,
        basketProductsInfo,
        isOrderTopUpActive,
        tabName,
        searchSource,
        isScreenActive,
        labels2in1Url
    )

}
