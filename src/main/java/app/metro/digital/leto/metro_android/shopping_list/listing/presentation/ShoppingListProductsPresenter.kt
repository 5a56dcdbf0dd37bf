/*
 * Shows one shopping list's products by running two stores and merging their states into one UI
 * state for the view. Messages from the view pass through a throttled subject into the listing
 * store, whose reducer sends screen events and command results to separate handlers, and its side
 * effects become navigation. Whenever either store's state changes, ProductsStateCombiner rebuilds
 * the rows, nav bar and flags. The product store's side effects become notifications, subscribed
 * only once a view is attached. All other subscriptions and both store bindings are made in init
 * and held in destroyDisposables.
 */
package app.metro.digital.leto.metro_android.shopping_list.listing.presentation

import app.metro.digital.leto.metro_android.core.fragment.result.ResultCode
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.core.rx.dropRepeatsWithin
import app.metro.digital.leto.metro_android.general_store.age_limit.tea.AgeLimitMessage
import app.metro.digital.leto.metro_android.general_store.product.ProductStoreFactory
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductViewItem
import app.metro.digital.leto.metro_android.shopping_list.listing.tea.ArticleIds
import app.metro.digital.leto.metro_android.shopping_list.listing.tea.ListingAction
import app.metro.digital.leto.metro_android.shopping_list.listing.tea.ListingMessage
import app.metro.digital.leto.metro_android.shopping_list.listing.tea.ShoppingListListingUpdate
import app.metro.digital.leto.metro_android.shopping_list.listing.tea.ShoppingListProductsCommand
import app.metro.digital.leto.metro_android.shopping_list.listing.tea.ShoppingListProductsFeature
import app.metro.digital.leto.metro_android.shopping_list.listing.tea.ShoppingListReducer

import com.metro.tea.core.reducer.Reducer
import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.Callable

import app.metro.digital.leto.metro_android.core.Text
import unnamed.Determinate
import unnamed.EmptyStateItem
import unnamed.LoadState2
import unnamed.ProductInfoBuilder
import unnamed.ProductViewItemMapper
import unnamed.ProductState
import unnamed.Resource2
import unnamed.ShoppingListProductsNavBar
import unnamed.ShoppingListProductsState
import unnamed.ShoppingListProductsUiState
import unnamed.SkeletonPlaceholder
import unnamed.SpacerItem
import unnamed.TeaListingView
import unnamed.toErrorMessageId

import www.metro.com.R

/**
 * One shopping list's products: the listing store (ShoppingListListingUpdate for the screen's
 * events, ShoppingListReducer for the results, ShoppingListProductsFeature for the commands) and
 * the product store (shopping-list marks, the age limit), whose states are combined into the
 * screen's state. The analytics of the state transitions (ShoppingListAnalytics) are not in the
 * build.
 */
class ShoppingListProductsPresenter(
    update: ShoppingListListingUpdate,
    reducer: ShoppingListReducer,
    feature: ShoppingListProductsFeature,
    productStoreFactory: ProductStoreFactory,
    itemsFactory: ProductViewItemMapper,
    val tabName: TabName,
    val listId: Int
): BaseMvpPresenter<TeaListingView>() {

    /**
     * The view's messages come in here rather than straight to the store, so they pass through
     * dropRepeatsWithin. Nothing reaches the store until the subscription at the end of init
     * exists.
     */
    internal val inputs = PublishSubject.create<ListingMessage>()

    /** Turns the quantity typed by hand into the product's new count. */
    val productInfoBuilder = ProductInfoBuilder

    /**
     * The state machine gets its first state lazily through a Callable that calls initialState(),
     * which reads listId and tabName from the constructor.
     */
    val shoppingListStore = StoreImpl(
        StateMachine(
            // Events of the screen go to the update, results of the commands to the reducer.
            Reducer<ShoppingListProductsState, ListingMessage, ListingAction, ShoppingListProductsCommand> { state, message ->
                when (message) {
                    is ListingMessage.ListingEvent -> update.reduce(state, message)
                    is ListingMessage.ListingResult -> reducer.reduce(state, message)
                }
            },
            Callable { initialState() },
            // The address decides the store whose products are shown: its first value loads the
            // first page (ShoppingListReducer's AddressUpdated). The basket's products decide whether
            // "add to basket" asks first (the add-to-basket question).
            { listOf(ShoppingListProductsCommand.SubscribeToAddress, ShoppingListProductsCommand.SubscribeToBasketProducts) },
            null,
        ),
        feature
    )

    /**
     * The factory receives a lambda that returns this screen's tabName rather than the value
     * itself.
     */
    val productsStore = productStoreFactory.createStore { tabName }

    init {
        // combineLatest emits nothing until both stores have produced a state.
        // distinctUntilChanged on each side keeps an equal, repeated state from rebuilding the
        // rows. Work runs on the io scheduler and results reach the view on the main thread.
        destroyDisposables.add(
            Observable.combineLatest(
                shoppingListStore.stateMachine.states.distinctUntilChanged(),
                productsStore.stateMachine.states.distinctUntilChanged(),
                ProductsStateCombiner(itemsFactory)
            )
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribeBy(
                    onError = ::onStoreError,
                    onNext = viewState::showDetails
                )
        )

        // Listing side effects go to navigateTo. An error ends the stream and goes to
        // onStoreError, the same handler the state stream uses.
        destroyDisposables.add(
            shoppingListStore.stateMachine.sideEffects
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribeBy(
                    onError = ::onStoreError,
                    onNext = viewState::navigateTo
                )
        )
        // Binding happens after the state and side-effect subscriptions above are in place. The
        // returned disposables are kept with those subscriptions.
        destroyDisposables.add(shoppingListStore.bind())
        destroyDisposables.add(productsStore.bind())

        // Ignore repeated inputs arriving within 300 ms of the previous one
        destroyDisposables.add(
            inputs
                .dropRepeatsWithin(300)
                .subscribeBy(
                    onNext = shoppingListStore::dispatch
                )
        )
    }

    /** The list's first state, before anything is loaded (the decompiled initial-state lambda's values). */
    private fun initialState() = ShoppingListProductsState(
        listId = listId,
        listInfo = null,
        isScreenActive = true,
        tabName = tabName,
        address = null,
        offset = 0,
        products = emptyList(),
        qtyInfo = emptyMap(),
        checkedProducts = null,
        shoppingListProducts = Resource2.Loading(0),
        orderTopUpStatus = LoadState2.Inactive(),
        progress = null,
        processingQtyInfo = emptyMap(),
        total = 0,
        basketInfo = null,
        orderMergeResult = null,
        allProducts = null,
        productsCountInfo = null,
        productsToChoose = emptySet(),
        labels2in1Url = null,
    )

    /** The next page when the list is scrolled near its end. */
    fun onLoadNextPage() = shoppingListStore.dispatch(ListingMessage.ListingEvent.OnLoadNextPage)

    /** The delete warning's answer: its positive button deletes the chosen products. */
    fun onDeleteWarningResult(result: Int) {
        // Any other button, such as negative or neutral, leaves the products untouched.
        if (result == android.content.DialogInterface.BUTTON_POSITIVE) {
            shoppingListStore.dispatch(ListingMessage.ListingEvent.OnDeleteConfirmed)
        }
    }

    /** The age limit dialog's answer goes to the product store. */
    fun onAgeLimitResult(resultCode: ResultCode) {
        productsStore.dispatch(AgeLimitMessage.AgeLimitUserAction.AgeLimitVerified(resultCode))
    }

    /**
     * Logs the throwable through the shared Rx handler, then maps it to a string resource. It
     * shows that string as a ShowMessage through navigateTo, the same path listing side effects
     * take.
     */
    private fun onStoreError(e: Throwable) {
        RxThrowable.errorHandler(logger).invoke(e)
        viewState.navigateTo(ListingAction.ShowMessage(Text.StringResourceText(e.toErrorMessageId())))
    }

    /**
     * Subscribed on each attach into viewDisposables, so product notifications reach only an
     * attached view.
     */
    override fun onViewAttached() {
        viewDisposables.add(
            productsStore.stateMachine.sideEffects
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribeBy(
                    onError = ::onStoreError,
                    onNext = viewState::showNotification
                )
        )
    }

    /**
     * Builds the screen state from the latest listing state and product state. Rows are derived
     * first, then the nav bar icons, then the loading, selection and button flags.
     */
    private class ProductsStateCombiner(
        private val itemsFactory: ProductViewItemMapper
    ) : BiFunction<ShoppingListProductsState, ProductState, ShoppingListProductsUiState> {
        override fun apply(
            listState: ShoppingListProductsState,
            productsState: ProductState
        ): ShoppingListProductsUiState = with(listState) {
            // Skeleton rows while the list is still loading
            val listingItems = if (products.isEmpty() && shoppingListProducts is Resource2.Loading) {
                // Four placeholders are shown only while nothing is loaded yet. Once any products
                // exist, the real rows replace them even during a later load.
                buildList { repeat(4) { add(SkeletonPlaceholder) } }
            } else if (products.isNotEmpty()) {
                val selected = checkedProducts ?: emptySet()
                // Prices show only when the age check holds data equal to true. A check still
                // loading, failed or false hides them.
                val pricesVisible = productsState.isAgeConfirmed.dataOrNull() == true
                // Stays false unless the list itself has loaded as Data and reports isMutable.
                val isMutable = (shoppingListProducts as? Resource2.Data)?.data?.shoppingListItem?.isMutable == true
                // Adding the two maps lets processing quantities win for the same key. For
                // example, qtyInfo {A=2} plus processingQtyInfo {A=3} gives A=3, so a pending
                // change shows at once.
                itemsFactory.mapProducts(
                    products,
                    qtyInfo + processingQtyInfo,
                    false,
                    pricesVisible,
                    false,
                    productsState
                ).map {
                    val info = it.productInfo
                    val inSelection = info.article in selected
                    val inList = info.article in productsToChoose
                    // Flags per row: checked, choosable, whether the count may be lowered (mutable
                    // and count above 1, so a count of 1 gives false) and mutable. A spacer is
                    // appended after the last row.
                    ProductViewItem.ShoppingListProduct(
                        it,
                        inSelection,
                        inList,
                        isMutable && info.count > 1,
                        isMutable,
                        // Keyed by the article, as the list's checks are: the row's checkbox reports
                        // the item's id (GUESS: the product's own id differs from its article).
                        id = info.article,
                    )
                } + SpacerItem(R.dimen.size_60)
            } else {
                // Reached when products are empty and the list is not Loading, for example Data or
                // an error state.
                listOf(EmptyStateItem)
            }
            // An active order top-up also switches the add button's label and stops
            // productsCountInfo from affecting isLoading.
            val promoApplied = orderTopUpStatus is LoadState2.Active
            val shoppingList = (shoppingListProducts as? Resource2.Data)?.data?.shoppingListItem
            // Icons are collected in order: star, people, lock. Only the first two reach the nav
            // bar. A shared list never gets the lock, so an active shared list shows star and
            // people, and an active private non-master list shows star and lock.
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
            // && binds tighter than ||, so a loading productsCountInfo counts only without a
            // top-up. The first two conditions count regardless.
            val isLoading = shoppingListProducts is Resource2.Loading ||
                    progress is Determinate.ClearEvent ||
                    productsCountInfo is Resource2.Loading && !promoApplied
            val selection = checkedProducts ?: emptySet()
            // Only sizes are compared. Three checked out of three choosable gives true, and an
            // empty selection never does.
            val isAllSelected = selection.isNotEmpty() && selection.size == productsToChoose.size
            // Offered only for a loaded, mutable list with at least one checked product.
            val canAdd = shoppingList?.isMutable == true &&
                    !checkedProducts.isNullOrEmpty()
            // True only for loaded Data with no products, while EmptyStateItem also appears for
            // other states that are not Loading.
            val emptyState = shoppingListProducts is Resource2.Data && products.isEmpty()
            val hasSelection = !checkedProducts.isNullOrEmpty()

            ShoppingListProductsUiState(
                listingItems,
                promoApplied,
                navbarState,
                isLoading,
                isAllSelected,
                canAdd,
                emptyState,
                hasSelection,
                orderMergeResult is Resource2.Loading,
                if (promoApplied) {
                    // With a top-up active, the button uses the add_verb string. Otherwise it uses
                    // add_to_shopping_cart.
                    R.string.add_verb
                } else {
                    R.string.add_to_shopping_cart
                }
            )
        }
    }

}
