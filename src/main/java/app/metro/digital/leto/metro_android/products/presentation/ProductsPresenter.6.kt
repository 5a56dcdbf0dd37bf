package app.metro.digital.leto.metro_android.products.presentation

import app.metro.digital.leto.metro_android.basket.domain.BasketInteractor
import app.metro.digital.leto.metro_android.basket.presentation.BasketParams
import app.metro.digital.leto.metro_android.catalog.presentation.type.CategoryType
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.optional.None
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.core.rx.asResource
import app.metro.digital.leto.metro_android.core.rx.toBehaviorFlowable
import app.metro.digital.leto.metro_android.core.rx.unwrapOptional
import app.metro.digital.leto.metro_android.core.rx.unwrapResource
import app.metro.digital.leto.metro_android.core.rx.unwrapResourceError
import app.metro.digital.leto.metro_android.flow.catalog.ProductSuggestionsInteractor
import app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model.Attribute
import app.metro.digital.leto.metro_android.flow.home.hub.adapter.SearchSuggestionItem
import app.metro.digital.leto.metro_android.general.ErrorFactory
import app.metro.digital.leto.metro_android.pagination.LimitAndOffsetPage
import app.metro.digital.leto.metro_android.products.domain.functions.ProductsFunctions
import app.metro.digital.leto.metro_android.products.domain.model.Category
import app.metro.digital.leto.metro_android.products.domain.model.Product
import app.metro.digital.leto.metro_android.products.domain.model.ProductCountUpdate
import app.metro.digital.leto.metro_android.products.domain.model.ProductsFilter
import app.metro.digital.leto.metro_android.products.domain.model.SearchParameters
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import app.metro.digital.leto.metro_android.yandex.metrica.domain.YandexMetricaInteractor
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class ProductsPresenter(
    private val yandexMetricaInteractor: YandexMetricaInteractor,
    private val suggestionsInteractor: ProductSuggestionsInteractor,
    private val userInteractor: UserInteractor,
    private val basketInteractor: BasketInteractor
) : BaseMvpPresenter<ProductsView>() {

    private val actionChangeCartGalveNorSubject = BehaviorSubject.create<Unit>()
    private val actionOnSearchSubject = BehaviorSubject.create<LimitAndOffsetPage<SearchParameters>>()
    private val actionShowMoreCategoriesSubject = PublishSubject.create<Int>()

    private val historyFiltersSubject = BehaviorSubject.create<List<ProductsFilter>>()
    private val suggestionsSubject = BehaviorSubject.create<List<SearchSuggestionItem>>()
    private val historyProductsSubject = BehaviorSubject.create<List<Product>>()
    private val actionExpandDescriptionSubject = BehaviorSubject.create<Optional<ProductsContentItem.Description>>()
    private val actionSelectAttributeSubject = BehaviorSubject.create<Attribute>()
    private val categoryTypeSubject = BehaviorSubject.create<CategoryType>()
    private val fetchSuggestionsSubject = PublishSubject.create<String>()
    private val clearSavedSuggestionSubject = BehaviorSubject.create<Unit>()
    private val suggestionsQuerySubject = BehaviorSubject.create<String>()
    private val actionSelectSuggestionSubject = BehaviorSubject.create<String>()
    private val actionSelectCategorySubject = BehaviorSubject.create<Category>()
    private var fetchSuggestionsDisposable: CompositeDisposable? = null

    /**
     * The suggestions subscriptions are held in their own CompositeDisposable, so they are
     * disposed here as well.
     */
    override fun onDestroy() {
        super.onDestroy()
        fetchSuggestionsDisposable?.dispose()
    }

    private fun handleUpdatingProductCountInNetwork(
        actionChangeCountFlowable: Flowable<ProductCountUpdate>,
        changeCountSuggestionProductFlowable: Flowable<ProductCountUpdate>
    ) {
        // Hand-edited count updates go through scan and debounce, while suggestion-product updates
        // are merged in afterwards and skip both. Scan copies the article of the previous emitted
        // product onto each new update, and the first update passes unchanged.
        val changeCountFlowable = Flowable.merge(
            actionChangeCountFlowable
                .scan { previousItem, newItem ->
                    newItem.copy(
                        article = previousItem.product?.article
                    )
                }
                .debounce { BasketParams.getDebounceByUpdateCountModel(it.areItemsTheSame) },
            changeCountSuggestionProductFlowable
        )
            .map(ProductCountUpdate::product)
            .filter { it.article != null && it.count >= 0 }
            .map { ProductsFunctions.createArticleBody(it) }
            .flatMapSingle(basketInteractor::changeProductCountByArticleBody)
            .asResource()
            .toBehaviorFlowable()

        // Both the success and the error subscriptions read from changeCountFlowable.
        changeCountFlowable.unwrapResource()
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                {
                    // The metrics event and the cart signal fire only for a successful basket
                    // response.
                    yandexMetricaInteractor.sendEvent(
                        eventName = EVENT_CHANGE_CART
                    )
                    actionChangeCartGalveNorSubject.onNext(Unit)
                },
                RxThrowable::printStackTrace.invoke(logger)
            )
            .addTo(globalCompositeDisposable)

        autoDisposable(
            changeCountFlowable.unwrapResourceError()
                .map(ErrorFactory::createErrorMessage)
                .unwrapOptional()
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.mainThread)
                .subscribe(
                    { viewState.showError(it) },
                    RxThrowable::printStackTrace.invoke(logger)
                )
        )
    }

    private fun performSearchSuggestions(query: String) {
        actionShowMoreCategoriesSubject.onNext(-1)
        categoryTypeSubject.onNext(CategoryType.SEARCH)
        suggestionsQuerySubject.onNext(query)
        handleSuggestions()

    }

    private fun handleSuggestions() {
        // Only one suggestions pipeline runs at a time. It is rebuilt after selectSuggestion or
        // onDestroy disposes it.
        if (fetchSuggestionsDisposable == null || fetchSuggestionsDisposable!!.isDisposed) {
            fetchSuggestionsDisposable = CompositeDisposable()
            val suggestionsFlowable = suggestionsInteractor.fetchSuggestions()
                .toBehaviorFlowable()
            suggestionsFlowable
                .flatMapSingle {
                    // The age flag is fetched again for every suggestions emission, so its latest
                    // value is used.
                    userInteractor.isAgeLimitConfirmed().map { isAgeLimitConfirmed ->
                        Pair(it, isAgeLimitConfirmed)
                    }
                }
                .map { (items, isAgeLimitConfirmed) ->
                    val products = items.mapNotNull {
                        // Only Products groups count toward the age check, and their lists are
                        // flattened into one list.
                        if (it is SearchSuggestionItem.Products) {
                            it.data
                        } else {
                            null
                        }
                    }.flatten()
                    return@map shouldShowAgeLimit(products, isAgeLimitConfirmed)
                }
                .filter { it }
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribe(
                    {
                        viewState.openAgeLimit()
                    },
                    RxThrowable::printStackTrace.invoke(logger)
                )
                .addTo(fetchSuggestionsDisposable ?: compositeDisposable)
            suggestionsFlowable
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribe(
                    { showSuggestions(items = it) },
                    RxThrowable::printStackTrace.invoke(logger)
                )
                .addTo(fetchSuggestionsDisposable ?: compositeDisposable)
        }
    }

    private fun onLoadProductsError(throwable: Throwable) {
        viewState.disableSpinner()
        RxThrowable.printStackTrace(logger).invoke(throwable)
    }

    private fun updateProductsFilter(attribute: Attribute) {
        // A null or empty slug is ignored, and no attribute is emitted.
        if (attribute.slug?.isNotEmpty() == true) {
            actionSelectAttributeSubject.onNext(attribute)
        }
    }

    // Puts the given categories where the first category item of the suggestions stood
    private fun insertCategories(
        data: Pair<List<SearchSuggestionItem.CategoryItem>, List<SearchSuggestionItem>>
    ): List<SearchSuggestionItem> {
        val (categories, items) = data
        // If items hold no CategoryItem, index is -1. The first add then gets position -1 and
        // throws IndexOutOfBoundsException, unless categories is empty.
        val index: Int = items.indexOfFirst {
            it is SearchSuggestionItem.CategoryItem
        }
        val list: MutableList<SearchSuggestionItem> = items.filter {
            it !is SearchSuggestionItem.CategoryItem
        }.toMutableList()
        // Example: items [H, C1, C2, S] and categories [X, Y]. Index is 1 and the filtered list is
        // [H, S], so the result is [H, X, Y, S].
        categories.forEachIndexed { idx, item ->
            list.add(idx + index, item)
        }
        // Entries equal to any item in insertCategoriesFilter are removed after insertion,
        // wherever they sit.
        list.removeAll { it in insertCategoriesFilter }
        return list
    }

    private fun showSuggestions(items: List<SearchSuggestionItem>) {
        // The latest list is kept in the subject before the view renders it.
        suggestionsSubject.onNext(items)
        viewState.showSuggestions(items)
    }

    fun selectQuery(pageAndQuery: LimitAndOffsetPage<SearchParameters>) {
        actionOnSearchSubject.onNext(pageAndQuery)
    }

    fun fetchSuggestions(search: String) {
        fetchSuggestionsSubject.onNext(search)
    }

    fun showMoreSuggestionsCategory(count: Int) {
        actionShowMoreCategoriesSubject.onNext(count)
    }

    fun clearSavedSuggestion() {
        clearSavedSuggestionSubject.onNext(Unit)
    }

    fun selectSuggestion(suggestion: String) {
        // Disposing first lets the next handleSuggestions call build a new pipeline.
        fetchSuggestionsDisposable?.dispose()
        suggestionsInteractor.createSuggestion(suggestion)
        // History lists are cleared before the selection is emitted, so subscribers see the
        // emptied history.
        historyProductsSubject.onNext(emptyList())
        historyFiltersSubject.onNext(emptyList())
        actionSelectSuggestionSubject.onNext(suggestion)
        // Both ids of this Category are ID_UPDATING_LEVEL_NULL_PARENT.
        actionSelectCategorySubject.onNext(Category(ID_UPDATING_LEVEL_NULL_PARENT, ID_UPDATING_LEVEL_NULL_PARENT))
    }

    fun selectCategory(category: Category) {
        // Any expanded description is collapsed when the category changes.
        actionExpandDescriptionSubject.onNext(None)
        historyProductsSubject.onNext(emptyList())
        historyFiltersSubject.onNext(emptyList())
        actionSelectCategorySubject.onNext(category)
    }

}

private val insertCategoriesFilter = arrayListOf(
    SearchSuggestionItem.Header(header = SearchSuggestionItem.TopCategories.name),
    SearchSuggestionItem.Header(header = SearchSuggestionItem.Suggestions.name),
    SearchSuggestionItem.Header(header = SearchSuggestionItem.Products.name),
    SearchSuggestionItem.EmptyProductsItem,
    SearchSuggestionItem.HeaderNoResults
)

private const val ID_UPDATING_LEVEL_NULL_PARENT = -1
private const val EVENT_CHANGE_CART = "ChangeCart"
