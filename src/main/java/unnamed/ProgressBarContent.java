/*
 * Function2 whose invoke casts its first argument to a Composer and calls RatingDisplay with the
 * stored progress and modifier, returning Unit. The second argument and the constructor's changed
 * value are never read.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressBarContent implements Function2 {

    public final double progress;

    public final androidx.compose.ui.c modifier;

    public ProgressBarContent(double progress, int changed, androidx.compose.ui.c modifier) {
        super();
        this.progress = progress;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = ComposerHelperKt.updateChangedFlags(1);
        ProductDetailSectionsKt.RatingDisplay(progress, changedFlags, composer, modifier);
        return Unit.INSTANCE;
    }
}
