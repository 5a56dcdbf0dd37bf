/*
 * Builds suggestion queries from the user's family shop id and the search text, and delegates
 * fetching to the remote source. It merges the returned products with local basket products and
 * favorites through ProductsFunctions.createProducts. The suggestion stream is passed through
 * toBehaviorFlowable and then combined with a product list derived from that same stream. Stored
 * search history is read, added and cleared through the local source.
 */
package app.metro.digital.leto.metro_android.domain.suggestions

import app.metro.digital.leto.metro_android.SuggestionsCategoryQuery
import app.metro.digital.leto.metro_android.SuggestionsQuery
import app.metro.digital.leto.metro_android.basket.data.repository.AuthorizedBasketRepository
import app.metro.digital.leto.metro_android.core.rx.toBehaviorFlowable
import app.metro.digital.leto.metro_android.flow.home.hub.adapter.SearchSuggestionItem
import app.metro.digital.leto.metro_android.kt.presentation.screens.favorites.data.FavoritesRepository
import app.metro.digital.leto.metro_android.products.domain.functions.ProductsFunctions
import app.metro.digital.leto.metro_android.products.domain.model.Product
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository

import com.apollographql.apollo.api.Input

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.combineLatest

class SuggestionsRepository(
    private val userRepository: UserRepository,
    private val basketRepository: AuthorizedBasketRepository,
    private val favoritesRepository: FavoritesRepository,
    private val remoteDataSource: SuggestionsRemoteDataSourceApi,
    private val localDataSource: SuggestionsLocalDataSourceApi
) {

    /**
     * The shop id is read once per subscription, and remote errors become an empty Suggestions().
     * The final item replaces its products with the merged product list.
     */
    fun fetchSuggestions(query: String): Flowable<Suggestions> = userRepository.familyShopIdSingle
        .toFlowable()
        .map { familyShopId -> createSuggestionsQuery(familyShopId, query) }
        .flatMap { remoteDataSource.fetchSuggestions(it) }
        .onErrorReturnItem(Suggestions())
        .toBehaviorFlowable()
        .updateSuggestions()

    /**
     * combineLatest emits only after both the suggestions and the updated product list have
     * emitted. It then swaps in the updated products and keeps every other field from the
     * suggestions.
     */
    private fun Flowable<Suggestions>.updateSuggestions(): Flowable<Suggestions> = this.combineLatest(
        getUpdatedProduct(this)
    ).map { (suggestions, products) -> suggestions.copy(products = products) }

    /**
     * The generated query takes positional arguments: the shop id, DEFAULT_PRODUCTS_COUNT (10),
     * the search text, a fixed 2 and DEFAULT_SUGGESTIONS_COUNT (5).
     */
    private fun createSuggestionsQuery(familyShopId: Int, query: String) = SuggestionsQuery(
        familyShopId,
        DEFAULT_PRODUCTS_COUNT,
        Input.fromNullable(query),
        Input.fromNullable(2),
        DEFAULT_SUGGESTIONS_COUNT
    )

    private fun getUpdatedProduct(
        suggestionsFlowable: Flowable<Suggestions>
    ): Flowable<List<Product>> {
        // An empty local basket result is replaced by an empty list, so the zip below always gets
        // a value from this source.
        val productsFlowable = basketRepository.fetchLocalProducts().toSingle(emptyList())
        val favoritesFlowable = favoritesRepository.getAll()

        // single requires the suggestions stream to emit at most one item. With no item an empty
        // product list is used, and null products are treated as empty.
        val productsSingle = suggestionsFlowable
            .map { it.products ?: emptyList() }
            .single(emptyList())

        // Waits for the suggestion products, basket products and favorites, and emits one combined
        // list once all three have succeeded.
        return Single.zip(
            productsSingle,
            productsFlowable,
            favoritesFlowable,
            ProductsFunctions::createProducts
        ).toFlowable()
    }

    /**
     * Requests INITIAL_CATEGORY_COUNT more categories than asked, so a count of 3 gives a query
     * limit of 5. Errors give an empty list.
     */
    fun fetchCategorySuggestions(query: String, count: Int): Flowable<List<SearchSuggestionItem.CategoryItem>> = userRepository.familyShopIdSingle
        .toFlowable()
        .map { familyShopId ->
            SuggestionsCategoryQuery(
                familyShopId,
                Input.fromNullable(query),
                Input.fromNullable(count + INITIAL_CATEGORY_COUNT)
            )
        }
        .flatMap { remoteDataSource.fetchCategorySuggestions(it) }
        .onErrorReturnItem(emptyList())

    fun getSuggestions(): Flowable<List<String>> = localDataSource.getSuggestions()

    fun createSuggestion(value: String): Disposable = localDataSource.createSuggestion(value)

    fun clearSuggestions(): Completable = localDataSource.clearSuggestions()

    companion object {
        private const val DEFAULT_PRODUCTS_COUNT = 10
        private const val DEFAULT_SUGGESTIONS_COUNT = 5

        // Public, unlike the other two constants, and added to every requested category count.
        const val INITIAL_CATEGORY_COUNT = 2
    }
}
