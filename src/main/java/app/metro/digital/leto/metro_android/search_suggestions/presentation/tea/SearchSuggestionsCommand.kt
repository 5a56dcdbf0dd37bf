/*
 * Lists the side-effect requests the search-suggestions reducer can return; because the interface
 * is sealed, a `when` over it must cover every case.
 */
package app.metro.digital.leto.metro_android.search_suggestions.presentation.tea

sealed interface SearchSuggestionsCommand {
    data object SubscribeToAddressUpdates : SearchSuggestionsCommand

    data class GetSearchSuggestions(val value: String, val storeId: Int) : SearchSuggestionsCommand

    data object SubscribeToBasketUpdates : SearchSuggestionsCommand

    /**
     * Carries the query so that the matching MoreCategoriesLoaded result can later be checked
     * against the current search text.
     */
    data class GetMoreCategories(
        val query: String,
        val count: Int,
        val storeId: Int,
    ) : SearchSuggestionsCommand

    data object DisableOrderTopUp : SearchSuggestionsCommand

    data object UnsubscribeFromAddressUpdates : SearchSuggestionsCommand

    data object FetchLabels2in1Url : SearchSuggestionsCommand

    object ClearSearchHistory : SearchSuggestionsCommand

    data class AddToSearchHistory(val value: String) : SearchSuggestionsCommand
}
