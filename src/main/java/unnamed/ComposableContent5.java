/*
 * Holds the arguments for a text entry row and draws that row again when Compose calls it with a
 * composer and a changed mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableContent5 implements Function2 {
    public final Modifier modifier;
    public final Function0 onAction;
    public final Function1 onChange;
    public final String second;
    public final String third;
    public final String first;

    public ComposableContent5(String first, String second, String third, Function0 onAction, Function1 onChange, Modifier modifier, int flags) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.onAction = onAction;
        this.onChange = onChange;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // The incoming changed value is only cast-checked. A null throws, and so does a
        // non-Integer.
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // Passes the six stored arguments and the composer, with updateChangedFlags(1) as the
        // changed mask in place of the value the caller gave.
        TextEntryRow.render(this.first, this.second, this.third, this.onAction, this.onChange, this.modifier, composer, NumberUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
