/*
 * Turns each user message of the search suggestions screen into a StateUpdate holding an optional
 * new state, a list of actions and a list of commands. Query edits and clicks read the stored
 * query, suggestions, address and search source from the current state. OnSearchQueryChanged must
 * therefore store the query before the buttons or the content area act on it. Navigation actions
 * carry an AnalyticsProductSource built by two private helpers from the stored search source and
 * query. Loading data, search history, subscriptions and URL fetches are asked for only as
 * commands, and the reducer does no I/O itself.
 */
package app.metro.digital.leto.metro_android.search_suggestions.presentation.tea

import app.metro.digital.leto.metro_android.products_listing.presentation.model.AnalyticsProductSource

import unnamed.ProductsSearchSuggestionsState
import com.metro.tea.core.reducer.Reducer
import unnamed.Resource2 as Resource
import unnamed.IntegerResultMapper
import com.metro.tea.core.reducer.StateUpdate
import app.metro.digital.leto.metro_android.helpers.orZero
import unnamed.SuggestionType

class SearchSuggestionReducer : Reducer<ProductsSearchSuggestionsState, SearchSuggestionsMessage.Action, SearchSuggestionAction, SearchSuggestionsCommand> {

    /**
     * previousData, currentAddress and prevQuery are read once from the incoming state, so
     * branches work from the stored values except where a branch reads the message's own query.
     */
    override fun reduce(
        state: ProductsSearchSuggestionsState,
        message: SearchSuggestionsMessage.Action,
    ): StateUpdate<ProductsSearchSuggestionsState, SearchSuggestionAction, SearchSuggestionsCommand> {
        val previousData = state.suggestions
        val currentAddress = state.address
        val prevQuery = state.searchQuery
        return when (message) {
            is SearchSuggestionsMessage.Action.StartScreen -> {
                // Replaces the query, tab name and search source, and leaves suggestions and
                // categories as they were.
                val newState = state.copy(
                    searchQuery = message.initialQuery,
                    tabName = message.tabName,
                    searchSource = message.searchSource
                )
                StateUpdate(newState, listOf(SearchSuggestionAction.SetSearchQuery(message.initialQuery)), null)
            }

            is SearchSuggestionsMessage.Action.OnScreenActiveChanged -> {
                val newState = state.copy(isScreenActive = message.isActive)
                // Activation subscribes to both address and basket updates, but deactivation
                // unsubscribes from address updates only.
                val commands = buildList<SearchSuggestionsCommand> {
                    if (message.isActive) {
                        add(SearchSuggestionsCommand.SubscribeToAddressUpdates)
                        add(SearchSuggestionsCommand.SubscribeToBasketUpdates)
                    } else {
                        add(SearchSuggestionsCommand.UnsubscribeFromAddressUpdates)
                    }
                }
                StateUpdate(newState, null, commands)
            }

            is SearchSuggestionsMessage.Action.OnOpenBarcodeSearchClicked ->
                StateUpdate(null, listOf(SearchSuggestionAction.OpenBarcodeSearch), null)

            is SearchSuggestionsMessage.Action.OnSearchQueryChanged -> {
                // Trimming comes before the comparison, so whitespace-only edits do nothing: with
                // "milk" stored, typing "milk  " returns an empty update with no request.
                val query = message.query.trim()
                if (prevQuery == query) {
                    // wait fot next change
                    return StateUpdate(null, null, null)
                }
                // An empty query requests no suggestions. It resets suggestions to Loading and
                // categories to an empty list.
                if (query.isEmpty()) {
                    val newState = state.copy(
                        searchQuery = query,
                        suggestions = Resource.Loading(),
                        allCategories = Resource.Data(emptyList())
                    )
                    return StateUpdate(newState, null, null)
                }
                val newState = state.copy(searchQuery = query)
                // Asks for suggestions for the trimmed query, with the address converted by
                // IntegerResultMapper and falling back through orZero when there is no address.
                StateUpdate(
                    newState,
                    null,
                    listOf(SearchSuggestionsCommand.GetSearchSuggestions(query, currentAddress?.let(IntegerResultMapper::toInteger).orZero()))
                )
            }

            is SearchSuggestionsMessage.Action.OnConfirmSearchClicked -> {
                val query = message.query
                // Blank input is ignored. Otherwise the listing opens for the trimmed text, and
                // that same text is saved to history.
                if (query.isBlank()) {
                    return StateUpdate(null, null, null)
                }
                val trimmedQuery = query.trim()
                // The analytics source comes from the stored searchQuery, not from the confirmed
                // text, so it holds whatever OnSearchQueryChanged last stored.
                val searchSource = state.createLowercaseSearchSource()
                StateUpdate(
                    null,
                    listOf(
                        SearchSuggestionAction.OpenSearchListing(trimmedQuery, searchSource)
                    ),
                    listOf(SearchSuggestionsCommand.AddToSearchHistory(trimmedQuery))
                )
            }

            is SearchSuggestionsMessage.Action.OnSearchSuggestionClicked -> {
                val suggestion = message.suggestion
                // This branch builds the source from the clicked suggestion lowercased: "Milk"
                // gives the label "<screenType>_milk". The actions and the history entry keep the
                // original case.
                val searchSource = state.createSearchSource(suggestion.lowercase())
                // SetSearchQuery comes before OpenSearchListing in the action list.
                StateUpdate(
                    null,
                    listOf(
                        SearchSuggestionAction.SetSearchQuery(suggestion),
                        SearchSuggestionAction.OpenSearchListing(suggestion, searchSource)
                    ),
                    listOf(SearchSuggestionsCommand.AddToSearchHistory(suggestion))
                )
            }

            is SearchSuggestionsMessage.Action.OnClearSearchHistoryClicked -> {
                StateUpdate(null, null, listOf(SearchSuggestionsCommand.ClearSearchHistory))
            }

            is SearchSuggestionsMessage.Action.OnOpenProductDetailsClicked -> {
                val productSlug = message.product.slug
                val tabName = state.tabName.value
                val lowercaseQuery = prevQuery.lowercase()
                // Product details use a separate "SearchPreview" source keyed by tab value and
                // stored query: tab value "catalog" with query "Milk" gives "catalog_milk".
                val searchSource = AnalyticsProductSource("SearchPreview", "${tabName}_$lowercaseQuery")
                StateUpdate(
                    null,
                    listOf(
                        SearchSuggestionAction.OpenProductDetails(productSlug, searchSource)
                    ),
                    null
                )
            }

            is SearchSuggestionsMessage.Action.OnButtonClicked -> {
                // Every button needs loaded suggestion data, and without it the click yields an
                // empty update.
                val suggestions = previousData.dataOrNull() ?: return StateUpdate(null, null, null)
                when (message.button.type) {
                    SuggestionType.RecentQueries -> {
                        StateUpdate(null, null, null)
                    }

                    SuggestionType.Categories -> {
                        // No further request is issued while the full category list is still
                        // loading.
                        if (state.allCategories is Resource.Loading) {
                            return StateUpdate(null, null, null)
                        }
                        val categoriesCount = suggestions.totalCategoriesCount
                        // The count sent is capped at 20: a total of 35 categories sends 20, and a
                        // total of 7 sends 7.
                        val shownItemsCount = if (categoriesCount > 20) 20 else categoriesCount
                        val addressId = currentAddress?.let(IntegerResultMapper::toInteger).orZero()
                        StateUpdate(
                            null,
                            null,
                            listOf(SearchSuggestionsCommand.GetMoreCategories(prevQuery, shownItemsCount, addressId))
                        )
                    }

                    SuggestionType.Products -> {
                        // Opens the listing for the stored query and saves that query to history.
                        val searchSource = state.createLowercaseSearchSource()
                        StateUpdate(
                            null,
                            listOf(
                                SearchSuggestionAction.OpenSearchListing(prevQuery, searchSource)
                            ),
                            listOf(SearchSuggestionsCommand.AddToSearchHistory(prevQuery))
                        )
                    }
                }
            }

            is SearchSuggestionsMessage.Action.OnSearchSuggestionCategoryClicked -> {
                // A null slug becomes an empty string, so the category listing action is still
                // emitted.
                val slug = message.item.data.slug.orEmpty()
                val searchSource = state.createLowercaseSearchSource()
                StateUpdate(null, listOf(SearchSuggestionAction.OpenCategoryListing(slug, searchSource)), null)
            }

            is SearchSuggestionsMessage.Action.OnDisableOrderTopUpClicked -> {
                StateUpdate(null, null, listOf(SearchSuggestionsCommand.DisableOrderTopUp))
            }

            is SearchSuggestionsMessage.Action.OnNotifyArrivalClicked -> {
                // Arrival and coming-soon clicks share one dialog action and differ only in isNew,
                // which is false here and true below.
                StateUpdate(
                    null,
                    listOf(SearchSuggestionAction.ShowNotifyArrivalDialog(message.product.productInfo.article, message.product.productInfo.name, false)),
                    null
                )
            }

            is SearchSuggestionsMessage.Action.OnNotifyComingSoonClicked -> {
                StateUpdate(
                    null,
                    listOf(SearchSuggestionAction.ShowNotifyArrivalDialog(message.product.productInfo.article, message.product.productInfo.name, true)),
                    null
                )
            }

            is SearchSuggestionsMessage.Action.OnProductAddToBasketClicked -> {
                // ignore
                StateUpdate(null, null, null)
            }

            is SearchSuggestionsMessage.Action.OnShoppingListInteraction -> {
                // ignore
                StateUpdate(null, null, null)
            }

            is SearchSuggestionsMessage.Action.OnContentAreaClicked -> {
                // With no stored query, tapping the content area closes the screen.
                if (prevQuery.isBlank()) {
                    return StateUpdate(null, listOf(SearchSuggestionAction.Close), null)
                }
                val data = previousData.dataOrNull()
                // Redirects to the full listing when suggestions failed, or when they loaded with
                // no products, a category total of zero and no categories. While loading, or when
                // anything was found, the tap does nothing.
                val shouldRedirect = prevQuery.isEmpty() || previousData is Resource.Error ||
                        (previousData is Resource.Data && data != null && data.products.isNullOrEmpty() && data.totalCategoriesCount == 0 && data.categories.isNullOrEmpty())
                if (shouldRedirect) {
                    val searchSource = state.createLowercaseSearchSource()
                    return StateUpdate(
                        null,
                        listOf(
                            SearchSuggestionAction.OpenSearchListing(prevQuery, searchSource)
                        ),
                        null
                    )
                }
                StateUpdate(null, null, null)
            }

            is SearchSuggestionsMessage.Action.OnSearchSourceChanged -> {
                // Only the search source changes. Later analytics sources use its new screen type.
                StateUpdate(state.copy(searchSource = message.searchSource), null, null)
            }

            is SearchSuggestionsMessage.Action.OnMnPromoTooltipClicked -> {
                val url = state.labels2in1Url
                // With no stored URL, the click only asks for it through FetchLabels2in1Url, and
                // no web view opens on this click.
                if (url.isNullOrEmpty()) {
                    return StateUpdate(null, null, listOf(SearchSuggestionsCommand.FetchLabels2in1Url))
                }
                // The web view opens with showSearch left at its default of false.
                StateUpdate(null, listOf(SearchSuggestionAction.OpenMnPromoWebView(url)), null)
            }
        }
    }

    /**
     * Lowercases the stored searchQuery, not any query carried by the message: a stored "Milk"
     * gives "<screenType>_milk".
     */
    private fun ProductsSearchSuggestionsState.createLowercaseSearchSource(): AnalyticsProductSource {
        val query = searchQuery.lowercase()

        return createSearchSource(query)
    }

    private fun ProductsSearchSuggestionsState.createSearchSource(query: String): AnalyticsProductSource {
        // The source name is always "Search" and the label is "<searchSource.screenType>_<query>".
        // The query is used as given, so callers decide whether to lowercase it.
        return AnalyticsProductSource("Search", "${searchSource.screenType}_$query")
    }
}
