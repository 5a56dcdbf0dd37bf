/*
 * Composable callback that draws the recommendations skeleton, passing the Composer and the stored
 * flags to RecommendationsSkeleton.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import app.metro.digital.leto.metro_android.components.recommendations.ui.RecommendationsRowPartsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecommendationsContentLambda implements Function2 {
    public final int flags;

    public RecommendationsContentLambda(int flags) {
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        // OR-ing 1 into the stored flags before updateChangedFlags sets the lowest bit on every
        // call; e.g. flags 6 become 7.
        RecommendationsRowPartsKt.RecommendationsSkeleton(composer, NumberUtils.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
