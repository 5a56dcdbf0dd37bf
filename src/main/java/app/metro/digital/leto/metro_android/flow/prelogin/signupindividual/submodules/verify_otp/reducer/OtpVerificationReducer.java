/*
 * Computes the OTP screen's next state from the current state and an OtpEvent.Action. Each case
 * returns a StateUpdate of a new state, a list of effects and a list of commands, with null for
 * any part not produced. Commands returned here are later run by OtpVerificationCommandHandler
 * through the store.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.reducer;

import kotlin.Unit;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.internal.Intrinsics;

import unnamed.Exhaustive;
import unnamed.ListFactory;
import unnamed.ListFactory2;
import unnamed.NumberUtils;
import unnamed.OtpVerificationState;
import com.metro.tea.core.reducer.Reducer;
import unnamed.ResendOtpTimerInfo;
import unnamed.ResultMappers;
import com.metro.tea.core.reducer.StateUpdate;

public final class OtpVerificationReducer implements Reducer {
    @Override
    public final StateUpdate reduce(Object object, Object object2) {
        OtpVerificationState state = (OtpVerificationState)object;
        OtpEvent.Action action = (OtpEvent.Action)object2;
        Intrinsics.checkNotNullParameter(state, "state");
        String phoneNumber = state.phoneNumber;
        boolean isLoading = state.isLoading;
        Intrinsics.checkNotNullParameter(action, "action");
        // Opening only emits the ScreenOpened effect; the state is left out and no commands are
        // issued.
        if (action instanceof OtpEvent.Action.Opened) {
            return new StateUpdate<>(null, ListFactory.listOf(new OtpVerificationEffect[]{OtpVerificationEffect.ScreenOpened.INSTANCE}), null);
        } else {
            if (action instanceof OtpEvent.Action.CodeEntered) {
                String code = ((OtpEvent.Action.CodeEntered)action).code;
                // A four-character code that arrives while loading yields an all-null update, so a
                // second SendOtpVerification cannot start while one is in flight. A shorter code
                // is still accepted while loading.
                if (!(isLoading && code.length() == 4)) {
                    // Worked cases: "12" while idle stores the code and keeps loading false with
                    // no command. "1234" while idle sets loading true and sends. "12" while
                    // loading stores the code and keeps loading true.
                    boolean loading = code.length() == 4 ? true : isLoading;
                    OtpVerificationState nextState = OtpVerificationState.copy$default(state, loading, code, null, null, null, null, null, false, null, null, null, 16124);
                    ListBuilder commands = ListFactory2.createBuilder();
                    if (code.length() == 4) {
                        String silentToken = ResultMappers.getSuccessValue(state.silentToken);
                        // The silent token is taken only from a success value of
                        // state.silentToken; otherwise an empty string is sent.
                        commands.add(new OtpVerificationCommand.SendOtpVerification(code, phoneNumber, silentToken == null ? "" : silentToken));
                    }
                    Unit unit = Unit.INSTANCE;
                    return new StateUpdate<>(nextState, null, ListFactory2.build(commands));
                } else {
                    return new StateUpdate<>(null, null, null);
                }
            } else {
                if (action instanceof OtpEvent.Action.ResendRequested) {
                    ResendOtpTimerInfo resendOtpTimerInfo = state.resendOtpTimerInfo;
                    // Resending is allowed when NumberUtils.toBoolean is false for the timer's
                    // isActive flag, or for null when there is no timer info. It then sets loading
                    // true and requests a new OTP with the stored phone and otpHashCode.
                    if (!NumberUtils.toBoolean(resendOtpTimerInfo != null ? Boolean.valueOf(resendOtpTimerInfo.isActive) : null)) {
                        return new StateUpdate<>(OtpVerificationState.copy$default(state, true, null, null, null, null, null, null, false, null, null, null, 16382), null, ListFactory2.listOf(new OtpVerificationCommand.RequestOtp(phoneNumber, state.otpHashCode, ((OtpEvent.Action.ResendRequested)action).ignoreSafetyNet)));
                    }
                    // While the resend timer is active the request yields an all-null update.
                    return new StateUpdate<>(null, null, null);
                } else {
                    if (action instanceof OtpEvent.Action.CardholderReceived) {
                        // Clears loading, passes the received cardholder into the state copy and
                        // issues SaveCardholderInfo with the same cardholder.
                        return new StateUpdate<>(OtpVerificationState.copy$default(state, false, null, null, null, null, null, null, false, null, ((OtpEvent.Action.CardholderReceived)action).cardholder, null, 14334), null, ListFactory2.listOf(new OtpVerificationCommand.SaveCardholderInfo(((OtpEvent.Action.CardholderReceived)action).cardholder)));
                    } else {
                        // Any other action type reaches Exhaustive.fail(); if that returns, the
                        // method returns null.
                        Exhaustive.fail();
                        return null;
                    }
                }
            }
        }
    }
}
