/*
 * Restart lambda that calls OtpVerificationContentKt.ExpandedContent again with the captured
 * state, actions, loading flag and changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.ui.content.OtpVerificationContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VerifyOtpContentLambda implements Function2 {
    public final boolean isLoading;
    public final OtpVerificationActions listener;
    public final OtpVerificationUiState state;
    public final int changedFlags;

    /**
     * Arguments come in the order state, actions, loading flag, flags, the same order
     * ExpandedContent takes them.
     */
    public VerifyOtpContentLambda(OtpVerificationUiState otpVerificationUiState, OtpVerificationActions otpVerificationActions, boolean isLoading, int changedFlags) {
        this.state = otpVerificationUiState;
        this.listener = otpVerificationActions;
        this.isLoading = isLoading;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets the lowest bit of the captured flags so the content body runs again on this
        // restart.
        int updatedFlags = NumberUtils.updateChangedFlags(this.changedFlags | 1);
        OtpVerificationContentKt.ExpandedContent(this.state, this.listener, this.isLoading, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
