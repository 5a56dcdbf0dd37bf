/*
 * Holds the handlers that the products list presenter plugs into its reactive streams. Some
 * handlers only test a CategoryType or SearchParameters. Others drive the view: they request
 * focus, enable the spinner and show operations. They also clear the history banners and earlier
 * search requests, and route favorite clicks through the favorites interactor before pushing the
 * article and flag to a shared subject. Product pages are combined with the stored age-limit
 * confirmation and then with banners and a description into one ProductsViewState. Each error
 * handler just passes its throwable to the callback it is given.
 */
package app.metro.digital.leto.metro_android.products.presentation

import app.metro.digital.leto.metro_android.basket.presentation.BasketParams
import app.metro.digital.leto.metro_android.catalog.presentation.type.CategoryType
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.flow.FamilyInteractor
import app.metro.digital.leto.metro_android.flow.catalog.ProductSuggestionsInteractor
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model.MetropolisBalanceNew
import app.metro.digital.leto.metro_android.kt.presentation.screens.favorites.interactor.FavoritesInteractor
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.pagination.LimitAndOffsetPage
import app.metro.digital.leto.metro_android.pagination.Pagination
import app.metro.digital.leto.metro_android.products.analitic.EventFactory
import app.metro.digital.leto.metro_android.products.category.promo.banners.PromoBanner
import app.metro.digital.leto.metro_android.products.domain.functions.ProductsCategoryFunctions
import app.metro.digital.leto.metro_android.products.domain.model.Category
import app.metro.digital.leto.metro_android.products.domain.model.Product
import app.metro.digital.leto.metro_android.products.domain.model.ProductCountUpdate
import app.metro.digital.leto.metro_android.products.domain.model.SearchParameters
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.subjects.BehaviorSubject

/**
 * Presenter of the products list. The functions below are the handlers
 * wired into the presenter's reactive streams in onFirstViewAttach.
 */
class ProductsPresenter(
    private val suggestionsInteractor: ProductSuggestionsInteractor,
    private val userInteractor: UserInteractor,
    private val favoritesInteractor: FavoritesInteractor,
    private val familyInteractor: FamilyInteractor,
    private val actionUpdateSuggestedProductIsFavoriteSubject: BehaviorSubject<Pair<Int, Boolean>>,
    private val historyBannersSubject: BehaviorSubject<List<PromoBanner>>
) : BaseMvpPresenter<ProductsView>() {

    companion object {
        /**
         * Fixed count passed as the second argument of every fetchSpecProducts call made by
         * onFirstViewAttachLambda64.
         */
        private const val SPEC_PRODUCTS_QUANTITY = 50
    }

    /**
     * Returns the balance's isDigitalCust flag unchanged; the result is nullable, so a caller must
     * treat null separately from false.
     */
    private fun onFirstViewAttachLambda1(metropolisBalanceNew: MetropolisBalanceNew): Boolean? {
        return metropolisBalanceNew.isDigitalCust
    }

    /**
     * True only for CategoryType.SEARCH; CATEGORY, LANDING and every other type give false.
     */
    private fun onFirstViewAttachLambda2(it: CategoryType) = it == CategoryType.SEARCH

    /**
     * The category type is ignored; the only effect is asking the view to take focus.
     */
    private fun onFirstViewAttachLambda3(presenter: ProductsPresenter, typeConverter: CategoryType) {
        presenter.viewState.requestFocus()
    }

    private fun onFirstViewAttachLambda4(onError: (Throwable) -> Unit, error: Throwable) = onError.invoke(error)

    private fun onFirstViewAttachLambda5(it: CategoryType) = it == CategoryType.SEARCH

    /**
     * Pushes an empty list into the BehaviorSubject, so any later subscriber gets no banners as
     * the latest value instead of a previously cached list.
     */
    private fun onFirstViewAttachLambda6(presenter: ProductsPresenter, typeConverter: CategoryType) {
        presenter.historyBannersSubject.onNext(emptyList())
    }

    private fun onFirstViewAttachLambda7(onError: (Throwable) -> Unit, error: Throwable) = onError.invoke(error)

    private fun onFirstViewAttachLambda8(onError: (Throwable) -> Unit, error: Throwable) = onError.invoke(error)

    /**
     * Emits the incoming Unit only after the clearing Completable finishes, so downstream steps
     * run after the old requests are gone; if clearing fails, the Single fails and no Unit is
     * emitted.
     */
    private fun onFirstViewAttachLambda9(presenter: ProductsPresenter, it: Unit): SingleSource<Unit> {
        return presenter.suggestionsInteractor.clearPreviousSearchRequestsCompletable()
        .andThen(Single.just(it))
    }

    private fun onFirstViewAttachLambda10(
        presenter: ProductsPresenter,
        item: Unit
    ) {
        // Calls the non-reactive clearing method directly and drops its return value.
        presenter.suggestionsInteractor.clearPreviousSearchRequests()
    }

    private fun onFirstViewAttachLambda11(onError: (Throwable) -> Unit, error: Throwable) = onError.invoke(error)

    private fun onFirstViewAttachLambda12(presenter: ProductsPresenter, pair: Pair<Pagination, Boolean>) {
        // The Pagination goes first and the Boolean second, exactly as the pair holds them.
        presenter.viewState.showOperations(pair.first, pair.second)
    }

    /**
     * Drops a page only when both the query is blank and no category is selected (id -1); e.g. "
     * " with id -1 is dropped, "" with id 12 is kept, "milk" with id -1 is kept; whitespace-only
     * counts as blank.
     */
    private fun onFirstViewAttachLambda13(it: LimitAndOffsetPage<SearchParameters>) =
        !(it.query.query.isBlank() && it.query.selectCategory.id == -1)
    private fun onFirstViewAttachLambda14(
        presenter: ProductsPresenter,
        pair: Triple<List<Product>?, Boolean?, SearchParameters>
    ) {
        // The triple's contents are ignored; each emission just enables the spinner.
        presenter.viewState.enableSpinner()
    }

    private fun onFirstViewAttachLambda15(state: ProductsViewState) =
        state.products to state.isFirstPage

    /**
     * Produces the same Pair<List<PromoBanner>, String?> shape that onFirstViewAttachLambda35
     * expects as its second element.
     */
    private fun onFirstViewAttachLambda16(viewState: ProductsViewState) =
        viewState.banners to viewState.description

    /**
     * Reads the given property of the update, e.g. a reference to its product returns that Product
     * or null.
     */
    private fun onFirstViewAttachLambda17(property: kotlin.reflect.KProperty1<ProductCountUpdate, Product?>, update: ProductCountUpdate) = property(update)
    /**
     * Keeps every field of the new update but takes article from the previous update's product; if
     * that product is null, article becomes null.
     */
    private fun onFirstViewAttachLambda18(
        previousItem: ProductCountUpdate,
        item: ProductCountUpdate
    ) = item.copy(article = previousItem.product?.article)

    /**
     * The debounce value depends only on the areItemsTheSame flag; the actual durations come from
     * BasketParams.
     */
    private fun onFirstViewAttachLambda19(item: ProductCountUpdate) =
        BasketParams.getDebounceByUpdateCountModel(item.areItemsTheSame)

    /**
     * Calls checkAddToFavorite with its default second argument, whereas onFirstViewAttachLambda27
     * passes true explicitly.
     */
    private fun onFirstViewAttachCheckAddToFavorite(
        presenter: ProductsPresenter,
        pair: Pair<Product, Boolean>
    ) = presenter.checkAddToFavorite(pair)

    private fun onFirstViewAttachLambda20(onError: (Throwable) -> Unit, error: Throwable) = onError.invoke(error)

    /**
     * Converts the Product to a ProductModel before the click is handed to the favorites
     * interactor, whose result is returned as-is.
     */
    private fun onFirstViewAttachLambda21(
        presenter: ProductsPresenter,
        product: Product
    ) = presenter.favoritesInteractor.onFavoriteIconClick(product.toProductModel())

    private fun onFirstViewAttachLambda22(onError: (Throwable) -> Unit, error: Throwable) = onError.invoke(error)

    /**
     * Only products with a non-null article pass.
     */
    private fun onFirstViewAttachLambda23(it: Product): Boolean = it.article != null

    /**
     * Same conversion and call as onFirstViewAttachLambda21.
     */
    private fun onFirstViewAttachLambda24(
        presenter: ProductsPresenter,
        product: Product
    ) = presenter.favoritesInteractor.onFavoriteIconClick(product.toProductModel())

    /**
     * Sends the article with the new favorite flag to the shared subject, which keeps it as the
     * latest value; a null article throws NullPointerException here through the !! operator.
     */
    private fun onFirstViewAttachLambda25(
        presenter: ProductsPresenter,
        model: ProductModel
    ) = presenter.actionUpdateSuggestedProductIsFavoriteSubject.onNext(model.article!! to model.isAddedToFavorites)

    private fun onFirstViewAttachLambda26(onError: (Throwable) -> Unit, error: Throwable) = onError.invoke(error)

    private fun onFirstViewAttachLambda27(
        presenter: ProductsPresenter,
        pair: Pair<Product, Boolean>
    ) = presenter.checkAddToFavorite(pair, true)

    private fun onFirstViewAttachLambda28(onError: (Throwable) -> Unit, error: Throwable) = onError.invoke(error)

    /**
     * Persists the confirmation flag through the user interactor and returns its result.
     */
    private fun onFirstViewAttachLambda30(presenter: ProductsPresenter, it: Boolean) =
        presenter.userInteractor.saveAgeLimitIsConfirmed(it)
    private fun onFirstViewAttachLambda32(onError: (Throwable) -> Unit, error: Throwable) = onError.invoke(error)

    /**
     * Waits for the stored age-limit confirmation, then builds the state from the product list and
     * first-page flag; banners and description keep their defaults until onFirstViewAttachLambda35
     * fills them.
     */
    private fun onFirstViewAttachLambda34(
        presenter: ProductsPresenter,
        productsInfo: Pair<List<Product>, Boolean>
    ) = presenter.userInteractor.isAgeLimitConfirmed()
        .map { isConfirmed ->
            ProductsViewState(
                products = productsInfo.first,
                isFirstPage = productsInfo.second,
                isAgeLimitConfirmed = isConfirmed
            )
        }

    /**
     * Replaces only banners and description; products, isFirstPage and isAgeLimitConfirmed are
     * carried over from the first element.
     */
    private fun onFirstViewAttachLambda35(pair: Pair<ProductsViewState, Pair<List<PromoBanner>, String?>>) =
        pair.first.copy(
            banners = pair.second.first,
            description = pair.second.second
        )

    private fun onFirstViewAttachLambda36(onError: (Throwable) -> Unit, error: Throwable) = onError.invoke(error)

    /**
     * Every Int passes except -1.
     */
    private fun onFirstViewAttachLambda37(it: Int): Boolean = it != -1
    private fun onFirstViewAttachLambda39(onError: (Throwable) -> Unit, error: Throwable) = onError.invoke(error)

    /**
     * The analytics event is built from the whole triple and paired with the Int that is the third
     * element of the inner triple.
     */
    private fun onFirstViewAttachLambda40(pairs: Triple<Triple<List<OrderProductPositionResponse>, Double?, Int>, Int, List<Category>>) =
        EventFactory.createEventProductDetails(pairs) to pairs.first.third

    private fun onFirstViewAttachLambda41(onError: (Throwable) -> Unit, error: Throwable) = onError.invoke(error)

    /**
     * Compares the two articles with ==, so two null articles also count as a match.
     */
    private fun onFirstViewAttachLambda42(it: Pair<ProductModel, Triple<Product, Int, String>>) =
        it.first.article == it.second.first.article

    private fun onFirstViewAttachLambda43(onError: (Throwable) -> Unit, error: Throwable) = onError.invoke(error)

    private fun onFirstViewAttachLambda44(property: kotlin.reflect.KProperty1<LimitAndOffsetPage<SearchParameters>, SearchParameters>, page: LimitAndOffsetPage<SearchParameters>) = property(page)
    /**
     * Together with onFirstViewAttachLambda47 and onFirstViewAttachLambda51, this splits
     * SearchParameters by type into SEARCH, CATEGORY and LANDING cases.
     */
    private fun onFirstViewAttachLambda45(it: SearchParameters) =
        it.type == CategoryType.SEARCH
    /**
     * Reads a nullable String property from the parameters; the next two property readers work the
     * same way.
     */
    private fun onFirstViewAttachLambda46(property: kotlin.reflect.KProperty1<SearchParameters, String?>, parameters: SearchParameters) = property(parameters)
    private fun onFirstViewAttachLambda47(it: SearchParameters) =
        it.type == CategoryType.CATEGORY
    private fun onFirstViewAttachLambda48(property: kotlin.reflect.KProperty1<SearchParameters, String?>, parameters: SearchParameters) = property(parameters)
    /**
     * Passes the category's id together with the category itself to build its tags.
     */
    private fun onFirstViewAttachLambda50(it: Category) = ProductsCategoryFunctions.createTags(it.id, it)

    private fun onFirstViewAttachLambda51(it: SearchParameters) =
        it.type == CategoryType.LANDING
    private fun onFirstViewAttachLambda52(property: kotlin.reflect.KProperty1<SearchParameters, String?>, parameters: SearchParameters) = property(parameters)
    /**
     * Ignores the string and emits one empty category list, then completes.
     */
    private fun onFirstViewAttachLambda53(it: String) =
        Flowable.just(listOf<Category>())
    private fun onFirstViewAttachLambda55(onError: (Throwable) -> Unit, error: Throwable) = onError.invoke(error)

    /**
     * Reduces the parameters to query, selected category and type.
     */
    private fun onFirstViewAttachLambda56(it: SearchParameters) =
        Triple(it.query, it.selectCategory, it.type)

    private fun onFirstViewAttachLambda57(onError: (Throwable) -> Unit, error: Throwable) = onError.invoke(error)

    private fun onFirstViewAttachLambda61(onError: (Throwable) -> Unit, error: Throwable) = onError.invoke(error)

    private fun onFirstViewAttachLambda62(onError: (Throwable) -> Unit, error: Throwable) = onError.invoke(error)

    private fun onFirstViewAttachLambda63(onError: (Throwable) -> Unit, error: Throwable) = onError.invoke(error)

    /**
     * Fetches spec products for the given Int, asking for SPEC_PRODUCTS_QUANTITY items.
     */
    private fun onFirstViewAttachLambda64(presenter: ProductsPresenter, it: Int) =
        presenter.familyInteractor.fetchSpecProducts(it, SPEC_PRODUCTS_QUANTITY)

    /**
     * Merges the two resources with the supplied combiner, unchanged.
     */
    private fun onFirstViewAttachLambda65(
        combiner: (Resource<*>, Resource<*>) -> Resource<*>,
        resource: Resource<*>,
        otherResource: Resource<*>
    ): Resource<*> = combiner(resource, otherResource)

    /**
     * Ignores the Unit and returns the same captured Flowable instance on every call.
     */
    private fun onFirstViewAttachLambda66(specProductsFlowable: Flowable<List<Product>>, it: Unit) = specProductsFlowable
    private fun onFirstViewAttachLambda67(onError: (Throwable) -> Unit, error: Throwable) = onError.invoke(error)

    /**
     * Like onFirstViewAttachLambda66, but generic over the element type of the captured Flowable.
     */
    private fun <T> onFirstViewAttachLambda68(fetchProductsSlidersFlowable: Flowable<T>, it: Unit) = fetchProductsSlidersFlowable
    private fun onFirstViewAttachLambda69(onError: (Throwable) -> Unit, error: Throwable) = onError.invoke(error)

    private fun onFirstViewAttachLambda70(onError: (Throwable) -> Unit, error: Throwable) = onError.invoke(error)

    private fun onFirstViewAttachLambda71(onError: (Throwable) -> Unit, error: Throwable) = onError.invoke(error)

    private fun onFirstViewAttachLambda72(onError: (Throwable) -> Unit, error: Throwable) = onError.invoke(error)
}
