package app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.success.presentation

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl
import io.reactivex.rxkotlin.subscribeBy
import unnamed.DualStorePair
import unnamed.EffectFunction
import unnamed.FeedbackScreenEvents
import unnamed.FunctionCallable
import unnamed.InitialStateProvider
import unnamed.NetworkErrorMapper
import unnamed.OrderCancelledState
import unnamed.ResultView
import unnamed.failureOf

class OrderCancelledPresenterTea(dependencies: DualStorePair) : BaseMvpPresenter<ResultView>() {

    /**
     * The store is built while the presenter is constructed. Each subscription goes into
     * disposables, so all of them end together. States are read on io and handled on ui. Side
     * effects are handled on ui only.
     */
    val store = StateMachine(
        dependencies.reducer,
        InitialStateProvider(::OrderCancelledState),
        EffectFunction(1, FunctionCallable(1)),
        null
    ).let { stateMachine ->
        StoreImpl(stateMachine, dependencies.actor).also { createdStore ->
            disposables.add(
                stateMachine.states
                    .subscribeOn(schedulers().io())
                    .observeOn(schedulers().ui())
                    .subscribeBy(onError = ::onNotificationsError, onNext = ::handleUiState)
            )
            // Each side effect goes straight to the view through showResult.
            disposables.add(
                stateMachine.sideEffects
                    .observeOn(schedulers().ui())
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
     * The error is logged first. A message is shown only when the mapper gives an Int. A null or
     * non-Int result shows nothing. The view is read before logging and returned as it was.
     */
    private fun onNotificationsError(e: Throwable): ResultView {
        val view = viewState
        RxThrowable.errorConsumer(errorLogger()).invoke(e)

        (failureOf(NetworkErrorMapper, e) as Int?)?.let {
            viewState.showMessageId(it)
        }
        return view
    }
}
