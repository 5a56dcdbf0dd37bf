/*
 * Drives the business registration screen with a state machine built from the model's update
 * function, run through a store with the model's command handler. The init block turns states into
 * a loading-only UI state shown on the UI scheduler, forwards side effects to the view, and only
 * then starts the store. Errors on either stream are logged and, when they map to a message code,
 * shown to the view. A transition listener reacts to a completed cardholder save.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.b2b_registration.tea

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl
import io.reactivex.rxkotlin.subscribeBy
import unnamed.AnalyticsEvent
import unnamed.B2bRegistrationAction
import unnamed.B2bRegistrationModel
import unnamed.B2bRegistrationState
import unnamed.B2bRegistrationUiState
import unnamed.B2bRegistrationView
import unnamed.Determinate
import unnamed.EffectFactory
import unnamed.EffectFunction
import unnamed.InitialStateFunction
import unnamed.InitialStateProvider
import unnamed.NetworkErrorMapper
import unnamed.OnCardholderInfoSaved
import com.metro.tea.core.state_transition.StateTransition
import unnamed.StateTransitionHandler
import unnamed.TransitionListener
import unnamed.UiStateMapper
import unnamed.UserProfileEvent
import unnamed.failureOf
import unnamed.startStore

class B2bRegistrationPresenterTea(
    model: B2bRegistrationModel,
    uiStateMapper: UiStateMapper,
    stateTransitionHandler: StateTransitionHandler,
    val registrationSource: String
) : BaseMvpPresenter<B2bRegistrationView>() {

    /**
     * Combines the model's update function, an initial state provider bound to this presenter, an
     * effect factory and a transition listener that gets each transition's message and its
     * resulting state.
     */
    private val stateMachine = StateMachine(
        model.update,
        InitialStateProvider(InitialStateFunction(0, this)),
        EffectFactory(1, EffectFunction(0)),
        // After a successful save: remembers the user id, tracks the sign-up and loads the profile for the shop
        TransitionListener(1) { transition: StateTransition<B2bRegistrationAction, B2bRegistrationState> ->
            val action = transition.message
            if (action is OnCardholderInfoSaved) {
                val state = transition.state
                val userProfileUseCase = stateTransitionHandler.userProfileUseCase
                // A save that is not a RefreshEvent (done) sets no id, sends no event and loads no profile.
                if (action.result is Determinate.RefreshEvent) {
                    // The id is read from the state after the transition, and a blank id is not
                    // stored.
                    val userId = state.cardholderId
                    if (userId.isNotBlank()) {
                        userProfileUseCase.setUserId(userId)
                    }

                    // The sign-up is tracked even when the id was blank and before any profile
                    // load.
                    stateTransitionHandler.cardHolderTracker.analyticsDispatcher.tracker.track(AnalyticsEvent("b2b"))
                    // Only a shop id that parses as an Int loads a profile. For example, "42"
                    // loads RegisterEvent(42), while "12a" loads nothing.
                    state.shopId.toIntOrNull()?.let {
                        userProfileUseCase.loadProfile(UserProfileEvent.RegisterEvent(it))
                    }
                }
            }
        }
    )

    /**
     * Public and started in init; it pairs the state machine with the model's command handler.
     */
    val store = StoreImpl(stateMachine, model.commandHandler)

    init {
        val uiStates = stateMachine.states
            .map { state -> B2bRegistrationUiState(state.loading) }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
        // Mapping runs on the io scheduler and delivery on the ui scheduler, so showUiState is
        // called on the UI thread.
        disposables.add(uiStates.subscribeBy(onError = ::onNotificationsError, onNext = ::handleUiState))
        val sideEffects = stateMachine.sideEffects.observeOn(schedulers.ui())
        disposables.add(sideEffects.subscribeBy(onError = ::onNotificationsError, onNext = ::handleSideEffect))
        // Started after both subscriptions are added; its disposable joins the same set, so
        // disposing the presenter's disposables stops it too.
        disposables.add(startStore(store))
    }

    private fun handleUiState(uiState: B2bRegistrationUiState) {
        viewState.showUiState(uiState)
    }

    private fun handleSideEffect(sideEffect: B2bRegistrationSideEffect) {
        viewState.showSideEffect(sideEffect)
    }

    private fun onNotificationsError(throwable: Throwable): B2bRegistrationView {
        val view = viewState
        RxThrowable.logError(logger).invoke(throwable)
        // A null code means the error is only logged and the view is shown nothing.
        val messageCode: Int? = failureOf(NetworkErrorMapper, throwable)
        if (messageCode != null) {
            view.showMessageCode(messageCode)
        }
        return view
    }
}
