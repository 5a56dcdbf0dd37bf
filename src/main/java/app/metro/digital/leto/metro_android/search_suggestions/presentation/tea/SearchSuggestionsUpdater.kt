/*
 * Turns result messages into state updates for the search-suggestions screen, acting as the
 * reducer of a TEA loop. Each branch returns a StateUpdate holding a new state, one-off actions
 * and follow-up commands, and an all-null StateUpdate when the message should have no effect.
 * Results fetched for a query other than the current searchQuery are dropped, so a slow response
 * cannot overwrite suggestions for newer text. An address change is the only branch that emits a
 * command: it re-requests suggestions for the store derived from the new address.
 */
package app.metro.digital.leto.metro_android.search_suggestions.presentation.tea

import unnamed.BasketReducer
import unnamed.BasketResponse
import app.metro.digital.leto.metro_android.core.optional.Optional
import unnamed.ProductsSearchSuggestionsState
import com.metro.tea.core.reducer.Reducer
import unnamed.Resource2 as Resource
import unnamed.IntegerResultMapper
import com.metro.tea.core.reducer.StateUpdate

class SearchSuggestionsUpdater(
    val productCountRepository: BasketReducer
) : Reducer<
        ProductsSearchSuggestionsState,
        SearchSuggestionsMessage.Result,
        SearchSuggestionAction,
        SearchSuggestionsCommand
        > {
    override fun reduce(
        ProductsSearchSuggestionsState: ProductsSearchSuggestionsState,
        message: SearchSuggestionsMessage.Result
    ): StateUpdate<
            ProductsSearchSuggestionsState,
            SearchSuggestionAction,
            SearchSuggestionsCommand> {
        // The query is read once here; the suggestions and categories branches compare incoming
        // results against it to discard stale responses.
        val searchQuery: String = ProductsSearchSuggestionsState.searchQuery
        when (message) {
            is SearchSuggestionsMessage.Result.AddressUpdated -> {
                // Addresses that arrive while the screen is inactive, or that equal the stored
                // address, are ignored so no duplicate fetch is issued.
                if (!ProductsSearchSuggestionsState.isScreenActive
                    || ProductsSearchSuggestionsState.address == message.address
                ) return StateUpdate(null, null, null)

                // Suggestions depend on the store, so reload them for the new address
                val storeId: Int = IntegerResultMapper.toInteger(message.address) ?: return StateUpdate(null, null, null)
                // If the mapper yields no store id, the address is not stored at all. With an
                // empty query the address is saved but the command list is empty, so nothing is
                // requested.
                return StateUpdate(
                    ProductsSearchSuggestionsState.copy(address = message.address),
                    null,
                    buildList {
                        if (searchQuery.isNotEmpty())
                            add(SearchSuggestionsCommand.GetSearchSuggestions(searchQuery, storeId))
                    }
                )
            }
            is SearchSuggestionsMessage.Result.SearchHistoryLoaded -> {
                return StateUpdate(
                    ProductsSearchSuggestionsState.copy(searchHistory = message.history),
                    null,
                    null
                )
            }
            is SearchSuggestionsMessage.Result.Empty -> {
                return StateUpdate(null, null, null)
            }
            is SearchSuggestionsMessage.Result.SearchHistoryCleared -> {
                return StateUpdate(null, null, null)
            }
            is SearchSuggestionsMessage.Result.SearchSuggestionsLoaded -> {
                // An Error result still stores the failed resource and emits ShowErrorMessage.
                // Loading changes nothing.
                return when (val suggestions = message.suggestions) {
                    is Resource.Data -> {
                        // Discards a response for an older query, for example suggestions for
                        // "mil" that arrive after the user has typed "milk".
                        if (searchQuery != suggestions.data.query) return StateUpdate(null, null, null)
                        // New suggestions reset allCategories to an empty Data, so categories
                        // loaded for the previous query are not shown next to them.
                        StateUpdate(
                            ProductsSearchSuggestionsState.copy(
                                suggestions = message.suggestions,
                                allCategories = Resource.Data(emptyList()),
                            ),
                            null,
                            null
                        )
                    }
                    is Resource.Error -> StateUpdate(
                        ProductsSearchSuggestionsState.copy(
                            suggestions = suggestions,
                            allCategories = Resource.Data(emptyList()),
                        ),
                        listOf(SearchSuggestionAction.ShowErrorMessage),
                        null
                    )
                    is Resource.Loading -> StateUpdate(null, null, null)
                }
            }
            is SearchSuggestionsMessage.Result.MoreCategoriesLoaded -> {
                // Categories are kept only when they were fetched for the current search text.
                return if (searchQuery == message.query) StateUpdate(
                    ProductsSearchSuggestionsState.copy(allCategories = message.categories),
                    null,
                    null,
                ) else StateUpdate(null, null, null)
            }
            is SearchSuggestionsMessage.Result.OnProductsCountChanged -> {
                // Product updates that carry no data are dropped, which keeps the last known
                // basket.
                message.products.dataOrNull() ?: return StateUpdate(null, null, null)
                return StateUpdate(
                    ProductsSearchSuggestionsState.copy(
                        basketProductsInfo = message.products,
                    ),
                    null,
                    null
                )
            }
            is SearchSuggestionsMessage.Result.OnTempProductCountUpdated -> {
                // Merges the single product into the current basket through
                // BasketReducer.addProduct; the cast gives back the Resource type that the state
                // field requires.
                @Suppress("UNCHECKED_CAST")
                return StateUpdate(
                    ProductsSearchSuggestionsState.copy(
                        basketProductsInfo = BasketReducer.addProduct(
                            ProductsSearchSuggestionsState.basketProductsInfo,
                            message.productInfo,
                        ) as Resource<Optional<BasketResponse>>,
                    ),
                    null,
                    null
                )
            }
            is SearchSuggestionsMessage.Result.OrderTopUpStatusChanged -> {
                // When isActive has no data, the early return inside the copy argument aborts the
                // whole update and keeps the previous flag.
                return StateUpdate(
                    ProductsSearchSuggestionsState.copy(
                        isOrderTopUpActive = message.isActive.dataOrNull() ?: return StateUpdate(null, null, null)
                    ),
                    null,
                    null,
                )
            }
            is SearchSuggestionsMessage.Result.Labels2in1UrlLoaded -> {
                // Both a resource without data and an empty Optional leave labels2in1Url unchanged
                // through the early return.
                return StateUpdate(
                    ProductsSearchSuggestionsState.copy(
                        labels2in1Url = message.resource.dataOrNull()?.toNullable() ?: return StateUpdate(null, null, null),
                    ),
                    null,
                    null,
                )
            }
        }
    }
}
