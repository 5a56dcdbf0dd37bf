/*
 * Restart lambda for a composable: it keeps every argument of the expandable products header call
 * and, when Compose invokes it with a composer, runs that call again with the same arguments. The
 * changed integer passed in is unboxed but not used. The stored flags are used instead, with bit 0
 * forced on before they go through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda10 implements Function2 {
    public final androidx.compose.ui.text.a $annotatedText;
    public final ComposableLambdaImpl $content;
    public final boolean $isExpanded;
    public final Function0 $onConfirm;
    public final Function0 $onDismiss;
    public final String $title;
    /**
     * Changed-flags bitmask captured from the first call.
     */
    public final int $$changed;
    public final androidx.compose.ui.c $modifier;

    public ComposeContentLambda10(androidx.compose.ui.c modifier, String title, androidx.compose.ui.text.a annotatedText, ComposableLambdaImpl content, boolean isExpanded, Function0 onConfirm, Function0 onDismiss, int changedFlags) {
        this.$modifier = modifier;
        this.$title = title;
        this.$annotatedText = annotatedText;
        this.$content = content;
        this.$isExpanded = isExpanded;
        this.$onConfirm = onConfirm;
        this.$onDismiss = onDismiss;
        this.$$changed = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        BasketProductsListItems.ExpandableProductsHeader(this.$modifier, this.$title, this.$annotatedText, this.$content, this.$isExpanded, this.$onConfirm, this.$onDismiss, composer, NumberUtils.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
