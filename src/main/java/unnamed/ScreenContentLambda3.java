/*
 * Captures a host's three content slots, modifier and changed flags, so invoke can call
 * threeSlotColumn again with them. The flags passed to invoke are ignored in favour of the
 * captured ones.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda3 implements Function2 {
    public final ContentLayouts host;
    public final androidx.compose.ui.c modifier;
    public final ComposableLambdaImpl topContent;
    public final ComposableLambdaImpl centerContent;
    public final ComposableLambdaImpl bottomContent;
    /**
     * The flags from the original call; invoke or-s in 1 and runs them through
     * NumberUtils.updateChangedFlags.
     */
    public final int changedFlags;

    public ScreenContentLambda3(
            ContentLayouts host,
            androidx.compose.ui.c modifier,
            ComposableLambdaImpl topContent,
            ComposableLambdaImpl centerContent,
            ComposableLambdaImpl bottomContent,
            int changedFlags) {
        this.host = host;
        this.modifier = modifier;
        this.topContent = topContent;
        this.centerContent = centerContent;
        this.bottomContent = bottomContent;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composer2 = (Composer) composer;
        ((Integer) flags).intValue();
        // For example, changedFlags 6 is passed on as updateChangedFlags(7).
        int updated = NumberUtils.updateChangedFlags(this.changedFlags | 1);
        this.host.threeSlotColumn(
                this.modifier,
                this.topContent,
                this.centerContent,
                this.bottomContent,
                composer2,
                updated);
        return Unit.INSTANCE;
    }
}
