/*
 * Bundles one search-suggestion result: the query, plain suggestion entries, category and product
 * lists, and a category total.
 */
package app.metro.digital.leto.metro_android.domain.suggestions

import app.metro.digital.leto.metro_android.flow.home.hub.adapter.SearchSuggestionItem
import app.metro.digital.leto.metro_android.products.domain.model.Product
import app.metro.digital.leto.metro_android.retrofit.response.SuggestionEntryCount

/**
 * suggestions defaults to empty while categories and products default to null, so callers handle
 * both forms; totalCategoriesCount is held apart from the categories list and defaults to 0.
 */
data class Suggestions(
    val query: String? = null,
    val healthWarning: Boolean? = null,
    val suggestions: List<SuggestionEntryCount> = emptyList(),
    val categories: List<SearchSuggestionItem.CategoryItem>? = null,
    val products: List<Product>? = null,
    val totalCategoriesCount: Int = 0
)
