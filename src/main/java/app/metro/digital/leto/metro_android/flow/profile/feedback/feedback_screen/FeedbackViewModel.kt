/*
 * Builds the feedback screen's view model. It wraps a StateMachine in a StoreImpl, and the machine
 * is made from an event router, update and side-effect functions, and a state-transition listener.
 * The store, a store initializer and the starting UI state are then handed to BaseViewModel.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen

import app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.tea.FeedbackCommand
import app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.tea.FeedbackDependencies
import app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.tea.FeedbackEffect
import app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.tea.FeedbackHandlers
import app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.tea.FeedbackMessage
import app.metro.digital.leto.metro_android.general.view_model.BaseViewModel
import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl
import unnamed.EffectLambdas
import unnamed.FeedbackEventRouter
import unnamed.FeedbackNavigationFacade
import unnamed.FeedbackState
import unnamed.FeedbackStoreInitializer
import unnamed.FeedbackUiState
import unnamed.SideEffectFunction
import unnamed.StateTransitionListener
import unnamed.UpdateFunction
import unnamed.UpdateLambdas

/**
 * Messages from both the UI event handler and the effect event handler enter through
 * FeedbackEventRouter. Each state transition is reported to dependencies.onStateTransition, and
 * eventHandlers.uiStateReducer becomes the store's effectHandler. No constructor argument is kept
 * as a field: each one lives only inside the built store or initializer, and navigationFacade
 * reaches only FeedbackStoreInitializer.
 */
class FeedbackViewModel(
    dependencies: FeedbackDependencies,
    navigationFacade: FeedbackNavigationFacade,
    eventHandlers: FeedbackHandlers
) : BaseViewModel<FeedbackState, FeedbackUiState, FeedbackMessage, FeedbackEffect, FeedbackCommand>(
    storeImpl = StoreImpl(
        StateMachine(
            FeedbackEventRouter(
                eventHandlers.uiEventHandler,
                eventHandlers.effectEventHandler
            ),
            UpdateFunction(UpdateLambdas(4)),
            SideEffectFunction(1, EffectLambdas(3)),
            StateTransitionListener(1, dependencies::onStateTransition)
        ),
        effectHandler = eventHandlers.uiStateReducer
    ),
    storeInitializer = FeedbackStoreInitializer(0, navigationFacade),
    initialUiState = FeedbackUiState(0)
)
