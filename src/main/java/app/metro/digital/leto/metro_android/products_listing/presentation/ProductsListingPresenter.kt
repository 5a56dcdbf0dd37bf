package app.metro.digital.leto.metro_android.products_listing.presentation

import android.net.Uri

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.general_store.product.ProductInfo
import app.metro.digital.leto.metro_android.general_store.product.ProductStoreFactory
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.products.domain.SelectedFilter
import app.metro.digital.leto.metro_android.products_listing.presentation.model.AnalyticsProductSource
import app.metro.digital.leto.metro_android.products_listing.presentation.model.ListingType
import app.metro.digital.leto.metro_android.products_listing.presentation.model.toSelectedFilter
import app.metro.digital.leto.metro_android.products_listing.presentation.tea.ProductsListingCommand
import app.metro.digital.leto.metro_android.products_listing.presentation.tea.ProductsListingSideEffect

import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject

import java.util.UUID
import java.util.concurrent.TimeUnit

import unnamed.AuthSideEffect
import unnamed.BasketSideEffect
import unnamed.CabinetWebviewUrls
import unnamed.ListingAnalytics
import unnamed.ListingAnalyticsMapper
import unnamed.OnOpenProductDetailsClicked
import unnamed.ProductActionInfo
import unnamed.ProductInfoBuilder
import unnamed.ProductMessage
import unnamed.ProductSideEffect
import unnamed.ProductsListingMessage
import unnamed.ProductsListingState
import unnamed.ProductsListingUiState
import unnamed.ProductsScreenDependencies
import unnamed.SearchScreenView
import unnamed.ShoppingListSideEffect
import unnamed.WishlistStore
import unnamed.addTo
import unnamed.toDisposable

import www.metro.com.R

class ProductsListingPresenter @AssistedInject constructor(
    dependencies: ProductsScreenDependencies,
    productStoreFactory: ProductStoreFactory,
    private val listingRepository: WishlistStore,
    listingAnalytics: ListingAnalytics,
    analyticsMapper: ListingAnalyticsMapper,
    private val productInfoMapper: ProductInfoBuilder,
    @Assisted private val listingType: ListingType,
    @Assisted private val analyticsSource: AnalyticsProductSource?,
    @Assisted tabName: TabName,
) : BaseMvpPresenter<SearchScreenView>() {

    private val userActions: PublishSubject<ProductsListingMessage> = PublishSubject.create()
    /**
     * Generated once per presenter. The same id goes into the LoadProducts command and is saved on
     * destroy, so both refer to one listing session.
     */
    private val sessionId = UUID.randomUUID().toString()

    /**
     * The initial state is built from the assisted arguments. State transitions are reported to
     * listingAnalytics.
     */
    private val listingStore =
        StoreImpl(
            StateMachine(
                dependencies.stateMachineConfig,
                {
                    ProductsListingState(
                        listingType = listingType,
                        analyticsSource = analyticsSource,
                        tabName = tabName,
                    )
                },
                ::getInitialCommands,
                listingAnalytics::onStateTransition,
            ),
            dependencies.commands,
        )

    /**
     * The product store reads the tab name through this lambda, which always returns the
     * constructor's tabName.
     */
    private val productStore = productStoreFactory.createStore {
        tabName
    }

    /**
     * combineLatest renders nothing until both stores have emitted a state. After that, either
     * store's change re-renders with the latest of the other. distinctUntilChanged keeps repeated
     * equal states from triggering a render.
     */
    init {
        destroyDisposables.add(
            Observable.combineLatest(
                listingStore.stateMachine.states.distinctUntilChanged(),
                productStore.stateMachine.states.distinctUntilChanged(),
                analyticsMapper::combine,
            )
                .subscribeOn(rxSchedulers.io)
                .observeOn(rxSchedulers.ui)
                .subscribeBy(
                    onError = RxThrowable.createFor(errorReporter),
                    onNext = ::onStateChanged,
                )
        )

        destroyDisposables.add(
            listingStore.stateMachine.sideEffects
                .subscribeOn(rxSchedulers.io)
                .observeOn(rxSchedulers.ui)
                .subscribeBy(
                    onError = RxThrowable.createFor(errorReporter),
                    onNext = ::handleSideEffect,
                )
        )

        // Repeated user actions within 300 ms are dropped
        destroyDisposables.add(
            userActions
                .throttleFirst(300L, TimeUnit.MILLISECONDS)
                .subscribeBy(onNext = listingStore::dispatch)
        )

        // Both stores are released with the other destroy-scoped subscriptions.
        destroyDisposables.add(listingStore.bind())
        destroyDisposables.add(productStore.bind())
    }

    /**
     * Product-store side effects are subscribed only while a view is attached, into
     * viewDisposables. Listing side effects are subscribed once in init for the presenter's whole
     * life.
     */
    override fun onViewAttached() {
        viewDisposables.add(
            productStore.stateMachine.sideEffects
                .subscribeOn(rxSchedulers.io)
                .observeOn(rxSchedulers.ui)
                .subscribeBy(
                    onError = RxThrowable.createFor(errorLogger),
                    onNext = ::handleProductSideEffect,
                )
        )
    }

    /**
     * The basket add is sent only when the builder returns a ProductInfo. The open-details message
     * goes to the listing store either way.
     */
    fun onProductAdded(
        productInfo: ProductActionInfo,
        product: ProductModel,
        isProductAddedFromCard: Boolean,
    ) {
        val productShoppingInfo: ProductInfo? =
            productInfoMapper.buildProductInfoFromModel(product, isProductAddedFromCard)
        productShoppingInfo?.let {
            productStore.dispatch(ProductMessage.Basket.Add(it))
        }

        val openProductDetailsAction = OnOpenProductDetailsClicked(
            actionInfo = productInfo,
            productModel = product,
            isProductAddedFromCard = isProductAddedFromCard,
        )
        listingStore.dispatch(openProductDetailsAction)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy() and goes into globalDisposables rather than
        // destroyDisposables, so the save is not tied to this presenter's destroy-scoped
        // subscriptions.
        Completable.fromAction { listingRepository.saveListingSessionId(sessionId) }
            .subscribeOn(rxSchedulers.io)
            .subscribeBy(onError = RxThrowable.createFor(errorLogger))
            .addTo(globalDisposables)
    }

    /**
     * Sent by the state machine when it starts. When listingType maps to no filter, products load
     * with the empty filter. LoadCategory is added only for category listings.
     */
    private fun getInitialCommands(): List<ProductsListingCommand> {
        val commands = mutableListOf<ProductsListingCommand>(
            ProductsListingCommand.SubscribeToBasket,
            ProductsListingCommand.SubscribeToShoppingLists,
            ProductsListingCommand.LoadProducts(
                sessionId,
                listingType.toSelectedFilter() ?: SelectedFilter.emptyFilter,
            ),
            ProductsListingCommand.LoadBanners,
        )
        if (listingType is ListingType.Category) {
            commands.add(ProductsListingCommand.LoadCategory(listingType.slug))
        }
        return commands
    }

    private fun onStateChanged(state: ProductsListingUiState) {
        viewState.showState(state)
    }

    private fun handleSideEffect(sideEffect: ProductsListingSideEffect) {
        when (sideEffect) {
            is ProductsListingSideEffect.OpenProductCard ->
                viewState.openProductCard(sideEffect.product, sideEffect.position, sideEffect.source)
            is ProductsListingSideEffect.OpenCategory -> viewState.openCategory(sideEffect.category)
            is ProductsListingSideEffect.OpenLink -> viewState.openLink(sideEffect.link)
            is ProductsListingSideEffect.ScrollToTop -> viewState.scrollToTop()
            is ProductsListingSideEffect.CloseScreen -> viewState.closeScreen()
            is ProductsListingSideEffect.OpenFilters ->
                viewState.openFilters(sideEffect.filters, sideEffect.selectedFilter, sideEffect.productsCount)
            is ProductsListingSideEffect.OpenSorting ->
                viewState.openSorting(sideEffect.sortings, sideEffect.selectedSorting, sideEffect.productsCount)
            is ProductsListingSideEffect.OpenBrand -> viewState.openBrand(sideEffect.brand)
            is ProductsListingSideEffect.OpenSubcategories ->
                viewState.openSubcategories(sideEffect.categories, sideEffect.selectedCategory)
            is ProductsListingSideEffect.ShowAddToShoppingList -> viewState.showAddToShoppingList(sideEffect.product)
            is ProductsListingSideEffect.ShowMessage -> viewState.showMessage(sideEffect.messageRes)
            is ProductsListingSideEffect.ShowError -> viewState.showError(sideEffect.error)
            is ProductsListingSideEffect.OpenSearch -> viewState.openSearch(sideEffect.query)
            is ProductsListingSideEffect.OpenBanner -> viewState.openBanner(sideEffect.banner, sideEffect.position)
            is ProductsListingSideEffect.ShowAgeLimitDialog -> viewState.showAgeLimitDialog(sideEffect.product)
        }
    }

    private fun handleProductSideEffect(sideEffect: ProductSideEffect) {
        when (sideEffect) {
            is BasketSideEffect -> when (sideEffect) {
                is BasketSideEffect.Error -> viewState.showMessage(R.string.basket_error)
                is BasketSideEffect.LimitReached -> viewState.showLimitReached(sideEffect.limit.toString())
                is BasketSideEffect.ProductAdded -> viewState.showProductAdded(sideEffect.product)
            }
            is ShoppingListSideEffect -> when (sideEffect) {
                is ShoppingListSideEffect.OpenShoppingList -> {
                    // When productInfo is null, both query params below are null too. The article
                    // and unit price are always passed together or not at all.
                    val shoppingListProduct = sideEffect.productInfo
                    val articleParam = shoppingListProduct?.let {
                        "article_to_add_to_sl" to it.article.toString()
                    }
                    val unitPriceParam = shoppingListProduct?.let {
                        "product_unit_price" to it.unitPrice.toString()
                    }
                    viewState.openUri(
                        Uri.parse(
                            CabinetWebviewUrls.build("/cabinet/active_shoppinglist", articleParam, unitPriceParam)
                        )
                    )
                }
                is ShoppingListSideEffect.OpenShoppingListSelection ->
                    viewState.openShoppingListSelection(sideEffect.product)
            }
            is AuthSideEffect -> when (sideEffect) {
                AuthSideEffect.RequireAuthorization -> viewState.openAuthorization()
            }
        }
    }

    /**
     * Assisted factory: listingType, analyticsSource and tabName come from the caller, everything
     * else from injection.
     */
    interface ProductsListingPresenterFactory {
        fun create(
            listingType: ListingType,
            analyticsSource: AnalyticsProductSource?,
            tabName: TabName,
        ): ProductsListingPresenter
    }
}
