package app.metro.digital.leto.metro_android.error_screen

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.optional.ifPresent
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import com.metro.tea.core.event_source.EventSource
import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.Callable
import unnamed.ErrorScreenView
import unnamed.ErrorUiState
import unnamed.NetworkErrorMapper

class ErrorPresenterTea(
    reducer: ErrorScreenCommandMapper
) : BaseMvpPresenter<ErrorScreenView>() {

    /**
     * Public so the fragment can dispatch click and result events straight into it.
     */
    val store: StoreImpl<ErrorState, ErrorEvent, ErrorScreenEvent>

    init {
        val stateMachine = StateMachine(
            reducer,
            Callable { ErrorState() },
            { emptyList() },
            null
        )
        // The reducer gives side effects only, never commands, so the command handler has none to run.
        store = StoreImpl(stateMachine, object : EventSource<ErrorEvent, Any> {
            override fun events(): Observable<ErrorEvent> = Observable.never()

            override fun dispatch(command: Any) {
            }
        })

        // States are mapped to UI models off the main thread and rendered on the UI thread. The
        // state holds nothing, so every state gives the same UI state.
        val disposable = stateMachine
            .states
            .map { ErrorUiState() }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribeBy(
                onError = ::onNotificationsError,
                onNext = viewState::showScreenState
            )
        disposables.add(disposable)

        // No subscribeOn here, so side effects are only moved to the UI thread for delivery.
        val disposable2 = stateMachine
            .sideEffects
            .observeOn(schedulers.mainThread)
            .subscribeBy(
                onError = ::onNotificationsError,
                onNext = viewState::showErrorScreen
            )
        disposables.add(disposable2)

        disposables.add(store.bind())
    }

   /**
    * Logs the stream error. A message is shown only when the mapper gives one.
    */
   private fun onNotificationsError(e: Throwable) = viewState.apply {
        RxThrowable.errorConsumer(logger).invoke(e)
        NetworkErrorMapper.toUiText(e).ifPresent { showMessage(it) }
    }
}
