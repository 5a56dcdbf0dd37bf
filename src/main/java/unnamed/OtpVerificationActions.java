/*
 * A value holder for three callbacks: back click, resend-code click and OTP code input. equals,
 * hashCode and toString all use these three in the same order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OtpVerificationActions {
    public final Function0<Unit> onBackClick;
    public final Function0<Unit> onResendCodeClick;
    public final Function1<String, Unit> onOtpCodeInput;

    public OtpVerificationActions(Function0<Unit> function0, Function0<Unit> function02, Function1<? super String, Unit> function1) {
        this.onBackClick = function0;
        this.onResendCodeClick = function02;
        // The unchecked cast narrows Function1<? super String, Unit> to Function1<String, Unit>.
        // Calls with a String still match, because the callback accepts a supertype of String.
        this.onOtpCodeInput = (Function1<String, Unit>) function1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OtpVerificationActions)) {
            return false;
        }
        OtpVerificationActions otpVerificationActions = (OtpVerificationActions) obj;
        // Each callback is compared with its own equals, so two holders are equal only when all
        // three pairs are equal. For lambdas this usually means the same instances.
        return this.onBackClick.equals(otpVerificationActions.onBackClick) && this.onResendCodeClick.equals(otpVerificationActions.onResendCodeClick) && this.onOtpCodeInput.equals(otpVerificationActions.onOtpCodeInput);
    }

    @Override
    public final int hashCode() {
        // The hash is (back*31 + resend)*31 + input. For example, hashes 1, 2 and 3 give
        // (31+2)*31+3 = 1026.
        return this.onOtpCodeInput.hashCode() + (this.onResendCodeClick.hashCode() + this.onBackClick.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OtpVerificationActions(onBackClick=");
        sb.append(this.onBackClick);
        sb.append(", onResendCodeClick=");
        sb.append(this.onResendCodeClick);
        sb.append(", onOtpCodeInput=");
        sb.append(this.onOtpCodeInput);
        sb.append(")");
        return sb.toString();
    }
}
