/*
 * Holds the arguments of one InputStepperKt.ProvideStepperSize call so Compose can run it again:
 * invoke receives a Composer and forwards the stored arguments to that function, returning Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import app.metro.ds.inputstepper.InputStepperKt;
import app.metro.ds.inputstepper.MetroInputStepper$Size;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InputStepperContent3 implements Function2 {
    public final androidx.compose.ui.c modifier;
    public final MetroInputStepper$Size size;
    public final androidx.compose.foundation.text.input.b textFieldState;
    public final Function0 onDecrease;
    public final Function0 onIncrease;
    public final InputTransformation style;
    public final TextInputFilter interactionState;
    /**
     * Changed-flag bits captured at the original call and reused on every invoke.
     */
    public final int changed;

    public InputStepperContent3(androidx.compose.ui.c modifier, MetroInputStepper$Size size, androidx.compose.foundation.text.input.b textFieldState, Function0 onDecrease, Function0 onIncrease, InputTransformation style, TextInputFilter interactionState, int changed) {
        this.modifier = modifier;
        this.size = size;
        this.textFieldState = textFieldState;
        this.onDecrease = onDecrease;
        this.onIncrease = onIncrease;
        this.style = style;
        this.interactionState = interactionState;
        this.changed = changed;

    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming flags argument is only null-checked and otherwise unused; the flags passed
        // on are the captured ones with the lowest bit set, run through updateChangedFlags.
        int changedFlags = ComposerHelperKt.updateChangedFlags(this.changed | 1);
        InputStepperKt.ProvideStepperSize(this.modifier, this.size, this.textFieldState, this.onDecrease, this.onIncrease, this.style, this.interactionState, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
