/*
 * Holds the arguments of one Chip composable call and, when invoked with a Composer, calls
 * ChipComposables.Chip again with those same values. Compose can use it to restart the chip's
 * composition. The captured default flags pass through unchanged; the changed flags are adjusted
 * first.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import app.metro.ds.chips.Chip$Style;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChipLambda implements Function2 {
    public final androidx.compose.ui.c modifier;
    public final String text;
    public final Chip$Style style;
    public final boolean enabled;
    public final boolean selected;
    public final Function0 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public ChipLambda(androidx.compose.ui.c modifier, String text, Chip$Style style, boolean enabled, boolean selected, Function0 onClick, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.text = text;
        this.style = style;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        // Bit 0 is set on the captured changed flags before NumberUtils.updateChangedFlags sees
        // them. The Integer second argument is only null-checked by getClass and has no other
        // effect on the call.
        int changed = NumberUtils.updateChangedFlags(changedFlags | 1);
        ChipComposables.Chip(modifier, text, style, enabled, selected, onClick, composer, changed, defaultFlags);
        return Unit.INSTANCE;
    }
}
