/*
 * Wraps a progress-drawing call as a two-argument composable lambda: it receives the Composer and
 * passes the stored modifier and progress to drawProgress.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
    public final androidx.compose.ui.c modifier;
    public final float progress;

    public ComposeLambda(androidx.compose.ui.c modifier, float progress, int changed) {
        this.modifier = modifier;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The changed flags always come from the constant 1; the lambda's second argument is not
        // read.
        int flags = NumberUtils.updateChangedFlags(1);
        ProductDetailsComposables.drawProgress(this.modifier, this.progress, composer, flags);
        return Unit.INSTANCE;
    }
}
