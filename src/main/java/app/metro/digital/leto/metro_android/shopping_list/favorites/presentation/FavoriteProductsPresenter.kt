/*
 * Presents the favorites product list by running two stores: a favorites store driven by
 * FavoritesMsg messages, and a product store for cart, age and shopping-list actions. Their state
 * streams are combined into one FavoriteProductsUiState, which is pushed to the view on the main
 * thread. Favorites-store effects go straight to the view, while product-store effects are handled
 * only while a view is attached. Messages pass through a subject that drops quick repeats before
 * dispatch, state transitions feed analytics, and destroy clears the filter for this presenter's
 * session id.
 */
package app.metro.digital.leto.metro_android.shopping_list.favorites.presentation

import app.metro.digital.leto.metro_android.core.Text
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.core.rx.dropRepeatsWithin
import app.metro.digital.leto.metro_android.general_store.product.ProductStoreFactory
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItem
import app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.tea.FavoritesComponents
import app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.tea.FavoritesDependencies
import app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.tea.FavoritesMsg

import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl

import io.reactivex.rxkotlin.combineLatest
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject

import java.util.UUID

import unnamed.ActionCompletable
import unnamed.AddToCartTrigger
import unnamed.AgeLimitEvent
import unnamed.ClearFilterAction
import unnamed.EffectHandlerWrapper
import unnamed.FavoriteProductsState
import unnamed.FavoriteProductsUiState
import unnamed.FavoritesEffectFunction
import unnamed.FavoritesEffectHandler
import unnamed.FavoritesUpdateFunction
import unnamed.ManualInputEffect
import unnamed.ProductDetailsEvent
import unnamed.ProductRepository
import unnamed.ProductSideEffect
import unnamed.ProductState
import unnamed.Resource2
import unnamed.ReviewExpandedCommandHandler
import unnamed.ShoppingListAction
import unnamed.ShoppingListView
import unnamed.SideEffectFunction
import unnamed.SideEffectWrapper
import unnamed.SkeletonPlaceholder
import unnamed.SliderItem
import com.metro.tea.core.state_transition.StateTransition
import unnamed.TransitionObserverWrapper
import unnamed.WishlistRepository
import unnamed.addTo
import unnamed.bind
import unnamed.getSuccessValue
import unnamed.toBoolean

import www.metro.com.R

class FavoriteProductsPresenter(
    productStoreFactory: ProductStoreFactory,
    components: FavoritesComponents,
    private val repository: ProductRepository,
    wishlistRepository: WishlistRepository,
    private val effectHandler: FavoritesEffectHandler,
    private val dependencies: FavoritesDependencies,
    tabName: TabName
) : BaseMvpPresenter<ShoppingListView>() {

    /**
     * Random id made once per presenter instance and handed to ClearFilterAction in onDestroy.
     */
    private val sessionId = UUID.randomUUID().toString()

    /**
     * Message source for the favorites store; in init its emissions pass through dropRepeatsWithin
     * before reaching store::dispatch.
     */
    private val actions = PublishSubject.create<FavoritesMsg>()
    /**
     * The state machine joins update, effect, side-effect and transition-observer parts, and each
     * transition reaches onStateTransition for analytics.
     */
    private val store = StoreImpl(
        StateMachine(
            FavoritesUpdateFunction(components.update, components.initializer, 0),
            EffectHandlerWrapper(FavoritesEffectFunction(0, tabName, this)),
            SideEffectWrapper(1, SideEffectFunction(4)),
            TransitionObserverWrapper(1, ::onStateTransition)
        ),
        components.commandHandler
    )
    private val productStore = productStoreFactory.createStore(
        ReviewExpandedCommandHandler(6, tabName)
    )

    init {
        // distinctUntilChanged keeps an equal consecutive state from rebuilding the whole item
        // list.
        val viewStateChanges = store
            .stateMachine
            .changes
            .distinctUntilChanged()

        val productStateChanges = productStore
            .stateMachine
            .changes
            .distinctUntilChanged()

        // combineLatest emits nothing until both stores have produced a state, then emits again on
        // every change of either one.
        destroyDisposables.add(
            viewStateChanges
                .combineLatest(
                    productStateChanges,
                    { viewState: FavoriteProductsState, productState: ProductState ->
                        with(viewState) {
                            // Count text appears only with a non-empty list and a positive total,
                            // e.g. total 12 gives the plural for 12 with 12 as its argument, while
                            // total 0 gives null.
                            val productsCountText = if (products.isNotEmpty() && total > 0) {
                                Text.QuantityPluralsText(R.plurals.products, total, listOf(total))
                            } else null
                            // Skeletons are shown only for a first load: no products yet while the
                            // list resource is Loading. Branch order matters, since loading is
                            // checked before products.
                            val loading = products.isEmpty() && shoppingListProducts is Resource2.Loading
                            val items = when {
                                loading -> {
                                    buildList {
                                        // Four placeholder rows stand in for products during the
                                        // first load.
                                        repeat(4) { add(SkeletonPlaceholder) }
                                    }
                                }

                                products.isNotEmpty() -> {
                                    // Age confirmation is read from the product state through
                                    // getSuccessValue and converted with toBoolean, so item
                                    // rendering follows the product store's current state.
                                    wishlistRepository.itemsFactory.createItems(
                                        products,
                                        filtersKey,
                                        isOrderTopUpActive,
                                        getSuccessValue(productState.isAgeConfirmed).toBoolean(),
                                        false,
                                        productState
                                    )
                                }

                                else -> {
                                    // Reached when nothing is loading and the product list is
                                    // empty, e.g. after an empty result or a non-Loading resource.
                                    listOf(
                                        SliderItem(
                                            imageRes = R.drawable.ic_favorite_heart_72,
                                            titleRes = R.string.shopping_list_favorite_empty_text,
                                            buttonRes = R.string.go_to_catalog
                                        )
                                    )
                                }
                            }
                            // isLoadMoreLoading is true while Loading when products already exist
                            // or offset is above zero; e.g. 20 products and Loading gives true
                            // with no skeletons, while empty products, offset 0 and Loading gives
                            // false.
                            FavoriteProductsUiState(
                                productsCountText = productsCountText,
                                items = items,
                                isAnyFilterSelected = selectedFilter.isAnySelected,
                                isOrderTopUpActive = isOrderTopUpActive,
                                isLoadMoreLoading = (products.isNotEmpty() || offset > 0) &&
                                    shoppingListProducts is Resource2.Loading
                            )
                        }
                    }
                )
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.main())
                .subscribeBy(
                    onError = RxThrowable.handle(errorHandler),
                    onNext = viewState::onViewStateChanged
                )
        )
        // Favorites-store effects are delivered to the view on the main thread for the presenter's
        // whole life, not only while attached.
        destroyDisposables.add(
            store
                .stateMachine
                .effects
                .observeOn(schedulers.main())
                .subscribeBy(
                    onError = RxThrowable.handle(errorHandler),
                    onNext = viewState::onSideEffect
                )
        )
        // Binding the store yields a disposable, so the store stops when destroyDisposables is
        // cleared.
        destroyDisposables.add(store.bind())
        // This subscription has no onNext, so it only keeps the product state stream subscribed
        // until destroy.
        destroyDisposables.add(
            productStore.stateMachine.states
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.main())
                .subscribeBy(onError = RxThrowable.defaultHandler())
        )
        // Product store binding shares the destroy lifetime of the favorites store.
        destroyDisposables.add(productStore.bind())
        // Every FavoritesMsg goes through here, and a message equal to the previous one within 300 ms
        // of it is dropped; a different message always passes.
        destroyDisposables.add(
            actions
                .dropRepeatsWithin(300)
                .subscribeBy(onNext = store::dispatch)
        )
    }

    /**
     * Product-store effects are subscribed per attached view and go into viewDisposables, so they
     * stop on detach and resume on the next attach.
     */
    override fun onViewAttached() {
        viewDisposables.add(
            productStore
                .stateMachine
                .effects
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.main())
                .subscribeBy(
                    onError = RxThrowable.log(throwableLogger),
                    onNext = ::handleProductSideEffect
                )
        )
    }

    /**
     * Every ProductSideEffect maps to exactly one view call; OpenOrderTopUp passes its value as a
     * string.
     */
    private fun handleProductSideEffect(effect: ProductSideEffect): Unit =
        when (effect) {
            is ShoppingListAction -> when (effect) {
                is ShoppingListAction.RequireAuthorization -> viewState.showNeedLogin()
                is ShoppingListAction.OpenShoppingListSelection -> viewState.openShoppingListSelection(
                    effect.shoppingListProductInfo
                )
            }

            is AgeLimitEvent -> when (effect) {
                // Only one AgeLimitEvent case is handled, and it opens the age dialog.
                AgeLimitEvent.ShowAgeLimitDialog -> viewState.showAgeLimitDialog()
            }

            is ManualInputEffect -> when (effect) {
                is ManualInputEffect.BasketError -> viewState.showMessageRes(
                    R.string.basket_error
                )

                is ManualInputEffect.OpenOrderTopUp ->
                    viewState.openOrderTopUpDialog(effect.value.toString())

                is ManualInputEffect.OpenManualInput ->
                    viewState.openManualInput(effect.item)
            }
        }

    /**
     * Filter cleanup runs after super.onDestroy on the io scheduler and is kept in
     * globalDisposables, so disposing the presenter's own disposables does not cancel it.
     */
    override fun onDestroy() {
        super.onDestroy()
        // The filter is cleared for this presenter's sessionId.
        ActionCompletable(ClearFilterAction(repository, sessionId))
            .subscribeOn(schedulers.io())
            .subscribeBy(onError = RxThrowable.log(throwableLogger))
            .addTo(globalDisposables)
    }

    /**
     * Casts assume the favorites store's message and state types; any other type would throw
     * ClassCastException.
     */
    private fun onStateTransition(stateTransition: StateTransition<*, *>) {
        // Each handled message sends at most one analytics event; other messages are ignored.
        val tracker = dependencies.analyticsManager
        val (message, state) = stateTransition
        message as FavoritesMsg

        when (message) {
            is FavoritesMsg.DataUpdate.OnFavoritesListInfoLoaded -> {
                state as FavoriteProductsState

                // The flag lives on dependencies, so the screen-open bundle is tracked once for as
                // long as that dependencies object is reused, not once per presenter.
                if (!dependencies.isFavoritesAnalyticsTrackedOnScreenOpen) {
                    dependencies.isFavoritesAnalyticsTrackedOnScreenOpen = true
                    // Marks the screen as empty when the loaded list info has no products.
                    val shoppingListBundle = dependencies.analyticsHelper.buildShoppingListBundle(
                        itemScreenName = "Favourites",
                        isEmpty = message.listInfo.products.isEmpty()
                    )
                    tracker.restoreCardHolder(shoppingListBundle)
                }
            }

            is FavoritesMsg.UiAction.OnAddToCartClicked -> {
                state as FavoriteProductsState
                // Add-to-cart is tracked only when order top-up is inactive, the product type is 0
                // and the list name is known.
                if (!state.isOrderTopUpActive &&
                    message.product.type == 0
                ) {
                    // A null list info, shopping list info or name skips tracking.
                    state.listInfo?.shoppingListInfo?.name?.let { name: String ->
                        dependencies.productTracker.trackProductListItem(
                            product = message.product,
                            trigger = AddToCartTrigger(
                                "Favourites",
                                name,
                                null,
                                "Favourites",
                                state.tabName.value + "_" + name,
                                8
                            )
                        )
                    }
                }
            }

            is FavoritesMsg.UiAction.OnOpenProductDetailsClicked -> {
                state as FavoriteProductsState
                // Details tracking needs a successful shoppingListProducts resource with a
                // non-null shoppingListItem; the event then goes to the item-cards channel with
                // that list's name as screen name.
                getSuccessValue(state.shoppingListProducts)?.shoppingListItem
                    ?.let { shoppingList: ShoppingListItem ->
                        ProductDetailsEvent.create(
                            product = message.product,
                            isFavoritesEnabled = true,
                            itemScreenName = shoppingList.name,
                            tabName = state.tabName
                        )
                            .let(tracker.itemCardsManager.channel::send)
                    }
            }

            else -> Unit
        }
    }

    /**
     * Creates a presenter bound to one TabName, which is used for store effects and analytics
     * triggers.
     */
    interface Factory {
        fun create(tabName: TabName): FavoriteProductsPresenter
    }
}
