/*
 * Captures the arguments of a StatusToggleRow call and replays that call, in the same argument
 * order, when invoked with a Composer as a two-argument function.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleContent implements Function2 {
    public final boolean $checked;
    public final boolean $enabled;
    public final boolean $hasIcon;
    public final boolean $isLoading;
    public final Function0 $onCheckedChange;
    public final Function0 $onClick;
    public final androidx.compose.ui.c modifier;

    public ToggleContent(boolean z, boolean z2, boolean z3, boolean z4, Function0 function0, Function0 function02, androidx.compose.ui.c cVar, int i) {
        this.$checked = z;
        this.$enabled = z2;
        this.$hasIcon = z3;
        this.$isLoading = z4;
        this.$onCheckedChange = function0;
        this.$onClick = function02;
        this.modifier = cVar;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only null-checked. Flags are always computed from 1, so every
        // call passes the same flags.
        int $default = NumberUtils.updateFlags(1);
        FormComposablesKt.StatusToggleRow(this.$checked, this.$enabled, this.$hasIcon, this.$isLoading, this.$onCheckedChange, this.$onClick, this.modifier, composer, $default);
        return Unit.INSTANCE;
    }
}
