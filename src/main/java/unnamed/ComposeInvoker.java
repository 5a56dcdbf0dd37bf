/*
 * Stores the arguments of one LegalEntitySwitch call. When it is invoked as a two-argument
 * function with a Composer, it calls that composable again with those arguments and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeInvoker implements Function2 {

    public final boolean enabled;
    public final CheckoutActions.B2bActions state;
    public final androidx.compose.ui.c modifier;
    public final int changedFlags;

    public ComposeInvoker(boolean enabled, CheckoutActions.B2bActions state, androidx.compose.ui.c modifier, int changedFlags) {
        this.enabled = enabled;
        this.state = state;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored changedFlags get their lowest bit set before updateChangedFlags adjusts them;
        // the second argument is unboxed, but its value is not used.
        CheckoutB2bSections.LegalEntitySwitch(this.enabled, this.state, this.modifier, composer, ComposerHelperKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
