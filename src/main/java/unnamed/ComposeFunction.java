/*
 * Two-argument Compose function that re-invokes StarRatingComponents.RatingBar with the values
 * captured at construction. It ignores the incoming integer and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeFunction implements Function2 {
    public final float width;
    public final androidx.compose.ui.c modifier;
    public final float spacing;
    public final int count;
    public final float start;
    public final float end;
    public final int flags;

    /**
     * The sixth argument, named minHeight, is stored in the field end.
     */
    public ComposeFunction(float width, androidx.compose.ui.c modifier, float spacing, int count, float start, float minHeight, int flags) {
        this.width = width;
        this.modifier = modifier;
        this.spacing = spacing;
        this.count = count;
        this.start = start;
        this.end = minHeight;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Forces on the lowest bit of the captured flags before passing them through
        // updateChangedFlags as RatingBar's changed-flags argument.
        int changedFlags = RecomposeFlags.updateChangedFlags(this.flags | 1);
        StarRatingComponents.RatingBar(this.width, this.modifier, this.spacing, this.count, this.start, this.end, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
