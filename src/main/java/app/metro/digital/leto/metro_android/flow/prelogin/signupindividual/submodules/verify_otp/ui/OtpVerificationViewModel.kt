/*
 * Wires the OTP verification screen into BaseViewModel through a StoreImpl around a StateMachine.
 * The machine's reducer is a ConditionalResolver over dependencies.reducer and
 * dependencies.verifyReducer. Its initial state and effect handler are built from arguments. Its
 * side-effect handler wraps OtpStateTransitionHandler over effects, so receiver calls in that
 * handler reach the effects passed here. dependencies.store is the store's own effect handler, and
 * the view state comes from ResultMapper8 over ui, starting at OtpVerificationUiState(0).
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.ui

import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.reducer.OtpDependencies
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.reducer.OtpEffect
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.reducer.OtpEvent
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.reducer.OtpVerificationCommand
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.reducer.OtpVerificationEffects
import app.metro.digital.leto.metro_android.general.view_model.BaseViewModel
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName

import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl

import unnamed.ConditionalResolver
import unnamed.EffectFunction
import unnamed.EffectListDispatcher
import unnamed.FunctionCallable
import unnamed.OtpVerificationState
import unnamed.OtpVerificationUiState
import unnamed.OtpVerificationUi
import unnamed.OutcomeResultHandler
import unnamed.ResultMapper8
import unnamed.SideEffectFunction

/**
 * None of the constructor parameters is kept as a property; each is used only to build the
 * superclass arguments.
 */
class OtpVerificationViewModel(
    arguments: OtpVerificationArguments,
    analyticsTabName: TabName,
    effects: OtpVerificationEffects,
    ui: OtpVerificationUi,
    dependencies: OtpDependencies,
) : BaseViewModel<OtpVerificationState, OtpVerificationUiState, OtpEvent, OtpEffect, OtpVerificationCommand>(
    viewEventSystem = StoreImpl(
        stateMachine = StateMachine(
            reducer = ConditionalResolver(
                profileReducer = dependencies.reducer,
                profilePasswordReducer = dependencies.verifyReducer
            ),
            initialState = FunctionCallable(
                effectHandler = EffectListDispatcher(8, arguments)
            ),
            effectHandler = EffectFunction(
                1,
                effectHandler = OutcomeResultHandler(15, arguments)
            ),
            sideEffectHandler = SideEffectFunction(
                1,
                effectHandler = OtpStateTransitionHandler(effects)
            )
        ),
        effectHandler = dependencies.store
    ),
    viewStateHolder = ResultMapper8(1, ui),
    initialValue = OtpVerificationUiState(0)
)
