/*
 * Connects the cancellation-reason view to a store: view calls become store messages, and store
 * output becomes view calls. Reason selection and confirm are dispatched straight away, while
 * comment changes pass through a throttled subject first. States are mapped to a UI state by
 * uiMapper off the main thread and applied to the view on the main thread. Side effects reach the
 * view the same way, without mapping. Every subscription and the store binding go into
 * disposables, and bind is called last in init.
 */
package app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.reason.presentation

import android.os.Bundle
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.MarketplaceDeliveryStatus
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.reason.tea.Command
import app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.reason.tea.ReasonStoreFactory
import app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.reason.tea.SideEffect
import com.metro.tea.core.store.StoreImpl
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import unnamed.CancelReasonSelectedEvent
import unnamed.CommentEvent
import unnamed.ConfirmClicked
import unnamed.OnCommentChanged
import unnamed.OrderCancellationReasonState
import unnamed.OrderCancellationReasonUiState
import unnamed.Resource

/**
 * arguments becomes the state's paramsForRefund, and RefundTransitionHandler reads that with !!,
 * so it must be non-null whenever that handler's refresh path runs.
 */
internal class OrderCancellationReasonPresenter(
    factory: ReasonStoreFactory,
    private val uiMapper: OrderCancellationReasonUiMapper,
    private val orderId: String?,
    private val deliveryStatus: MarketplaceDeliveryStatus?,
    private val arguments: Bundle?,
) :
    BaseMvpPresenter<OrderCancellationReasonView>() {

    /**
     * The store starts with reasons loading, no reason selected and an empty comment, so the
     * cancel button starts disabled.
     */
    // The first command loads the reasons (Dismiss, as the actor names it).
    @Suppress("UNCHECKED_CAST")
    private val store = factory.createStore(
        {
            // A null orderId becomes an empty string here.
            OrderCancellationReasonState(
                orderId = orderId.orEmpty(),
                comment = "",
                deliveryStatus = deliveryStatus,
                paramsForRefund = arguments,
                selectedReasonCode = null,
                cancelReasons = Resource.Loading(),
                cancellation = null
            )
        },
        { _: OrderCancellationReasonState -> listOf<Command>(Command.Dismiss) }
    ) as StoreImpl<OrderCancellationReasonState, CommentEvent, SideEffect>

    private val messages: PublishSubject<CommentEvent> = PublishSubject.create()

    init {
        // throttleLatest passes the first comment at once and then only the newest one per 300 ms
        // window. For example, typing a, ab and abc within 100 ms dispatches a, then abc when the
        // window closes.
        messages
            .throttleLatest(300L, TimeUnit.MILLISECONDS)
            .subscribeOn(schedulers.io)
            .subscribeBy(onNext = store::dispatch)
            .also { disposables.add(it) }

        // An error is handed to the logger and, as with any Rx stream, ends the subscription, so
        // later states no longer reach the view.
        store
            .stateMachine
            .states
            .subscribeOn(schedulers.io)
            .map(uiMapper::map)
            .observeOn(schedulers.mainThread)
            .subscribeBy(
                onError = RxThrowable.createFor(logger),
                onNext = ::onStateUpdated
            ).also { disposables.add(it) }

        store
            .stateMachine
            .sideEffects
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribeBy(
                onError = RxThrowable.createFor(logger),
                onNext = ::handleSideEffect,
            ).also { disposables.add(it) }

        // The binding's disposable is kept with the three subscriptions above, so clearing
        // disposables disposes it as well.
        disposables.add(store.bind())
    }

    /**
     * Unlike comments, this is not throttled and reaches the store at once.
     */
    fun onCancelReasonSelected(code: String) = store.dispatch(CancelReasonSelectedEvent(code))

    /** Comments are throttled: fast typing sends at most one every 300 ms, the newest of a burst. */
    fun onCommentChanged(comment: String) = messages.onNext(OnCommentChanged(comment))

    fun onConfirmClicked() = store.dispatch(ConfirmClicked)

    /**
     * Each field is nullable, and null leaves that part of the view unchanged. For example, a
     * state with only isLoading = false hides the progress and keeps the current list.
     */
    private fun onStateUpdated(uiState: OrderCancellationReasonUiState) {
        uiState.cancelOrderListItems?.let(viewState::showItems)
        uiState.isLoading?.let { viewState.setProgressVisible(it) }
        uiState.isCancelButtonEnabled?.let { viewState.setRefreshing(it) }
    }

    /**
     * Empty is dropped without touching the view.
     */
    private fun handleSideEffect(effect: SideEffect) {
        when (effect) {
            is SideEffect.OpenOrderCancellationError -> viewState.showMessage(effect.message)
            is SideEffect.OpenOrderCancelledSuccessfullyScreen -> viewState.showError(effect.orderId)
            is SideEffect.Empty -> Unit
        }
    }

}
