/*
 * Drives the search suggestions screen from two TEA stores: the suggestions store built from the
 * feature dependencies, and a product store made for one tab. The distinct states of both stores
 * are merged by UiStateCombiner into one view state, which is rendered on the main thread.
 * Suggestions side effects go straight to the view. Product side effects are routed through
 * handleProductSideEffect and are subscribed on each view attach. Messages pushed into
 * throttledIntents or debouncedIntents reach the suggestions store only after rate limiting.
 */
package app.metro.digital.leto.metro_android.search_suggestions.presentation

import android.net.Uri
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.general_store.age_limit.tea.AgeLimitSideEffect
import app.metro.digital.leto.metro_android.general_store.product.ProductStoreFactory
import app.metro.digital.leto.metro_android.general_store.shopping_lists.tea.ShoppingListSelectionAction
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName
import app.metro.digital.leto.metro_android.search_suggestions.presentation.tea.ProductsSearchDependencies
import app.metro.digital.leto.metro_android.search_suggestions.presentation.tea.SearchSuggestionsMessage
import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import unnamed.ItemMapper
import unnamed.ManualInputEffect
import unnamed.ProductInfoBuilder
import unnamed.ProductsSearchSuggestionsState
import unnamed.SearchSuggestionsView
import unnamed.UiStateCombiner
import www.metro.com.R

class ProductsSearchSuggestionsPresenter(
    productStoreFactory: ProductStoreFactory,
    dependencies: ProductsSearchDependencies,
    itemMapper: ItemMapper,
    tabName: TabName
) : BaseMvpPresenter<SearchSuggestionsView>() {

    /** The screen's store: the action reducer and the result reducer, run on the feature's commands. */
    val stateStore = StoreImpl(
        StateMachine(dependencies, Callable { ProductsSearchSuggestionsState() }, { _: ProductsSearchSuggestionsState -> emptyList() }, null),
        dependencies.feature
    )
    /**
     * The factory gets the tab name as a lambda that returns the constructor's tabName.
     */
    val productStore = productStoreFactory.createStore { tabName }

    /** Builds the count changes of the manual quantity input. */
    val productInfoBuilder = ProductInfoBuilder

    /**
     * throttleFirst in init lets one message through, then drops the rest for 300 ms; taps at 0,
     * 100 and 350 ms dispatch only those at 0 and 350.
     */
    val throttledIntents = PublishSubject.create<SearchSuggestionsMessage>()
    /**
     * debounce in init waits for 400 ms of quiet; input at 0, 200 and 500 ms dispatches only the
     * 500 ms message, at 900 ms.
     */
    val debouncedIntents = PublishSubject.create<SearchSuggestionsMessage>()

    init {
        // distinctUntilChanged drops repeated equal states, so combineLatest does not rebuild the
        // same view state.
        val states = stateStore.stateMachine.states
            .distinctUntilChanged()

        val productsStates = productStore.stateMachine.states
            .distinctUntilChanged()

        // The view state is built from the suggestions state and the product listing state together.
        val viewStates = Observable.combineLatest(
            states, productsStates, UiStateCombiner(itemMapper)
        ).subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
        // The observeOn above makes onStateChanged run on the main thread.
        destroyDisposables.add(
            viewStates.subscribeBy(
                onNext = viewState::onStateChanged,
                onError = RxThrowable.handle(logger)
            )
        )
        // Unlike product effects, suggestions effects are subscribed once here and handed to the
        // view's handleSideEffect.
        val sideEffects = stateStore.stateMachine.sideEffects
            .observeOn(schedulers.mainThread)
        destroyDisposables.add(
            sideEffects.subscribeBy(
                onNext = viewState::handleSideEffect,
                onError = RxThrowable.handle(logger)
            )
        )
        // bind is called only after the state and effect subscriptions above exist, and its
        // disposable is kept with them.
        destroyDisposables.add(stateStore.bind())
        // This subscription has no onNext, so product states reach the view only through the
        // combined stream.
        val productStoreStates = productStore.stateMachine.states
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
        destroyDisposables.add(
            productStoreStates
                .subscribeBy(
                    onError = RxThrowable.logError(logger)
                )
        )
        destroyDisposables.add(productStore.bind())
        // throttleFirst emits on the thread that pushed the message, so dispatch runs there.
        destroyDisposables.add(
            throttledIntents.throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribeBy(
                    onNext = { stateStore.dispatch(it) }
                )
        )
        // debounce emits from its timer on RxJava's computation scheduler, so dispatch runs there
        // and not on the pushing thread.
        destroyDisposables.add(
            debouncedIntents.debounce(400, TimeUnit.MILLISECONDS)
                .subscribeBy(
                    onNext = { stateStore.dispatch(it) }
                )
        )

    }

    /**
     * Kept in viewDisposables rather than destroyDisposables, so each attach adds a new
     * subscription.
     */
    override fun onViewAttached() {
        viewDisposables.add(
            productStore.stateMachine.sideEffects
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribeBy(
                    onNext = ::handleProductSideEffect,
                    onError = RxThrowable.logError(logger)
                )
        )
    }

    /** The product store's effects: a shopping-list tap, the age limit, a count the basket refused. */
    private fun handleProductSideEffect(sideEffect: Any) {
        // Effects that match no branch are ignored; showNeedLogin gets null, and the
        // quantity-limit article is passed as a string.
        when (sideEffect) {
            is ShoppingListSelectionAction.RequireAuthorization -> viewState.showNeedLogin(null)
            is ShoppingListSelectionAction.OpenShoppingListSelection ->
                viewState.openShoppingListSelection(sideEffect.shoppingListProductInfo)
            is AgeLimitSideEffect.ShowAgeLimitDialog -> viewState.showAgeLimitDialog()
            is ManualInputEffect.ShowProductsCountError -> viewState.showMessage(R.string.basket_error)
            is ManualInputEffect.OpenManualInput -> viewState.openManualInput(sideEffect.params)
            is ManualInputEffect.ShowQuantityLimit -> viewState.openOrderTopUpDialog(sideEffect.productArticle.toString())
        }
    }

    /** The order top-up informer above the rows: a tap ends the top-up. */
    fun orderTopUpClicked() = stateStore.dispatch(SearchSuggestionsMessage.Action.OnDisableOrderTopUpClicked)

    /**
     * Takes only the tab name, so the other constructor arguments must come from the
     * implementation.
     */
    interface PresenterFactory {
        fun create(tabName: TabName): ProductsSearchSuggestionsPresenter
    }
}
