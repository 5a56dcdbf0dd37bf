/*
 * Holds the arguments of one toggle composable call so it can be replayed later. Calling invoke
 * with a Composer runs the toggle again with the stored values and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import app.metro.ds.toggle.MetroToggleComposeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleComposableLambda implements Function2 {
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final androidx.compose.ui.c modifier;
    public final boolean enabled;
    /**
     * Change bits from the original call; invoke sets the lowest one before passing them on.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ToggleComposableLambda(boolean checked, Function1 onCheckedChange, androidx.compose.ui.c modifier, boolean enabled, int changedFlags, int defaultFlags) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Integer)obj2).intValue();
        // For example, changedFlags 6 becomes 7 before NumberUtils.updateChangedFlags, while
        // defaultFlags passes through unchanged.
        MetroToggleComposeKt.MetroToggle(this.checked, this.onCheckedChange, this.modifier, this.enabled, composer, NumberUtils.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
