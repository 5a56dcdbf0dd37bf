/*
 * Wraps a call to expandableRow as a two-argument function of a Composer and an int, so the row
 * can be composed again later with the values captured here. The modifier, both texts, both
 * actions, the expanded flag and the defaults mask are kept in fields and handed back unchanged on
 * every call.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda14 implements Function2 {
    public final androidx.compose.ui.c modifier;
    public final String text;
    public final String secondaryText;
    public final boolean expanded;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final int defaults;

    public ComposeContentLambda14(int defaults, int changed, androidx.compose.ui.c modifier, String text, String secondaryText, Function0 primaryAction, Function0 secondaryAction, boolean expanded) {
        this.modifier = modifier;
        this.text = text;
        this.secondaryText = secondaryText;
        this.expanded = expanded;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The generic entry casts the Composer and unboxes the Integer, then returns Unit as a
        // Kotlin function type must.
        invoke((Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        Composer composer2 = composer;
        // The changed flags passed on come from updateChangedFlags(1), while the defaults mask is
        // the stored one.
        ExpandableRowKt.expandableRow(this.defaults, ComposerHelperKt.updateChangedFlags(1), composer2, this.modifier, this.text, this.secondaryText, this.primaryAction, this.secondaryAction, this.expanded);
    }
}
