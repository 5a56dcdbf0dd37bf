/*
 * Captures every argument of RecommendationsSection.RecommendationItem so the composable call can
 * be run again with a new Composer. invoke casts its first argument to Composer and calls
 * RecommendationItem with the stored values, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContent2 implements Function2 {
    public final androidx.compose.ui.c modifier;
    public final String title;
    public final ProductUi item;
    public final SettingsStore2 style;
    public final float weight;
    public final androidx.compose.ui.c trailingModifier;
    public final ScaleCalculator colors;
    public final Alignment2 action;
    public final int changed;
    public final int changedFlags;

    public ComposableContent2(final androidx.compose.ui.c modifier, final String title, final ProductUi item, final SettingsStore2 style, final float weight, final androidx.compose.ui.c trailingModifier, final ScaleCalculator colors, final Alignment2 action, final int changed, final int changedFlags) {
        this.modifier = modifier;
        this.title = title;
        this.item = item;
        this.style = style;
        this.weight = weight;
        this.trailingModifier = trailingModifier;
        this.colors = colors;
        this.action = action;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object composerValue, final Object changedValue) {
        final Composer composer = (Composer)composerValue;
        ((Number)changedValue).intValue();
        // The incoming changed value is unboxed but has no effect. Instead the stored changed gets
        // its lowest bit set before NumberUtils.updateChangedFlags: a stored 4 goes in as 5, and a
        // stored 5 stays 5. changedFlags is passed through untouched.
        final int flags = NumberUtils.updateChangedFlags(this.changed | 0x1);
        RecommendationsSection.RecommendationItem(this.modifier, this.title, this.item, this.style, this.weight, this.trailingModifier, this.colors, this.action, composer, flags, this.changedFlags);
        return Unit.INSTANCE;
    }
}
