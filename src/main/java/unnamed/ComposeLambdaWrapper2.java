/*
 * Captures the arguments of a CloseIconButton call and replays that call when invoked with a
 * Composer and an Integer, using the stored enabled flag, click handler and change flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper2 implements Function2 {
    public final int $$changed;
    public final boolean $enabled;
    public final Function0 $onClick;

    public ComposeLambdaWrapper2(boolean z, Function0 function0, int i) {
        this.$enabled = z;
        this.$onClick = function0;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is unboxed, but only the stored flags are used. Bit 1 is set before
        // NumberUtils.updateFlags, so for example 4 becomes 5 first.
        int changed = NumberUtils.updateFlags(this.$$changed | 1);
        TextFieldComponentsKt.CloseIconButton(this.$enabled, this.$onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
