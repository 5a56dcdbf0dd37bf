/*
 * Restart lambda for the OTP code input composable: it keeps the modifier, title, value-change
 * callback and both flags from the first call and replays that call when Compose invokes it with a
 * composer. The changed integer passed in is unboxed and not used; the stored flags, with bit 0
 * set, go through updateChangedFlags instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.ui.components.OtpComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VerifyOtpContent implements Function2 {
    public final int $$changed;
    public final androidx.compose.ui.c $modifier;
    public final boolean $needValidation;
    public final Function1 $onValueChange;
    public final String $title;
    public final boolean $useAwareLength;

    /**
     * The flags come first here and come first again in the OtpCodeInput call, ahead of the
     * composer.
     */
    public VerifyOtpContent(int changedFlags, androidx.compose.ui.c modifier, String title, Function1 onValueChange, boolean needValidation, boolean useAwareLength) {
        this.$modifier = modifier;
        this.$title = title;
        this.$needValidation = needValidation;
        this.$useAwareLength = useAwareLength;
        this.$onValueChange = onValueChange;
        this.$$changed = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        OtpComponentsKt.OtpCodeInput(NumberUtils.updateChangedFlags(this.$$changed | 1), composer, this.$modifier, this.$title, this.$onValueChange, this.$needValidation, this.$useAwareLength);
        return Unit.INSTANCE;
    }
}
