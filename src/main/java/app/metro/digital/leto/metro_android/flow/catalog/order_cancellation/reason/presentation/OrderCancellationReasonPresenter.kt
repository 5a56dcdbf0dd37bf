package app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.reason.presentation

import android.os.Bundle
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.MarketplaceDeliveryStatus
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.reason.tea.Command
import app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.reason.tea.ReasonStoreFactory
import app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.reason.tea.SideEffect
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import unnamed.CancelReasonItem
import unnamed.CommentEvent
import unnamed.Determinate
import unnamed.EmptyEffectHandler
import unnamed.OrderCancellationReasonMvpView
import unnamed.OrderCancellationReasonState
import unnamed.OrderCancellationReasonUiMapper
import unnamed.OrderCancellationReasonUiState
import unnamed.Resource

/**
 * Drives the cancel-reason screen. Comment events go into the store, and states are mapped to UI
 * state on the io scheduler. Rendering and effects run on main.
 */
internal class OrderCancellationReasonPresenter(
    factory: ReasonStoreFactory,
    uiMapper: OrderCancellationReasonUiMapper,
    private val orderId: String?,
    private val deliveryStatus: MarketplaceDeliveryStatus?,
    private val arguments: Bundle?,
) :
    BaseMvpPresenter<OrderCancellationReasonMvpView>() {

    /**
     * The store starts with reasons loading, no reason selected and an empty comment, so the
     * cancel button starts disabled.
     */
    private val store = factory.createStore(
        initialState = {
            OrderCancellationReasonState(
                orderId = orderId,
                comment = "",
                deliveryStatus = deliveryStatus,
                paramsForRefund = arguments,
                selectedReasonCode = null,
                cancelReasons = Resource.Loading(),
                cancellation = null
            )
        },
        emptyCommandMapper = { emptyList<Command>() }
    )

    private val messages: PublishSubject<CommentEvent> = PublishSubject.create()

    init {
        // throttleLatest passes at most one comment event per 300 ms and still delivers the newest
        // one of a burst, so fast typing does not flood the store.
        messages
            .throttleLatest(300L, TimeUnit.MILLISECONDS)
            .subscribeOn(schedulers.io())
            .subscribeBy(onNext = store::dispatch)
            .also { disposables.add(it) }

        store
            .stateMachine
            .states
            .subscribeOn(schedulers.io())
            .map(::createUiState)
            .observeOn(schedulers.main())
            .subscribeBy(
                onError = RxThrowable.createForRx(errorHandler),
                onNext = ::onStateUpdated
            ).also { disposables.add(it) }

        store
            .stateMachine
            .effects
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .subscribeBy(
                onError = RxThrowable.createForRx(errorHandler),
                onNext = ::handleSideEffect,
            ).also { disposables.add(it) }
    }

    /**
     * Example: "other_by_client" with a blank comment keeps the button disabled, while any other
     * selected code enables it whatever the comment.
     */
    private fun createUiState(state: OrderCancellationReasonState): OrderCancellationReasonUiState {
        val uiState = OrderCancellationReasonUiState()
        val selectedReasonCode = state.selectedReasonCode
        val cancelReasons = state.cancelReasons
        val comment = state.comment
        // The "other" reason needs a non-blank comment, any other selected reason is enough on its own
        val isOtherReasonCommented = selectedReasonCode == "other_by_client" && comment.isNotBlank()
        val isPredefinedReasonSelected = selectedReasonCode != null && selectedReasonCode != "other_by_client"
        uiState.isCancelButtonEnabled = isOtherReasonCommented || isPredefinedReasonSelected
        if (cancelReasons is Resource.Success) {
            // The comment item is always appended after the reasons, and only once reasons loaded
            // successfully; otherwise the list stays unset.
            uiState.cancelOrderListItems = cancelReasons.data.map { reason ->
                CancelReasonItem.Reason(
                    reason.code,
                    reason.title,
                    selectedReasonCode != null && reason.code == selectedReasonCode
                )
            } + CancelReasonItem.Comment(comment)
        }
        // Progress shows while either the reason list or the cancellation request is loading.
        uiState.isLoading = state.cancellation is Determinate.Loading || cancelReasons is Resource.Loading
        return uiState
    }

    private fun onStateUpdated(uiState: OrderCancellationReasonUiState) {
        // Unset fields are skipped, so the view keeps what it last showed for them.
        uiState.cancelOrderListItems?.let(viewState::showItems)
        uiState.isLoading?.let { viewState.setProgressVisible(it) }
        uiState.isCancelButtonEnabled?.let { viewState.setRefreshing(it) }
    }

    private fun handleSideEffect(effect: SideEffect) {
        when (effect) {
            is SideEffect.OpenOrderCancellationError -> viewState.showMessage(effect.message)
            is SideEffect.OpenOrderCancelledSuccessfullyScreen -> viewState.showError(effect.orderId)
            is SideEffect.Empty -> EmptyEffectHandler.handle(null)
        }
    }

}
