/*
 * Recomposition callback that redraws a label with the captured modifier, text and change flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierTextLambda implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final int changed;

    public ModifierTextLambda(Modifier modifier, String text, int changed) {
        this.modifier = modifier;
        this.text = text;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        // The Integer argument is only null-checked. The captured flags, with bit 1 forced on, go
        // through updateChangedFlags; for example, changed 4 becomes 5 before the call.
        LabelComposables.Label(NumberUtils.updateChangedFlags(this.changed | 1), composer, this.modifier, this.text);
        return Unit.INSTANCE;
    }
}
