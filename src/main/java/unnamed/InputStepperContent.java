/*
 * Stores the arguments of a StepperTextField call and replays them each time it is invoked as a
 * two-argument function whose first argument is the Composer. The second argument is ignored, and
 * each call returns Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;

import app.metro.ds.inputstepper.InputStepperKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InputStepperContent implements Function2 {
    public final LayoutWeightElement $modifier;
    public final androidx.compose.foundation.text.input.b $state;
    public final Function0 $onAction;
    public final InputTransformation $colors;
    public final TextInputFilter $textStyle;
    public final int $$changed;

    public InputStepperContent(LayoutWeightElement modifier, androidx.compose.foundation.text.input.b state, Function0 onAction, InputTransformation colors, TextInputFilter textStyle, int changed) {
        this.$modifier = modifier;
        this.$state = state;
        this.$onAction = onAction;
        this.$colors = colors;
        this.$textStyle = textStyle;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // Bit 1 is forced on in the saved flags, and the result is passed through
        // NumberUtils.updateChangedFlags before the call.
        int changedFlags = NumberUtils.updateChangedFlags(this.$$changed | 1);
        InputStepperKt.StepperTextField(this.$modifier, this.$state, this.$onAction, this.$colors, this.$textStyle, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
