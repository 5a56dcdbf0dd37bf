package app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.success.presentation

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.Callable
import unnamed.DualStorePair
import unnamed.FeedbackScreenEvents
import unnamed.NetworkErrorMapper
import unnamed.OrderCancelledEvent
import unnamed.OrderCancelledState
import unnamed.ResultView

class OrderCancelledPresenterTea(dependencies: DualStorePair) : BaseMvpPresenter<ResultView>() {

    /**
     * The store is built while the presenter is constructed; its first command follows the user.
     * Each subscription goes into disposables, so all of them end together. States are read on io
     * and handled on ui. Side effects are handled on ui only.
     */
    val store = StateMachine(
        dependencies.first,
        Callable { OrderCancelledState() },
        { listOf<OrderCancelledEvent>(OrderCancelledEvent.Subscribe) },
        null
    ).let { stateMachine ->
        StoreImpl(stateMachine, dependencies.second).also { createdStore ->
            disposables.add(
                stateMachine.states
                    .subscribeOn(schedulers.io)
                    .observeOn(schedulers.mainThread)
                    .subscribeBy(onError = ::onNotificationsError, onNext = ::handleUiState)
            )
            // Each side effect goes straight to the view through showResult.
            disposables.add(
                stateMachine.sideEffects
                    .observeOn(schedulers.mainThread)
                    .subscribeBy(onError = ::onNotificationsError, onNext = ::handleSideEffect)
            )
            disposables.add(createdStore.bind())
        }
    }

    // Nothing on this screen depends on the state.
    private fun handleUiState(state: OrderCancelledState) {
    }

    private fun handleSideEffect(sideEffect: FeedbackScreenEvents) {
        viewState.showResult(sideEffect)
    }

    /**
     * The error is logged first. A message is shown only when the mapper knows the error.
     */
    private fun onNotificationsError(e: Throwable) {
        RxThrowable.errorConsumer(logger).invoke(e)
        NetworkErrorMapper.toUiText(e).toNullable()?.let { viewState.showMessageId(it) }
    }
}
