/*
 * A Function2 that runs CheckoutScreen.Content again with the modifier, content and flags captured
 * at construction, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda3 implements Function2 {
    public final CheckoutUiState.Content $content;
    public final int $flags;
    public final androidx.compose.ui.c $modifier;

    public ComposeContentLambda3(androidx.compose.ui.c modifier, CheckoutUiState.Content content, int flags) {
        this.$modifier = modifier;
        this.$content = content;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is ORed into the captured flags before they pass through
        // ComposeFlags.updateChangedFlags, and the result becomes the flags of the nested call.
        int updatedFlags = ComposeFlags.updateChangedFlags($flags | 1);
        CheckoutScreen.Content($modifier, $content, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
