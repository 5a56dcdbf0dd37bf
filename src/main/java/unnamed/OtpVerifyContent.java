/*
 * Composable lambda that, when invoked with a Composer, renders the stored code and long value
 * through SingleLineText; the constructor's int is discarded, and the incoming Integer is unboxed
 * but unused.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.ui.content.OtpVerificationContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OtpVerifyContent implements Function2 {
    public final String code;
    public final long resendDelay;

    public OtpVerifyContent(String str, long j, int i) {
        this.code = str;
        this.resendDelay = j;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object param1, Object param2) {
        Composer composer = (Composer) param1;
        ((Integer) param2).intValue();
        OtpVerificationContentKt.SingleLineText(this.code, this.resendDelay, composer, NumberUtils.updateFlags(1));
        return Unit.INSTANCE;
    }
}
