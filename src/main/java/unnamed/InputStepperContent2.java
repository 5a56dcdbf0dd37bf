/*
 * A composable lambda that draws InputStepperKt.EditableInputRow from the captured $modifier,
 * $state, decrement and increment callbacks, $range and $style. It does this only when the
 * composer check on the changed flags passes, and otherwise takes the composer.D branch.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import app.metro.ds.inputstepper.InputStepperKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InputStepperContent2 implements Function2 {
    public final androidx.compose.ui.c $modifier;
    public final TextInputFilter $range;
    public final Function0 $onDecrement;
    public final Function0 $onIncrement;
    public final androidx.compose.foundation.text.input.b $state;
    public final InputTransformation $style;

    public InputStepperContent2(androidx.compose.ui.c cVar, androidx.compose.foundation.text.input.b bVar, Function0 function0, Function0 function02, TextInputFilter textInputFilter, InputTransformation inputTransformation) {
        this.$modifier = cVar;
        this.$state = bVar;
        this.$onDecrement = function0;
        this.$onIncrement = function02;
        this.$range = textInputFilter;
        this.$style = inputTransformation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The composer receives bit 0 of the flags and whether the low two bits differ from 2. For
        // example, 6 (0b110) has low bits 2, so false is passed. A false result leads to the else
        // branch.
        if (composer.n(intValue & 1, (intValue & 3) != 2)) {
            InputStepperKt.EditableInputRow(this.$modifier, this.$state, this.$onDecrement, this.$onIncrement, this.$range, this.$style, composer, 384);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
