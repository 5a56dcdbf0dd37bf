/*
 * Contract for the remote suggestions source: one call for general search suggestions and one for
 * category suggestions, each returning a Flowable of mapped results.
 */
package app.metro.digital.leto.metro_android.domain.suggestions

import app.metro.digital.leto.metro_android.SuggestionsCategoryQuery
import app.metro.digital.leto.metro_android.SuggestionsQuery
import app.metro.digital.leto.metro_android.flow.home.hub.adapter.SearchSuggestionItem

import io.reactivex.Flowable

interface SuggestionsRemoteDataSourceApi {
    fun fetchSuggestions(query: SuggestionsQuery): Flowable<Suggestions>

    fun fetchCategorySuggestions(query: SuggestionsCategoryQuery): Flowable<List<SearchSuggestionItem.CategoryItem>>
}
