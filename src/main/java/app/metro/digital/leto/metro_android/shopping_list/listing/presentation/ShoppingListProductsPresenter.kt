package app.metro.digital.leto.metro_android.shopping_list.listing.presentation

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.general_store.product.ProductStoreFactory
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductViewItem
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ProductShoppingListStatus
import app.metro.digital.leto.metro_android.shopping_list.listing.tea.ListingMessage
import app.metro.digital.leto.metro_android.shopping_list.listing.tea.ShoppingListAnalytics
import app.metro.digital.leto.metro_android.shopping_list.listing.tea.ShoppingListProductsWiring

import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import unnamed.AddToWishlistEvent
import unnamed.Determinate
import unnamed.EmptyStateItem
import unnamed.ErrorMessages
import unnamed.OrderLimits
import unnamed.ProductClickEvent
import unnamed.ProductInfoBuilder
import unnamed.ProductListingProvider
import unnamed.ProductState
import unnamed.ProductToWishList
import unnamed.Resource
import unnamed.ShoppingListDestination
import unnamed.ShoppingListProductsNavBar
import unnamed.ShoppingListProductsState
import unnamed.ShoppingListProductsUiState
import unnamed.ShoppingListProductsView
import unnamed.SkeletonPlaceholder
import unnamed.SpacerItem
import com.metro.tea.core.state_transition.StateTransition
import unnamed.bind
import unnamed.orFalse
import unnamed.orNull
import unnamed.putValue
import unnamed.runWith

import www.metro.com.R

class ShoppingListProductsPresenter @AssistedInject constructor(
    analytics: ShoppingListAnalytics,
    wiring: ShoppingListProductsWiring,
    productStoreFactory: ProductStoreFactory,
    composer: ProductListingProvider,
    override val schedulerProvider: ProductInfoBuilder,
    @Assisted val tabName: TabName,
    @Assisted val position: Int
): BaseMvpPresenter<ShoppingListProductsView>() {

    internal val inputs = PublishSubject.create<ListingMessage>()

    private val store = run {
        val update = wiring.update
        val reducer = wiring.reducer
        StoreImpl(
            StateMachine(
                { update.initialState(reducer) },
                { error: Throwable -> onStoreError(error) },
                { },
                analytics::stateTransition
            ),
            wiring.feature
        )
    }

    private val productStore = productStoreFactory.create { tabName }

    init {
        // combineLatest emits only after both stores have produced a state, then on every change
        // of either one; distinctUntilChanged skips re-rendering for an equal state.
        disposables.add(
            Observable.combineLatest(
                store.stateMachine.states.distinctUntilChanged(),
                productStore.stateMachine.states.distinctUntilChanged(),
                ProductsStateCombiner(
                    categoryFactory = composer,
                )
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribeBy(
                    onError = ::onStoreError,
                    onNext = viewState::onViewStateChanged
                )
        )

        disposables.add(
            store.stateMachine.sideEffects
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribeBy(
                    onError = ::onStoreError,
                    onNext = viewState::onSideEffect
                )
        )
        disposables.add(store.bind())
        disposables.add(productStore.bind())

        // Ignore repeated inputs arriving within 300 ms of the previous one
        disposables.add(
            inputs
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribeBy(
                    onNext = store::dispatch
                )
        )
    }

    /**
     * Every stream error is logged first and then shown to the user as a message resolved from the
     * throwable.
     */
    private fun onStoreError(e: Throwable) {
        RxThrowable.errorHandler(errorLogger).invoke(e)
        runWith(ErrorMessages.messageResOf(e), viewState::showMessage)
    }

    override fun onViewAttached() {
        // Product side effects go to viewDisposables, so they are delivered only while a view is
        // attached.
        viewDisposables.add(
            productStore.stateMachine.sideEffects
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribeBy(
                    onError = ::onStoreError,
                    onNext = viewState::onProductSideEffect
                )
        )
    }

    private class ProductsStateCombiner(
        private val categoryFactory: ProductListingProvider
    ) : BiFunction<ShoppingListProductsState, ProductState, ShoppingListProductsUiState> {
        override fun apply(
            listState: ShoppingListProductsState,
            productsState: ProductState
        ): ShoppingListProductsUiState = with(listState) {
            // Skeleton rows while the list is still loading
            val listingItems = if (products.isEmpty() && productsListingResult is Resource.Loading) {
                buildList { repeat(4) { add(SkeletonPlaceholder) } }
            } else if (products.isNotEmpty()) {
                val selected = selectedIds ?: emptySet()
                val pricesVisible = productsState.priceVisibility.orNull().orFalse()
                val isMutable = productsListingResult.orNull()?.shoppingList?.isMutable.orFalse()
                categoryFactory.composer.itemsFactory.toListingItems(
                    products,
                    quantities + pendingQuantities,
                    false,
                    pricesVisible,
                    false,
                    productsState
                ).map {
                    val info = it.info
                    val inSelection = info.id in selected
                    val inList = info.id in productIds
                    ProductViewItem.ProductWithFlags(
                        it,
                        inSelection,
                        inList,
                        isMutable && info.count > 1,
                        isMutable
                    )
                } + SpacerItem(R.dimen.size_60)
            } else {
                // Reached when there are no products and the listing is not loading, which
                // includes a failed load, so the empty item can show while emptyState below is
                // false.
                listOf(EmptyStateItem)
            }
            val promoApplied = order is OrderLimits.PromoApplied
            val shoppingList = productsListingResult.orNull()?.shoppingList
            // At most two icons reach the nav bar, in the order active, shared, lock. Lock is
            // added only when the list is neither master nor shared, so it never appears together
            // with the shared icon.
            val icons = buildList {
                shoppingList?.run {
                    if (isActive) add(R.drawable.ic_star_stroke_24)
                    if (isShared) add(R.drawable.ic_people)
                    if (!isMaster && !isShared) add(R.drawable.ic_lock)
                }
            }
            val navbarState = ShoppingListProductsNavBar(
                shoppingList?.name ?: "",
                icons.firstOrNull(),
                icons.getOrNull(1)
            )
            // && binds tighter than ||, so a loading cart counts only while no promo is applied;
            // list and product-state loading always count.
            val isLoading = productsListingResult is Resource.Loading ||
                    productStateFlow is Determinate.Loading ||
                    cartResult is Resource.Loading && !promoApplied
            val selection = selectedIds ?: emptySet()
            // An empty selection never counts as all selected, even when the list itself has no
            // products.
            val isAllSelected = selection.isNotEmpty() && selection.size == productIds.size
            val canAdd = productsListingResult.orNull()?.shoppingList?.isMutable == true &&
                    !selectedIds.isNullOrEmpty()
            // True only after a successful load that returned no products; errors and loading keep
            // it false.
            val emptyState = productsListingResult is Resource.Success && products.isEmpty()
            val hasSelection = !selectedIds.isNullOrEmpty()

            ShoppingListProductsUiState(
                listingItems,
                promoApplied,
                navbarState,
                isLoading,
                isAllSelected,
                canAdd,
                emptyState,
                hasSelection,
                shoppingListItemsResult is Resource.Loading,
                if (promoApplied) {
                    R.string.add_verb
                } else {
                    R.string.add_to_shopping_cart
                }
            )
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            position: Int,
            tabName: TabName,
        ): ShoppingListProductsPresenter
    }
}

private fun ShoppingListAnalytics.stateTransition(
    transition: StateTransition<ListingMessage, ShoppingListProductsState>
) {
    val message = transition.message
    val state = transition.state
    when (message) {
        is ListingMessage.Internal.ShoppingListLoaded -> {
            val result = message.result
            // The screen view is reported only once, for the first successful load
            if (result is Resource.Success && !screenTracked) {
                screenTracked = true
                val data = result.data
                val isEmpty = data.items.isEmpty()
                val name = data.shoppingList.name
                val bundle = screenParams.create("UserShoppingList", isEmpty)
                bundle.putValue("screen_name_current", name)
                tracker.trackScreen(bundle)
            }
        }
        is ListingMessage.Internal.ListUpdated -> {
            // Failed updates are not tracked.
            if (message.result is Resource.Success) {
                trackListState(state)
            }
        }
        is ListingMessage.Ui.ScreenShown -> trackListState(state)
        is ListingMessage.Ui.ProductClicked -> {
            val listProducts = state.productsListingResult.orNull()
            // The click is tracked only once the listing has loaded, because the event needs the
            // list name.
            if (listProducts != null) {
                val shoppingList = listProducts.shoppingList
                val event = ProductClickEvent.create(message.product, false, shoppingList.name, state.origin)
                tracker.events.sender.send(event)
            }
        }
        is ListingMessage.Ui.ShoppingListToggled -> {
            val item = message.item
            // Only toggles on products currently marked NotInShoppingList send the add-to-wishlist
            // event; toggles on other products send nothing.
            if (item.info.product.productShoppingListStatus == ProductShoppingListStatus.NotInShoppingList) {
                val listProducts = state.productsListingResult.orNull()
                if (listProducts != null) {
                    val context = ShoppingListAnalytics.listContext(listProducts, state.origin)
                    val product = item.info.product
                    val event = AddToWishlistEvent.create(
                        ProductToWishList(product, "UserShoppingList", context.listName, "ShoppingLists", context.listId)
                    )
                    tracker.events.sender.send(event)
                }
            }
        }
        is ListingMessage.Ui.CopySelected -> {
            // A missing selection navigates with an empty id list, and a missing list name falls
            // back to an empty string.
            val ids = (state.selectedIds ?: emptySet()).toList()
            val name = state.shoppingListWithArticles?.shoppingListItem?.name ?: ""
            router.navigate(ShoppingListDestination.CopyProducts(name, false, ids))
        }
        else -> Unit
    }
}
