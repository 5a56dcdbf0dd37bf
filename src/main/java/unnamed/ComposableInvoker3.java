/*
 * Runs ContentLayouts.paddedColumn again with the stored modifier, content and flags when the
 * Compose runtime calls this as a two-argument function, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker3 implements Function2 {
    public final ContentLayouts state;
    public final androidx.compose.ui.c modifier;
    public final ComposableLambdaImpl content;
    /**
     * Changed bits captured from the first call. invoke ORs in 1 and passes them through
     * NumberUtils.updateChangedFlags. The incoming changed value is only null-checked and does not
     * affect the flags.
     */
    public final int changed;
    public final int defaultsChanged;

    public ComposableInvoker3(ContentLayouts state, androidx.compose.ui.c modifier, ComposableLambdaImpl content, int changed, int defaultsChanged) {
        this.state = state;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaultsChanged = defaultsChanged;
    }

    @Override
    public final Object invoke(Object input, Object changedValue) {
        Composer composer = (Composer) input;
        ((Integer) changedValue).getClass();
        int updatedChanged = NumberUtils.updateChangedFlags(changed | 1);
        state.paddedColumn(modifier, content, composer, updatedChanged, defaultsChanged);
        return Unit.INSTANCE;
    }
}
