/*
 * Holds search suggestion items and products together as one immutable value.
 */
package app.metro.digital.leto.metro_android.products.domain.model

import app.metro.digital.leto.metro_android.flow.home.hub.adapter.SearchSuggestionItem

data class SuggestionsWithProducts(
    val suggestionItems: List<SearchSuggestionItem>,
    val products: List<Product>
)
