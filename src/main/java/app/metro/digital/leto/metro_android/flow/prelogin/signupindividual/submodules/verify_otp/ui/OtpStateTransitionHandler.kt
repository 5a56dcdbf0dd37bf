/*
 * Routes each OTP state transition by its event to a follow-up through receiver, using both the
 * event and the transition's state. For most result events, any error or failure is first passed
 * to a handler made by RxThrowable.createFor(receiver.basketStore). The value is then turned into
 * an error message, a remaining-attempts update, a profile-store success call or an analytics
 * event. CreditCardsReceived and events with no branch do nothing.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.ui

import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.reducer.OtpEvent
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.reducer.OtpVerificationEffects

import unnamed.LkStatusResult
import unnamed.LoginEvent
import unnamed.LoginResendCodeAnalyticsEvent
import unnamed.OutcomeMapper
import unnamed.ProfileState
import unnamed.ResultMappers
import unnamed.Resource
import unnamed.Resource2
import com.metro.tea.core.state_transition.StateTransition
import unnamed.SubmitResult
import unnamed.TaskContinuation
import unnamed.OtpVerificationState

/**
 * Reacts to state transitions of the OTP verification flow: tracks analytics,
 * reports failed results and forwards the outcome to [OtpVerificationEffects].
 */
internal class OtpStateTransitionHandler(
    private val receiver: OtpVerificationEffects
) : Function1<StateTransition<OtpEvent, OtpVerificationState>, Unit> {

    /**
     * Implementing Function1 lets the view model hand this handler to SideEffectFunction as a
     * plain (StateTransition) -> Unit.
     */
    override fun invoke(transition: StateTransition<OtpEvent, OtpVerificationState>) {
        val message = transition.message
        val nextState = transition.state
        when (message) {
            is OtpEvent.Action2.OnAddProductsToBasketClicked -> {
                // Only analytics is sent for this action; state and receiver stores are left
                // alone.
                receiver.eventSink.track(LoginResendCodeAnalyticsEvent)
            }

            is OtpEvent.Result2.CardFocusingReceived -> {
                val result = message.result
                if (result is Resource.Failure) {
                    // The failure is reported before the value is read, and getValueOrNull below
                    // still decides whether profile mapping runs.
                    RxThrowable.createFor(receiver.basketStore)(result.throwable)
                }

                // A null value means nothing more is emitted for this event.
                val state = OutcomeMapper.getValueOrNull(result)
                if (state != null) {
                    // Each error variant emits its own errorMessage through receiver.emitError.
                    when (val profileState = receiver.profileStateMapper.mapProfileState(state)) {
                        is ProfileState.EmptyProfile -> receiver.emitError(profileState.errorMessage)
                        is ProfileState.Error404 -> receiver.emitError(profileState.errorMessage)
                        is ProfileState.NoActiveSessionFound -> receiver.emitError(profileState.errorMessage)
                        is ProfileState.UnknownError -> receiver.emitError(profileState.errorMessage)
                        is ProfileState.WrongPassword -> receiver.emitError(profileState.errorMessage)
                        // Success and SuccessNoCards are handled alike, so the card distinction
                        // does not matter here.
                        ProfileState.Success,
                        ProfileState.SuccessNoCards -> {
                            receiver.profileStore.onSuccess()
                        }
                    }
                }
            }

            is OtpEvent.Result2.B2BServiceStateReceived -> {
                // The safe cast yields null for any result that is not Resource2.Error, so only
                // errors are reported.
                val error = (message.result as? Resource2.Error<*>)?.error
                if (error != null) {
                    RxThrowable.createFor(receiver.basketStore)(error)
                }
                // Remaining attempts are emitted for every result, errors included, together with
                // the transition's personalCabinet.
                receiver.emitRemainingAttempts(message.result, nextState.personalCabinet, nextState)
            }

            is OtpEvent.Result2.CouponsCountReached -> {
                val error = (message.result as? Resource2.Error<*>)?.error
                if (error != null) {
                    RxThrowable.createFor(receiver.basketStore)(error)
                }
                // Named arguments send the result as maxCount and the transition's
                // creditCardProfile as success1.
                receiver.emitRemainingAttempts(
                    success1 = nextState.creditCardProfile,
                    maxCount = message.result,
                    state = nextState
                )
            }

            is OtpEvent.Result2.BringAFriendState -> {
                val error = (message.result as? Resource2.Error<*>)?.error
                if (error != null) {
                    RxThrowable.createFor(receiver.basketStore)(error)
                }

                // Only a success holding LkStatusResult.Data whose data is
                // SubmitResult.UnknownError leads to an error message; other submit results stay
                // silent.
                val success = ResultMappers.getSuccessValue(message.result)
                if (success != null && success is LkStatusResult.Data) {
                    val submitResult = success.data
                    if (submitResult is SubmitResult.UnknownError) {
                        receiver.emitError(submitResult.errorMessage)
                    }
                }
            }

            is OtpEvent.Result2.EmailConfirmState -> {
                // Errors here come from TaskContinuation.ErrorEvent's throwable, and nothing else
                // is done for this event.
                val error = (message.result as? TaskContinuation.ErrorEvent)?.throwable
                if (error != null) {
                    RxThrowable.createFor(receiver.basketStore)(error)
                }
            }

            is OtpEvent.Result2.AddressInfoUpdated2 -> {
                // Nothing is reported while the request is still running.
                if (message.result is Resource2.Loading) return

                // Only non-Loading results get here, because of the early return above.
                val error = (message.result as? Resource2.Error<*>)?.error
                if (error != null) {
                    RxThrowable.createFor(receiver.basketStore)(error)
                }

                // With no cardHolder in the transition's state, no login event is tracked, even
                // after an error was reported.
                val cardHolder = nextState.cardHolder ?: return
                // For example, isCompany() true tracks LoginEvent("b2b") and false tracks
                // LoginEvent("b2c"), whether or not the result was an error.
                val eventParam = if (cardHolder.isCompany()) "b2b" else "b2c"
                receiver.eventSink.analytics.tracker.track(LoginEvent(eventParam))
            }

            is OtpEvent.Result2.CreditCardsReceived -> Unit

            else -> Unit
        }
    }
}
