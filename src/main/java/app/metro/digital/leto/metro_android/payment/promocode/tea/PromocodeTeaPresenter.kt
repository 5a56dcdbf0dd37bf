/*
 * Runs the promocode screen from a state machine and passes its output to the view. The machine
 * and the StoreImpl built on it both come from PromocodeStoreFactory. States go to
 * viewState.renderState, and side effects go to viewState.consumeSideEffect.
 */
package app.metro.digital.leto.metro_android.payment.promocode.tea

import adapters.CommandProviderAdapter
import adapters.StateProviderAdapter
import android.os.Bundle
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl
import io.reactivex.rxkotlin.subscribeBy
import promocode.EnterPromocodeState
import promocode.PromocodeAnalytics
import promocode.PromocodeInitialStateProvider
import promocode.PromocodeStoreFactory
import promocodeview.PromocodeView

class PromocodeTeaPresenter(
    storeFactory: PromocodeStoreFactory,
    promocodeAnalytics: PromocodeAnalytics
) : BaseMvpPresenter<PromocodeView>() {

    /**
     * The reducer comes from the factory, but this machine's own effect handler always yields an
     * empty set of commands. The side-effect handler acts only on EnterPromocodeState, logging
     * "enter_promocode" with an empty bundle, and ignores every other state.
     */
    private val stateMachine = StateMachine(
        reducer = storeFactory.stateUpdater,
        initialState = StateProviderAdapter(PromocodeInitialStateProvider()),
        effectHandler = CommandProviderAdapter { emptySet() },
        sideEffectHandler = { stateTransition ->
            when (stateTransition.state) {
                is EnterPromocodeState -> promocodeAnalytics.analytics.logEvent("enter_promocode", Bundle.EMPTY)
            }
        }
    )

    /**
     * This is declared after stateMachine because property initializers run in order. The store
     * drives that same machine but sends commands through the factory's commandHandler.
     */
    val store = StoreImpl(
        stateMachine = stateMachine,
        effectHandler = storeFactory.commandHandler
    )

    /**
     * This runs after both properties exist. Each stream is subscribed on io and observed on main,
     * so view calls happen on the main thread. Errors go to errorReporter's handler, and each
     * subscription is handed to disposeOnDestroy.
     */
    init {
        stateMachine.states
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .subscribeBy(
                onError = RxThrowable.errorHandler(errorReporter),
                onNext = viewState::renderState
            )
            .disposeOnDestroy()

        stateMachine.sideEffects
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .subscribeBy(
                onError = RxThrowable.errorHandler(errorReporter),
                onNext = viewState::consumeSideEffect
            )
            .disposeOnDestroy()
    }
}
