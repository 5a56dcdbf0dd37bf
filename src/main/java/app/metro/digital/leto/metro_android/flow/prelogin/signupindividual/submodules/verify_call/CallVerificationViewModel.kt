/*
 * Builds the view model for phone-call verification. It combines two reducers from the
 * dependencies, an initial message and initial commands derived from the screen arguments, and a
 * transition handler into a StateMachine, then hands that machine and the dependencies' processor
 * to a StoreImpl. The first UI state is seeded from the arguments. After each transition,
 * stateTransitionHandler looks at the message that caused it and the state it carries. From these
 * it sends analytics, passes errors to RxThrowable.errorHandler, and asks the coordinator to
 * navigate, show an error or handle loaded profile data.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call

import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.verifystate.CallVerificationCoordinator
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.verifystate.CallVerificationDependencies2
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.verifystate.VerifyCallCommand
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.verifystate.VerifyCallEffect
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.verifystate.VerifyCallMessage
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.ui.CallVerificationArguments
import app.metro.digital.leto.metro_android.general.view_model.BaseViewModel

import com.metro.tea.core.store.StoreImpl
import com.metro.tea.core.state_machine.StateMachine

import unnamed.CallVerificationState
import unnamed.CombinedReducer
import unnamed.Determinate
import unnamed.LoginCallClickEvent
import unnamed.LoginEvent
import unnamed.LoginSuccessEvent
import unnamed.OtpInfoError
import unnamed.OtpUiState
import unnamed.OtpVerificationResult
import unnamed.Outcome
import unnamed.Resource
import com.metro.tea.core.state_transition.StateTransition
import unnamed.ViewModelDependencies
import unnamed.dataOrNull
import unnamed.valueOrNull

/**
 * The arguments feed the initial message, the initial commands and the starting OtpUiState, where
 * a null outgoingCallNumber becomes an empty string. The coordinator is used only inside the
 * transition handler. The dependencies supply both reducers and the processor.
 */
class CallVerificationViewModel(
    arguments: CallVerificationArguments,
    coordinator: CallVerificationCoordinator,
    viewModelDependencies: ViewModelDependencies,
    dependencies: CallVerificationDependencies2
) : BaseViewModel<CallVerificationState, OtpUiState, VerifyCallMessage, VerifyCallEffect, VerifyCallCommand>(
        StoreImpl(
                StateMachine<CallVerificationState, VerifyCallMessage, VerifyCallEffect>(
                        CombinedReducer(
                                dependencies.stateReducer,
                                dependencies.reducer
                        ),
                        CallVerificationViewModel@ { message -> initialMessage(arguments, message) },
                        CallVerificationViewModel@ { state ->
                            initialCommands(arguments, state)
                        },
                        CallVerificationViewModel@ { transition ->
                            stateTransitionHandler(coordinator).invoke(transition)
                        }
                ),
                dependencies.processor
        ),
        viewModelDependencies,
        OtpUiState(
                arguments.phoneNumber,
                arguments.otpMethodInfo.outgoingCallNumber.orEmpty()
        )
) {
    // The store is built inside the superclass constructor call, before any instance exists, so
    // the transition handler has to live in the companion object rather than be an instance
    // member.
    companion object {
        // Reports analytics events and errors and drives navigation for every state transition.
        @JvmStatic
        fun stateTransitionHandler(
            coordinator: CallVerificationCoordinator
        ): (StateTransition<VerifyCallMessage, CallVerificationState, VerifyCallEffect>) -> Unit =
            CallVerificationViewModel@{ (message, state, _) ->
                when (message) {
                    is VerifyCallMessage.UiEvent.OnPhoneNumberClicked -> {
                        // The click event is sent straight through the tracker's dispatcher with a
                        // fixed label string, while the SMS request below goes through
                        // analytics.track instead.
                        coordinator.analytics.tracker.dispatcher.send(LoginCallClickEvent("Номер телефона"))
                    }
                    is VerifyCallMessage.UiEvent.OnCallClicked -> {
                        coordinator.analytics.tracker.dispatcher.send(LoginCallClickEvent("Позвонить"))
                    }
                    is VerifyCallMessage.UiEvent.OnRequestCodeInSmsClicked -> {
                        coordinator.analytics.track(LoginEvent.RequestSmsClicked)
                    }
                    is VerifyCallMessage.DataEvent.OtpVerificationReached -> {
                        val result = message.result
                        // A failure is reported here, but handling goes on, so any data that
                        // dataOrNull still returns is mapped below.
                        if (result is Resource.Failure) {
                            RxThrowable.errorHandler(coordinator.settingsStore).invoke(result.throwable)
                        }
                        val response = result.dataOrNull()
                        // With no data, neither navigation nor an error message happens for this
                        // result.
                        if (response != null) {
                            val verification = coordinator.otpResultMapper.map(response)
                            // Verified and Registered both move the flow on with router.proceed().
                            // Every other result only shows its own message and leaves the user on
                            // this screen.
                            when (verification) {
                                OtpVerificationResult.Verified,
                                OtpVerificationResult.Registered -> coordinator.router.proceed()
                                is OtpVerificationResult.WrongCode -> coordinator.showError(verification.message)
                                is OtpVerificationResult.CodeExpired -> coordinator.showError(verification.message)
                                is OtpVerificationResult.AttemptsExceeded -> coordinator.showError(verification.message)
                                is OtpVerificationResult.Blocked -> coordinator.showError(verification.message)
                                is OtpVerificationResult.Failure -> coordinator.showError(verification.message)
                            }
                        }
                    }
                    is VerifyCallMessage.DataEvent.CreditCardProfileReached -> {
                        val creditCardProfile = message.creditCardProfile
                        if (creditCardProfile is Resource.Error) {
                            RxThrowable.errorHandler(coordinator.settingsStore).invoke(creditCardProfile.throwable)
                        }
                        // The new card profile is paired with the personal cabinet held in the
                        // transition's state, so the coordinator sees both results whichever one
                        // arrives first.
                        coordinator.handleCardLoaded(
                            creditCardProfile,
                            state.personalCabinet,
                            state
                        )
                    }
                    is VerifyCallMessage.DataEvent.PersonalCabinetReached -> {
                        val personalCabinet = message.personalCabinet
                        if (personalCabinet is Resource.Error) {
                            RxThrowable.errorHandler(coordinator.settingsStore).invoke(personalCabinet.throwable)
                        }
                        // This mirrors the card profile branch: the fresh personal cabinet is
                        // paired with the card profile already held in state.
                        coordinator.handleCardLoaded(
                            state.creditCardProfile,
                            personalCabinet,
                            state
                        )
                    }
                    is VerifyCallMessage.DataEvent.OnOtpInfoReached -> {
                        val otpInfo = message.otpInfo
                        if (otpInfo is Resource.Error) {
                            RxThrowable.errorHandler(coordinator.settingsStore).invoke(otpInfo.throwable)
                        }
                        // Only an Outcome.Failure that holds OtpInfoError.Failed shows a message.
                        // Successes, other failure kinds and a null value from valueOrNull show
                        // nothing.
                        val outcome = otpInfo.valueOrNull()
                        if (outcome is Outcome.Failure) {
                            val error = outcome.value
                            if (error is OtpInfoError.Failed) {
                                coordinator.showError(error.message)
                            }
                        }
                    }
                    is VerifyCallMessage.DataEvent.SilentTokenReached -> {
                        // A silent token result triggers only error reporting here. A successful
                        // token leads to no action in this handler.
                        val silentToken = message.silentToken
                        if (silentToken is Resource.Error) {
                            RxThrowable.errorHandler(coordinator.settingsStore).invoke(silentToken.throwable)
                        }
                    }
                    is VerifyCallMessage.DataEvent.B2bAvailabilityReached -> {
                        // Loading is skipped, so the success event fires only once a final value
                        // or an error has arrived. It fires even when that outcome is an error.
                        if (message.isAvailable !is Resource.Loading) {
                            val isAvailable = message.isAvailable
                            if (isAvailable is Resource.Error) {
                                RxThrowable.errorHandler(coordinator.settingsStore).invoke(isAvailable.throwable)
                            }
                            // No event is sent while state.cardHolder is null. Otherwise the label
                            // is "b2b" when the card holder is a company and "b2c" when it is not.
                            state.cardHolder?.let { cardholder ->
                                coordinator.analytics.tracker.dispatcher.send(
                                    LoginSuccessEvent(if (cardholder.isCompany) "b2b" else "b2c")
                                )
                            }
                        }
                    }
                    is VerifyCallMessage.DataEvent.UserInfoUpdated -> {
                        val result = message.result
                        // Only a Determinate.ErrorEvent is acted on, and its errorEvent goes to
                        // the same handler as the other errors.
                        if (result is Determinate.ErrorEvent) {
                            RxThrowable.errorHandler(coordinator.settingsStore).invoke(result.errorEvent)
                        }
                    }
                    else -> Unit
                }
                // Messages without a branch fall through to Unit, and the explicit Unit makes the
                // lambda match its declared Unit return type.
                Unit
            }
    }
}
