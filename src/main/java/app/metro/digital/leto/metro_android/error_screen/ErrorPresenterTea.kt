package app.metro.digital.leto.metro_android.error_screen

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl
import io.reactivex.rxkotlin.subscribeBy
import unnamed.ErrorReducer
import unnamed.ErrorStoreParams
import unnamed.ErrorUiStateMapper
import unnamed.ErrorView
import unnamed.NetworkErrorMapper
import unnamed.mapErrorMessage
import unnamed.start

class ErrorPresenterTea(
    params: ErrorStoreParams,
    uiStateMapper: ErrorUiStateMapper
) : BaseMvpPresenter<ErrorView>() {

    /**
     * Public so the fragment can dispatch click and result events straight into it.
     */
    val store: StoreImpl<ErrorState, ErrorEvent, ErrorSideEffect>

    init {
        val stateMachine = StateMachine(
            params.initialState,
            ErrorReducer(::reduceErrorState),
            ::createErrorCommands,
            ::createErrorSideEffects
        )
        store = StoreImpl(stateMachine, params.effectHandler)

        // States are mapped to UI models off the main thread and rendered on the UI thread.
        val disposable = stateMachine
            .states
            .map { uiStateMapper.map(it) }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribeBy(
                onError = ::onNotificationsError,
                onNext = viewState::onViewStateChanged
            )
        disposables.add(disposable)

        // No subscribeOn here, so side effects are only moved to the UI thread for delivery.
        val disposable2 = stateMachine
            .sideEffects
            .observeOn(schedulers.ui())
            .subscribeBy(
                onError = ::onNotificationsError,
                onNext = viewState::onSideEffect
            )
        disposables.add(disposable2)

        disposables.add(store.bind())
    }

   /**
    * Logs the stream error. A counter is shown only when mapErrorMessage returns a message; null
    * shows nothing.
    */
   private fun onNotificationsError(e: Throwable) = viewState.apply {
        RxThrowable.errorConsumer(logger).invoke(e)
        mapErrorMessage(NetworkErrorMapper, e)?.let { showCounter(it) }
    }
}
