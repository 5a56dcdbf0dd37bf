/*
 * Compose callback that renders OtpDigitText for one stored character and count, then returns
 * Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.ui.components.OtpComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OtpComponentCall implements Function2 {
    public final char code;
    public final long count;

    /**
     * The third constructor argument is not stored.
     */
    public OtpComponentCall(char code, long count, int unused) {
        this.code = code;
        this.count = count;
    }

    @Override
    public final Object invoke(Object input, Object changedValue) {
        Composer composer = (Composer) input;
        ((Integer) changedValue).getClass();
        // Passes updateChangedFlags(1) rather than any captured flags. The composer's changed
        // argument is only null-checked.
        int changed = NumberUtils.updateChangedFlags(1);
        OtpComponentsKt.OtpDigitText(code, count, composer, changed);
        return Unit.INSTANCE;
    }
}
