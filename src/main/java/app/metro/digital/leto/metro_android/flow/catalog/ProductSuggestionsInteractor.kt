/*
 * Turns the user's search input into a list of suggestion rows for the search screen. Query text
 * and the local/remote mode are pushed into two subjects by onSearch and
 * clearPreviousSearchRequests. fetchSuggestions debounces the query, fetches remote results for
 * it, and joins them with the mode and the stored previous requests into header, history,
 * category, show-more and product items. Category suggestions are read once from the current
 * query, while creating and clearing stored requests is handed straight to the repository.
 */
package app.metro.digital.leto.metro_android.flow.catalog

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.rx.toBehaviorFlowable
import app.metro.digital.leto.metro_android.domain.suggestions.Suggestions
import app.metro.digital.leto.metro_android.domain.suggestions.SuggestionsRepository
import app.metro.digital.leto.metro_android.domain.suggestions.SuggestionsType
import app.metro.digital.leto.metro_android.flow.home.hub.adapter.SearchSuggestionItem

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

class ProductSuggestionsInteractor(private val suggestionsRepository: SuggestionsRepository) {

    /**
     * Holds the latest query so that fetchCategorySuggestions can read its current value without
     * subscribing.
     */
    private val searchQuerySubject = BehaviorSubject.create<String>()
    /**
     * Only emits values sent after a subscriber joins, so fetchSuggestions starts its copy with
     * LOCAL.
     */
    private val suggestionsTypeSubject = PublishSubject.create<SuggestionsType>()

    /**
     * Each access calls the repository again, so every fetchSuggestions call builds its own stream
     * of stored requests.
     */
    private val suggestions
        get() = suggestionsRepository.getSuggestions().toBehaviorFlowable()

    /**
     * combineLatest emits nothing until the query subject has a value, so onSearch or
     * clearPreviousSearchRequests must run first; duplicate lists are dropped at the end.
     */
    fun fetchSuggestions(): Flowable<List<SearchSuggestionItem>> {
        val suggestionsTypeFlowable = suggestionsTypeSubject.toFlowable(BackpressureStrategy.LATEST).startWith(SuggestionsType.LOCAL)

        val queryFlowable = searchQuerySubject.toFlowable(BackpressureStrategy.LATEST)
                .debounce {
                    // An empty query is let through at once (0 ms), while typed text waits 400 ms
                    // of quiet before a fetch. switchMap then drops a fetch still running when a
                    // newer query arrives.
                    Flowable.timer(
                            if (it.isEmpty()) DELAY_EMPTY_INPUT else DELAY_INPUT,
                            TimeUnit.MILLISECONDS,
                            Schedulers.computation()
                    )
                }
                .switchMap(::fetchRemoteSuggestions)

        return Flowable.combineLatest(
                queryFlowable,
                suggestionsTypeFlowable,
                suggestions,
                ::createSearchSuggestionItems
        ).distinctUntilChanged()
    }

    fun fetchCategorySuggestions(
            count: Int
    ): Flowable<List<SearchSuggestionItem.CategoryItem>> {
        // Reads the query at call time only. A blank or unset query yields a Flowable that
        // completes with no items.
        val query = searchQuerySubject.value ?: ""
        return Flowable.just(query)
                .filter(String::isNotBlank)
                .flatMap { suggestionsRepository.fetchCategorySuggestions(it, count) }
    }

    private fun fetchRemoteSuggestions(query: String): Flowable<Suggestions> {
        return when {
            // An empty query makes no network call and yields an empty Suggestions, so only the
            // local history can show.
            query.isEmpty() -> Flowable.just(Suggestions())
            else -> suggestionsRepository.fetchSuggestions(query)
        }
    }

    /**
     * Builds rows in a fixed order: the history header and history (LOCAL only), then remote
     * suggestions (REMOTE only), then categories with a show-more row, then products.
     */
    private fun createSearchSuggestionItems(
            suggestionsResponse: Suggestions,
            suggestionsType: SuggestionsType,
            previousSuggestions: List<String>
    ): List<SearchSuggestionItem> = mutableListOf<SearchSuggestionItem>().apply {
        if (suggestionsType == SuggestionsType.LOCAL && previousSuggestions.isNotEmpty()) {
            this += SearchSuggestionItem.Title(
                    R.string.hub_fragment_suggestion_header_title_previous_requests,
                    R.id.suggestion_item_previous_requests,
                    R.string.hub_fragment_suggestion_header_action_clear
            )
            this += SearchSuggestionItem.Container(previousSuggestions)
        }

        val remotePreviousSuggestions = suggestionsResponse
                .suggestions
                .map { it.suggestion }

        if (suggestionsType == SuggestionsType.REMOTE && remotePreviousSuggestions.isNotEmpty()) {
            this += SearchSuggestionItem.Container(remotePreviousSuggestions)
        }

        val categories = suggestionsResponse.categories
        if (!categories.isNullOrEmpty()) {
            this += categories

            val categoriesCount = suggestionsResponse.totalCategoriesCount

            // Offer the categories beyond the first INITIAL_CATEGORIES_COUNT, capped at MAX_CATEGORIES_COUNT
            if (categoriesCount > INITIAL_CATEGORIES_COUNT) {
                // Worked example: 25 total categories gives 25 - 2 = 23, capped to 18, while 5
                // total gives 3. Totals of 2 or fewer add no row.
                this += SearchSuggestionItem.ShowMore(
                        (categoriesCount - INITIAL_CATEGORIES_COUNT).coerceAtMost(MAX_CATEGORIES_COUNT)
                )
            }
        }

        suggestionsResponse.products?.let {
            if (it.isNotEmpty()) this += SearchSuggestionItem.Products(it)
        }
    }

    /**
     * Only clears the repository. The on-screen list is reset separately by
     * clearPreviousSearchRequests.
     */
    fun clearPreviousSearchRequestsCompletable(): Completable =
            suggestionsRepository.clearSuggestions()

    fun clearPreviousSearchRequests() {
        // The mode is pushed before the empty query, so the combination already holds LOCAL when
        // the empty query's result arrives after its zero delay.
        suggestionsTypeSubject.onNext(SuggestionsType.LOCAL)
        searchQuerySubject.onNext(EMPTY_QUEUE)
    }

    fun onSearch(query: String) {
        // An empty query switches back to showing history, while any text shows remote
        // suggestions.
        suggestionsTypeSubject.onNext(if (query.isEmpty()) SuggestionsType.LOCAL else SuggestionsType.REMOTE)
        searchQuerySubject.onNext(query)
    }

    fun createSuggestion(suggestion: String): Disposable =
            suggestionsRepository.createSuggestion(suggestion)

    private companion object {

        const val EMPTY_QUEUE = ""
        const val DELAY_INPUT = 400L
        const val DELAY_EMPTY_INPUT = 0L
        const val INITIAL_CATEGORIES_COUNT = 2
        const val MAX_CATEGORIES_COUNT = 18
    }
}
