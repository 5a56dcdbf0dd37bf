package app.metro.digital.leto.metro_android.search_suggestions.presentation

import android.net.Uri
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.general_store.product.ProductStoreFactory
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName
import app.metro.digital.leto.metro_android.search_suggestions.presentation.tea.ProductsSearchDependencies
import app.metro.digital.leto.metro_android.search_suggestions.presentation.tea.SearchPreviewFactory
import app.metro.digital.leto.metro_android.search_suggestions.presentation.tea.SearchSuggestionsMessage
import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import unnamed.DeepLinks
import unnamed.DialogEvent
import unnamed.ItemMapper
import unnamed.MessageMapper
import unnamed.MessageMapperAdapter
import unnamed.ProductActionSideEffect
import unnamed.ProductSideEffect
import unnamed.SchedulersProvider
import unnamed.SearchSuggestionsUpdate
import unnamed.SearchSuggestionsView
import unnamed.ShoppingListSideEffect
import unnamed.SideEffectMapper
import unnamed.SideEffectMapperAdapter
import unnamed.TransitionListener
import unnamed.UiStateCombiner
import unnamed.start
import www.metro.com.R

class ProductsSearchSuggestionsPresenter(
    productStoreFactory: ProductStoreFactory,
    dependencies: ProductsSearchDependencies,
    itemMapper: ItemMapper,
    searchPreviewFactory: SearchPreviewFactory,
    override val schedulers: SchedulersProvider,
    tabName: TabName
) : BaseMvpPresenter<SearchSuggestionsView>() {

    val stateStore = StoreImpl(
        StateMachine(
            SearchSuggestionsUpdate(dependencies.reducer, dependencies.effectHandler, 1),
            MessageMapperAdapter(MessageMapper(3)),
            SideEffectMapperAdapter(1, SideEffectMapper(6)),
            TransitionListener(1, searchPreviewFactory::onStateTransition)
        ),
        dependencies.navigator
    )
    val productStore = productStoreFactory.createStore { tabName }

    /**
     * Messages sent here reach the store at most once per 300 ms: the first passes and the rest in
     * that window are dropped.
     */
    val throttledIntents = PublishSubject.create<SearchSuggestionsMessage>()
    /**
     * Messages sent here reach the store only after 400 ms without a new one, and only the last of
     * a burst is delivered.
     */
    val debouncedIntents = PublishSubject.create<SearchSuggestionsMessage>()

    init {
        // Equal consecutive states are dropped so combineLatest does not rebuild an identical view
        // state.
        val states = stateStore.stateMachine.states
            .distinctUntilChanged()

        val productsStates = productStore.stateMachine.states
            .distinctUntilChanged()

        // The view state is built from the suggestions state and the product listing state together.
        val viewStates = Observable.combineLatest(
            states, productsStates, UiStateCombiner(1, itemMapper)
        ).subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
        // Subscriptions in disposables last for the presenter's lifetime, not just while a view is
        // attached.
        disposables.add(
            viewStates.subscribeBy(
                onNext = viewState::onStateChanged,
                onError = RxThrowable.errorHandler(errorLogger())
            )
        )
        val sideEffects = stateStore.stateMachine.sideEffects
            .observeOn(schedulers.ui())
        disposables.add(
            sideEffects.subscribeBy(
                onNext = viewState::handleSideEffect,
                onError = RxThrowable.errorHandler(errorLogger())
            )
        )
        // The store is started only after its state and side-effect subscribers above are
        // attached; keep new subscribers ahead of this call.
        disposables.add(stateStore.bind())
        // There is no onNext handler: this subscription only keeps the product states stream
        // subscribed and routes its errors to the default handler.
        val productStoreStates = productStore.stateMachine.states
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
        disposables.add(
            productStoreStates
                .subscribeBy(
                    onError = RxThrowable.defaultErrorHandler()
                )
        )
        disposables.add(productStore.bind())
        disposables.add(
            throttledIntents.throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribeBy(
                    onNext = { stateStore.dispatch(it) }
                )
        )
        disposables.add(
            debouncedIntents.debounce(400, TimeUnit.MILLISECONDS)
                .subscribeBy(
                    onNext = { stateStore.dispatch(it) }
                )
        )

    }

    /**
     * Product side effects are collected only while a view is attached, through viewDisposables.
     */
    override fun onViewAttached() {
        viewDisposables.add(
            productStore.stateMachine.sideEffects
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribeBy(
                    onNext = ::handleProductSideEffect,
                    onError = RxThrowable.errorHandler(errorReporter())
                )
        )
    }

    private fun handleProductSideEffect(sideEffect: ProductSideEffect) = when (sideEffect) {
        is DialogEvent -> when (sideEffect) {
            is DialogEvent.Error -> {
                // Any detail carried by the error is ignored and a fixed basket error text is
                // shown.
                viewState.showError(R.string.basket_error)
            }
            is DialogEvent.Message -> {
                viewState.showMessage(sideEffect.value.toString())
            }
            is DialogEvent.Fatal -> {
                viewState.showFatalError(sideEffect.value)
            }
        }
        is ShoppingListSideEffect -> when (sideEffect) {
            is ShoppingListSideEffect.AddToShoppingList -> {
                // When productInfo is null, both query pairs passed to DeepLinks.build are null.
                val productInfo = sideEffect.productInfo
                viewState.openDeepLink(
                    Uri.parse(
                        DeepLinks.build(
                            "/cabinet/active_shoppinglist",
                            productInfo?.let { "article_to_add_to_sl" to it.article.toString() },
                            productInfo?.let { "product_unit_price" to it.unitPrice.toString() }
                        )
                    )
                )
            }
            is ShoppingListSideEffect.Failure -> {
                viewState.showShoppingListFailure(sideEffect.error)
            }
        }
        is ProductActionSideEffect -> when (sideEffect) {
            is ProductActionSideEffect.Completed -> {
                viewState.onProductActionCompleted()
            }
        }
    }

    interface PresenterFactory {
        fun create(tabName: TabName): ProductsSearchSuggestionsPresenter
    }
}
