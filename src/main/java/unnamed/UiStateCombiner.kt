package unnamed

import app.metro.digital.leto.metro_android.flow.home.hub.adapter.SearchSuggestionItem
import io.reactivex.functions.BiFunction
import www.metro.com.R

/**
 * The search suggestions' rows from the screen's state and the product store's state: with no query
 * the search history under its title; for a query the suggested texts, the categories (with a
 * button for more when the query has more), the suggested products and the button that opens all
 * of them; the empty result when the query finds nothing.
 */
class UiStateCombiner(private val itemMapper: ItemMapper) :
    BiFunction<ProductsSearchSuggestionsState, ProductState, SearchSuggestionsState> {

    override fun apply(state: ProductsSearchSuggestionsState, productState: ProductState): SearchSuggestionsState {
        val resources = itemMapper.resources
        val items = buildList<Any> {
            if (state.searchQuery.isEmpty()) {
                val history = state.searchHistory.dataOrNull().orEmpty()
                if (history.isNotEmpty()) {
                    add(SearchSuggestionItem.Title(
                        R.string.hub_fragment_suggestion_header_title_previous_requests,
                        R.id.suggestion_item_previous_requests,
                        R.string.hub_fragment_suggestion_header_action_clear,
                    ))
                    add(SearchSuggestionItem.Container(history))
                }
            } else {
                val data = state.suggestions.dataOrNull() ?: return@buildList
                val texts = data.suggestions.map { it.suggestion }.filter { it.isNotEmpty() }
                // Categories loaded by the "more" button replace the first ones.
                val categories = state.allCategories.dataOrNull().takeUnless { it.isNullOrEmpty() } ?: data.categories.orEmpty()
                val products = data.products.orEmpty()
                if (texts.isEmpty() && categories.isEmpty() && products.isEmpty()) {
                    add(SearchSuggestionsEmptyResultViewItem(
                        resources.getString(R.string.products_not_found),
                        resources.getString(R.string.search_suggestions_empty_result_description),
                    ))
                    return@buildList
                }
                if (texts.isNotEmpty()) add(SearchSuggestionItem.Container(texts))
                addAll(ItemMapper.toItems(categories))
                if (data.totalCategoriesCount > categories.size) {
                    add(SearchSuggestionButtonItem(SuggestionType.Categories,
                        resources.getString(R.string.search_suggestions_more_categories)))
                }
                addAll(itemMapper.config.mapProductsWithCountInfo(
                    products,
                    state.basketProductsInfo,
                    state.isOrderTopUpActive,
                    productState.isAgeConfirmed.dataOrNull() == true,
                    false,
                    productState,
                ))
                if (products.isNotEmpty()) {
                    add(SearchSuggestionButtonItem(SuggestionType.Products,
                        resources.getString(R.string.search_suggestions_all_products)))
                }
            }
        }
        return SearchSuggestionsState(items, state.isOrderTopUpActive)
    }
}
