package app.metro.digital.leto.metro_android.search_suggestions.presentation.tea

import com.metro.tea.core.reducer.Reducer
import com.metro.tea.core.reducer.StateUpdate
import unnamed.ProductsSearchSuggestionsState

/**
 * The search suggestions' store parts: the reducer of the user's actions, the reducer of the
 * commands' results, and the feature that runs the commands. As the store's reducer it hands each
 * message to the reducer of its kind.
 */
class ProductsSearchDependencies(
    val reducer: SearchSuggestionReducer,
    val updater: SearchSuggestionsUpdater,
    val feature: ProductsSearchSuggestionsFeature,
) : Reducer<ProductsSearchSuggestionsState, SearchSuggestionsMessage, SearchSuggestionAction, SearchSuggestionsCommand> {

    override fun reduce(
        state: ProductsSearchSuggestionsState,
        message: SearchSuggestionsMessage,
    ): StateUpdate<ProductsSearchSuggestionsState, SearchSuggestionAction, SearchSuggestionsCommand> = when (message) {
        is SearchSuggestionsMessage.Action -> reducer.reduce(state, message)
        is SearchSuggestionsMessage.Result -> updater.reduce(state, message)
    }
}
