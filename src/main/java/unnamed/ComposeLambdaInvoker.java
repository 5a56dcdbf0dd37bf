/*
 * Replays one VisibilityTrackerWithThreshold call as a Function2 taking a composer and an int. All
 * seven arguments are captured at construction. invoke uses the incoming int only to unbox it,
 * passes the given composer on, and rebuilds the flags from the stored changed value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.metro.digital.leto.metro_android.kt.presentation.utils.VisibilityTrackerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaInvoker implements Function2 {
    public final androidx.compose.ui.c modifier;
    public final float strokeWidth;
    public final Function1 content;
    public final boolean enabled;
    public final ComposableLambdaImpl body;
    public final int changed;
    public final int changedDefaults;

    public ComposeLambdaInvoker(
            androidx.compose.ui.c modifier, float strokeWidth, Function1 content, boolean enabled, ComposableLambdaImpl body, int changed, int changedDefaults) {
        this.modifier = modifier;
        this.strokeWidth = strokeWidth;
        this.content = content;
        this.enabled = enabled;
        this.body = body;
        this.changed = changed;
        this.changedDefaults = changedDefaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // changed | 1 forces bit 1 on before updateChangedFlags, so a stored 6 goes in as 7;
        // changedDefaults is passed on untouched.
        int changedFlags = ComposeFlags.updateChangedFlags(changed | 1);
        VisibilityTrackerKt.VisibilityTrackerWithThreshold(
                this.modifier,
                this.strokeWidth,
                this.content,
                this.enabled,
                this.body,
                composer,
                changedFlags,
                this.changedDefaults);
        return Unit.INSTANCE;
    }
}
