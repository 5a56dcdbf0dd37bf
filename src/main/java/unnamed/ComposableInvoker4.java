/*
 * Captures a label, a value, a copy callback and the caller's change flags, so a labeled copy row
 * can be re-invoked later as a two-argument function of a composer and an int.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker4 implements Function2 {
    public final int $changed;
    public final String $label;
    public final Function1 $onCopy;
    public final String $value;

    public ComposableInvoker4(String str, String str2, Function1 function1, int i) {
        this.$label = str;
        this.$value = str2;
        this.$onCopy = function1;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The lowest bit is set on the saved flags before they pass through
        // NumberUtils.updateChangedFlags, and the second argument's value is discarded.
        OrderDetailsComposablesKt.LabeledCopyRow(this.$label, this.$value, this.$onCopy, composer, NumberUtils.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
