/*
 * Fetches general and category search suggestions over GraphQL with an Apollo client and maps each
 * response through SuggestionsMapper. It then rewrites every shown name through Translator before
 * passing the results on. Each fetch turns the Apollo call into a Flowable that keeps only the
 * latest item under backpressure. Any error along the chain ends in an empty result instead of a
 * failure. Translation runs per item, and the per-item streams are zipped back into a list in the
 * original order.
 */
package app.metro.digital.leto.metro_android.domain.suggestions

import app.metro.digital.leto.metro_android.SuggestionsCategoryQuery
import app.metro.digital.leto.metro_android.SuggestionsQuery
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.core.rx.handleGraphQlResponse
import app.metro.digital.leto.metro_android.flow.home.hub.adapter.SearchSuggestionItem
import app.metro.digital.leto.metro_android.helpers.Translator
import app.metro.digital.leto.metro_android.products.domain.model.Product
import app.metro.digital.leto.metro_android.retrofit.response.SuggestionEntryCount

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.rx2.Rx2Apollo

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

class SuggestionsRemoteDataSource(
    private val opvClient: ApolloClient,
    private val translator: Translator,
    private val suggestionsMapper: SuggestionsMapper
) : SuggestionsRemoteDataSourceApi {

    /**
     * Errors from the query, the mapping or the translation all become a default Suggestions(), so
     * subscribers get an item and completion rather than an error.
     */
    override fun fetchSuggestions(query: SuggestionsQuery): Flowable<Suggestions> {
        return Rx2Apollo.from(opvClient.query(query))
            .toFlowable(BackpressureStrategy.LATEST)
            .handleGraphQlResponse { createSuggestions(it, query) }
            .flatMap { translateSuggestionsData(it) }
            .onErrorReturnItem(Suggestions())
    }

    /**
     * Same pipeline as fetchSuggestions, with an empty list as the fallback on any error.
     */
    override fun fetchCategorySuggestions(query: SuggestionsCategoryQuery): Flowable<List<SearchSuggestionItem.CategoryItem>> {
        return Rx2Apollo.from(opvClient.query(query))
            .toFlowable(BackpressureStrategy.LATEST)
            .handleGraphQlResponse { createCategorySuggestions(it) }
            .flatMap { translateCategories(it) }
            .onErrorReturnItem(emptyList())
    }

    /**
     * A null data, search or categories value gives an empty list, and null entries are dropped
     * before mapping, so the mapper only sees non-null categories.
     */
    internal fun createCategorySuggestions(data: SuggestionsCategoryQuery.Data?): List<SearchSuggestionItem.CategoryItem> {
        val categories = data?.search?.categories.orEmpty().filterNotNull()
        return categories.map { suggestionsMapper.mapCategory(it) }
    }

    /**
     * combineLatest waits until all three translated lists have emitted once. Each helper answers
     * empty input with Flowable.just, so an empty section does not hold back the combined result.
     * A later emission from any translator produces a new copy that holds the latest of each list.
     */
    private fun translateSuggestionsData(data: Suggestions): Flowable<Suggestions> {
        return Flowable.combineLatest(
            translateSuggestions(data.suggestions),
            translateCategories(data.categories),
            translateProducts(data.products),
            { suggestions, categories, products ->
                data.copy(
                    suggestions = suggestions,
                    categories = categories,
                    products = products
                )
            })
    }

    private fun translateSuggestions(items: List<SuggestionEntryCount>): Flowable<List<SuggestionEntryCount>> {
        // Flowable.zip over an empty list emits nothing, so the empty case is answered directly.
        if (items.isEmpty()) return Flowable.just(items)

        // zip pairs the n-th emission of every per-item stream, so the output order matches the
        // input order. The combiner receives an untyped array, hence the cast back to a typed
        // list.
        return items.map { item ->
            translator.translate(item.suggestion.toOptional()).map { item.copy(suggestion = it) }
        }.let { translated ->
            Flowable.zip(translated) { it.toList() as List<SuggestionEntryCount> }
        }
    }

    private fun translateCategories(items: List<SearchSuggestionItem.CategoryItem>?): Flowable<List<SearchSuggestionItem.CategoryItem>> {
        // Null is treated like an empty list and returns an empty list rather than null.
        if (items.isNullOrEmpty()) return Flowable.just(items.orEmpty())

        return items.map { item ->
            val data = item.data
            // Only the category name inside data is translated; copy keeps the rest of the item
            // and its data.
            translator.translate(data.name.toOptional()).map { translated ->
                item.copy(
                    data = data.copy(name = translated)
                )
            }
        }.let { translated ->
            Flowable.zip(translated) { it.toList() as List<SearchSuggestionItem.CategoryItem> }
        }
    }

    private fun translateProducts(items: List<Product>?): Flowable<List<Product>> {
        if (items.isNullOrEmpty()) return Flowable.just(items.orEmpty())

        // Only the product name changes, and zipping keeps the products in their original order.
        return items.map { item ->
            translator.translate(item.name.toOptional()).map {
                item.copy(name = it)
            }
        }.let { translated ->
            Flowable.zip(translated) { it.toList() as List<Product> }
        }
    }

    /**
     * Returns null when the response or its search field is null. A missing query text is passed
     * to the mapper as an empty string.
     */
    private fun createSuggestions(response: SuggestionsQuery.Data?, query: SuggestionsQuery): Suggestions? =
        response?.search?.let { search ->
            suggestionsMapper.createSuggestions(query.text.value ?: "", search)
        }
}
