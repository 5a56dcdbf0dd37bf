package app.metro.digital.leto.metro_android.products_filter.presentation.filter

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.products_filter.presentation.filter.tea.ProductsFilterSideEffect
import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import unnamed.ListingTracker
import app.metro.digital.leto.metro_android.products_filter.presentation.filter.tea.ProductsFilterFeature
import app.metro.digital.leto.metro_android.products_filter.presentation.filter.tea.ProductsFilterMessage
import unnamed.ProductsFilterState
import unnamed.ProductsFilterView
import unnamed.ResourcesWrapper
import unnamed.asDisposable

/**
 * Wires a state machine and its effect handler into one store, then feeds UI states and side
 * effects to the view. Everything it subscribes to is held in disposables.
 */
class ProductsFilterPresenter(
    hh: ProductsFilterFeature,
    jh: ResourcesWrapper,
    val listingInfo: ListingInfo,
    listingTracker: ListingTracker
) : BaseMvpPresenter<ProductsFilterView>() {
    val store: StoreImpl<ProductsFilterMessage, ProductsFilterState, ProductsFilterSideEffect>
    val throttledEvents: PublishSubject<ProductsFilterMessage>
    val debouncedEvents: PublishSubject<ProductsFilterMessage>

    init {
        val stateMachine = StateMachine(
            hh.reducer,
            { schedulers.computation() },
            { schedulers.mainThread() },
            StateTransitionHandler(listingTracker)
        )
        store = StoreImpl(stateMachine, hh.effectHandler)
        throttledEvents = PublishSubject.create<ProductsFilterMessage>()
        debouncedEvents = PublishSubject.create<ProductsFilterMessage>()

        // The state-to-UI mapping runs on the computation scheduler, once per emitted state. Only
        // the render step runs on the main thread.
        val uiState = stateMachine.states
            .map(CreateUiStateFunction(jh))
            .subscribeOn(schedulers.computation())
            .observeOn(schedulers.mainThread())

        disposables.add(uiState.subscribeBy(onError = RxThrowable.createFor(errorReporter), onNext = RenderStateFunction(viewState)))
        disposables.add(
            stateMachine.sideEffects
                .observeOn(schedulers.mainThread())
                .subscribeBy(onError = RxThrowable.createFor(errorReporter), onNext = HandleSideEffectFunction(viewState))
        )
        // Adding the store here means it is disposed together with the subscriptions.
        disposables.add(asDisposable(store))

        // Messages sent through the subjects reach the store throttled or debounced
        disposables.add(throttledEvents.throttleFirst(300L, TimeUnit.MILLISECONDS).subscribeBy(onNext = MessageForwardFunction(store)))
        // throttleFirst passes the first message in each 300 ms window and drops the rest.
        // Debounce forwards only the last message once 300 ms pass with no new one.
        disposables.add(debouncedEvents.debounce(300L, TimeUnit.MILLISECONDS).subscribeBy(onNext = MessageDebounceFunction(store)))
    }

    /**
     * Builds one presenter per listing, bound to that listing's info.
     */
    interface Factory {
        fun create(listingInfo: ListingInfo): ProductsFilterPresenter
    }
}
