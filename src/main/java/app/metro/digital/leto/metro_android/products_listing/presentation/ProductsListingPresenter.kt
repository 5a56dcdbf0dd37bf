/*
 * Runs a products listing screen with two state-machine stores. One is the listing store, built
 * from the injected reducer and feature. The other is a product store made by the factory. The
 * distinct states of both are merged by the combiner off the main thread and rendered on it.
 * Listing effects become view calls for the presenter's whole life, but product effects reach the
 * view only while one is attached. View events pass a per-class throttle before the listing store,
 * while product messages go straight to the product store. When the presenter is destroyed, the
 * filters kept under its session id are cleared.
 */
package app.metro.digital.leto.metro_android.products_listing.presentation

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.general_store.age_limit.tea.AgeLimitSideEffect
import app.metro.digital.leto.metro_android.general_store.product.ProductInfo
import app.metro.digital.leto.metro_android.general_store.product.ProductStoreFactory
import app.metro.digital.leto.metro_android.general_store.shopping_lists.tea.ShoppingListSelectionAction
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName
import app.metro.digital.leto.metro_android.products.domain.SelectedFilter
import app.metro.digital.leto.metro_android.products_listing.presentation.model.AnalyticsProductSource
import app.metro.digital.leto.metro_android.products_listing.presentation.model.ListingType
import app.metro.digital.leto.metro_android.products_listing.presentation.model.ListingTypeMapper
import app.metro.digital.leto.metro_android.products_listing.presentation.tea.ListingEffect
import app.metro.digital.leto.metro_android.products_listing.presentation.tea.ProductListingCommand

import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject

import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit

import unnamed.ClearFilterAction
import unnamed.Event
import unnamed.ListingItemsCombiner
import unnamed.ListingResult
import unnamed.ManualInputEffect
import unnamed.ProductInfoBuilder
import unnamed.ProductState
import unnamed.ProductsListingState
import unnamed.ProductsScreenDependencies
import unnamed.Resource
import unnamed.Resource2
import unnamed.SearchScreenView
import unnamed.TeaStub

import www.metro.com.R

/**
 * The products listing (a category, a search, a brand, previously purchased products): the listing
 * store (reducer + command processor) and the product store (basket counts, shopping-list marks,
 * the age limit), whose states are combined into the screen's state.
 */
class ProductsListingPresenter internal constructor(
    dependencies: ProductsScreenDependencies,
    productStoreFactory: ProductStoreFactory,
    private val filtersStore: TeaStub,
    combiner: ListingItemsCombiner<ProductsListingState, ProductState, ListingResult>,
    listingType: ListingType,
    analyticsSource: AnalyticsProductSource?,
    tabName: TabName,
) : BaseMvpPresenter<SearchScreenView>() {

    /** One per presenter: the key of this listing's filters, cleared when the presenter goes. */
    private val sessionId = UUID.randomUUID().toString()

    /**
     * Split by event class in init, so only repeats of the same class are dropped. For example, a
     * tap at 0 ms passes, a same-class tap at 200 ms is dropped, and one at 350 ms passes again.
     * Two different event classes sent 50 ms apart both pass.
     */
    private val userActions: PublishSubject<Event> = PublishSubject.create()

    /**
     * The initial state is built lazily through the Callable, and the first commands are derived
     * from that same state. This keeps the filter subscription keyed by this presenter's
     * sessionId.
     */
    private val listingStore = StoreImpl(
        StateMachine(
            dependencies.reducer,
            Callable { initialState(listingType, analyticsSource, tabName) },
            { state: ProductsListingState -> initialCommands(state) },
            null,
        ),
        dependencies.feature,
    )

    /**
     * The lambda gives the product store its tab name. This store shares nothing with the listing
     * store and meets it only through combineLatest below.
     */
    private val productStore = productStoreFactory.createStore { tabName }

    init {
        // combineLatest emits nothing until both stores have produced a state.
        // distinctUntilChanged means an equal state re-emitted by either store triggers no new
        // render.
        destroyDisposables.add(
            Observable.combineLatest(
                listingStore.stateMachine.states.distinctUntilChanged(),
                productStore.stateMachine.states.distinctUntilChanged(),
                combiner,
            )
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribeBy(onError = RxThrowable.handle(logger), onNext = viewState::renderState)
        )
        // Listing effects drive view calls, so they are observed on the main thread.
        destroyDisposables.add(
            listingStore.stateMachine.sideEffects
                .observeOn(schedulers.mainThread)
                .subscribeBy(onError = RxThrowable.handle(logger), onNext = ::handleEffect)
        )
        // Repeated user actions of the same kind within 300 ms are dropped.
        destroyDisposables.add(
            userActions.groupBy { it.javaClass }
                .flatMap { group -> group.throttleFirst(300L, TimeUnit.MILLISECONDS) }
                .subscribeBy(onNext = listingStore::dispatch)
        )
        // The stores are bound only after the observers above are attached.
        destroyDisposables.add(listingStore.bind())
        destroyDisposables.add(productStore.bind())
    }

    /**
     * Goes through userActions, so it is throttled per event class. Product-store messages use
     * dispatchProductAction instead and are not throttled.
     */
    fun dispatch(message: Event) = userActions.onNext(message)

    /** A product's count, shopping-list mark or age limit: the product store's messages. */
    fun dispatchProductAction(message: Any) = productStore.dispatch(message)

    /** A quantity typed by hand: the product store sets the product's count to it when it changes. */
    fun onChangeProductCountManual(article: Int, quantity: Double, productInfo: ProductInfo) {
        // The builder receives the typed quantity, and newCount is the count it derives from that
        // quantity.
        val params = ProductInfoBuilder.withQuantity(productInfo, quantity, true)
        // Only a changed count is dispatched, so re-entering the current count sends nothing.
        if (productInfo.count != params.newCount) {
            productStore.dispatch(Event.UiAction.OnChangeProductCountClicked(params))
        }
    }

    /** Product-store effects reach the view only while one is attached. */
    override fun onViewAttached() {
        // Held in viewDisposables, unlike the listing effects, which sit in destroyDisposables.
        viewDisposables.add(
            productStore.stateMachine.sideEffects
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribeBy(onError = RxThrowable.logError(logger), onNext = ::handleProductSideEffect)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The clearing for this sessionId runs on the io scheduler after super.onDestroy(), and
        // any failure is only logged.
        globalDisposables.add(
            Completable.fromAction(ClearFilterAction(filtersStore, sessionId))
                .subscribeOn(schedulers.io)
                .subscribeBy(onError = RxThrowable.logError(logger))
        )
    }

    /**
     * Every loading Resource2 is stamped with the current time, and the offset starts at 0.
     * selectedFilter falls back to the empty filter when the mapper gives none for the listing
     * type. lastSearchQuery is set only for a Search listing and is null for any other.
     */
    private fun initialState(listingType: ListingType, source: AnalyticsProductSource?, tabName: TabName) =
        ProductsListingState(
            listingType = listingType,
            source = source,
            filtersKey = sessionId,
            selectedFilter = ListingTypeMapper.filterOf(listingType) ?: SelectedFilter.emptyFilter,
            address = null,
            categoryInfo = Resource2.Loading(System.currentTimeMillis()),
            searchResultWithSubCategories = Resource2.Loading(System.currentTimeMillis()),
            searchResult = Resource2.Loading(System.currentTimeMillis()),
            categoryProducts = Resource2.Loading(System.currentTimeMillis()),
            offset = 0,
            areQuickFiltersExpanded = false,
            subCategories = Resource2.Loading(System.currentTimeMillis()),
            selectedSubCategorySlug = null,
            lastSearchQuery = (listingType as? ListingType.Search)?.query,
            isDescriptionExpanded = false,
            isOrderTopUpActive = false,
            isNewPageLoading = false,
            basketProductsInfo = Resource2.Loading(System.currentTimeMillis()),
            matchedBannerInfo = null,
            isScreenActive = false,
            hasOpenedSearchFromListing = false,
            areFiltersChanged = false,
            brandName = null,
            inStock = false,
            tabName = tabName,
            retailRocketAds = Resource.Idle(),
            retailRocketListingBanners = Resource.Idle(),
            retailRocketTopBanners = Resource.Idle(),
            isUsePopularityAbVariantEnabled = Resource2.Loading(System.currentTimeMillis()),
            labels2in1Url = null,
            hasSpecialPrices = false,
            specialPriceBanner = null,
            categoryRecommendations = Resource.Idle(),
            categoryRecommendationProducts = Resource2.Loading(System.currentTimeMillis()),
            isCategoryRecommendationSliderShown = false,
            shownCategoryRecommendationProductArticles = emptySet(),
        )

    /**
     * The commands run at start: a filters subscription under the state's filtersKey and
     * selectedFilter, then a request for the popularity A/B flag.
     */
    private fun initialCommands(state: ProductsListingState): List<ProductListingCommand> = buildList {
        add(ProductListingCommand.SubscribeToProductsFilters(state.filtersKey, state.selectedFilter))
        add(ProductListingCommand.GetSearchPopularityFlagAbVariant)
    }

    /**
     * Each listing effect maps to one view call, passing along only the fields that call needs.
     */
    private fun handleEffect(effect: ListingEffect) {
        when (effect) {
            ListingEffect.ShowErrorNotAvailableCategory -> viewState.showErrorNotAvailableCategory()
            is ListingEffect.ShowErrorMessage -> viewState.showMessage(effect.errorMessage)
            is ListingEffect.OpenProductDetails ->
                viewState.openProductDetails(effect.slug, effect.disableAddToCartAnalytics, effect.source)
            is ListingEffect.OpenMnPromoWebView -> viewState.openMnPromoWebView(effect.url)
            is ListingEffect.ShowNotifyArrivalDialog ->
                viewState.showNotifyArrivalDialog(effect.article, effect.name, effect.isNew)
            ListingEffect.OpenBarcodeScanner -> viewState.openBarcodeScanner()
            is ListingEffect.OpenEmptyContentScreen -> viewState.openEmptyContentScreen(effect.params)
            is ListingEffect.OpenFilters ->
                viewState.openFilters(effect.listingType, effect.filtersKey, effect.functionalType)
            is ListingEffect.OpenBannerDestination -> viewState.openBannerCustomDestination(effect.destination)
            is ListingEffect.ShowSpecialPriceBanner -> viewState.showSpecialPricesBottomSheet(effect.banner)
            is ListingEffect.ShowRknInfo -> viewState.showRknInfo(effect.rknInfo)
            is ListingEffect.OpenSearchSuggestions -> viewState.openSearchSuggestions(effect.query, effect.searchSource)
            is ListingEffect.OpenEmptySearchResult -> viewState.openEmptySearchResult(effect.query)
            is ListingEffect.NavigateUp -> viewState.navigateUp(effect.hasOpenedSearchFromListing)
            is ListingEffect.OpenLocalProductsListing -> viewState.openLocalProductsListing(effect.listingType, effect.source)
        }
    }

    /** The product store's effects: a shopping-list tap, the age limit, a count the basket refused. */
    private fun handleProductSideEffect(effect: Any) {
        // Any other effect type falls through the when without an else and is ignored. For a
        // quantity limit, the article is handed to the top-up dialog as a string.
        when (effect) {
            is ShoppingListSelectionAction.RequireAuthorization -> viewState.showNeedLogin(null)
            is ShoppingListSelectionAction.OpenShoppingListSelection ->
                viewState.openShoppingListSelection(effect.shoppingListProductInfo)
            is AgeLimitSideEffect.ShowAgeLimitDialog -> viewState.showAgeLimitDialog()
            is ManualInputEffect.ShowProductsCountError -> viewState.showMessage(R.string.basket_error)
            is ManualInputEffect.OpenManualInput -> viewState.openManualInput(effect.params)
            is ManualInputEffect.ShowQuantityLimit -> viewState.openOrderTopUpDialog(effect.productArticle.toString())
        }
    }
}
