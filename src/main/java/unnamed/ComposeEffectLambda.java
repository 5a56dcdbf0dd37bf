/*
 * Packages a HandleRecommendationEffects call as a Function2 that takes a composer and an int. It
 * keeps the resource, grid state, recommendation events and the changed flags from the original
 * call.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;

import app.metro.digital.leto.metro_android.components.recommendations.ui.HandleRecommendationEffectsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


/**
 * Re-enters HandleRecommendationEffects with the three captured arguments.
 */
public final class ComposeEffectLambda implements Function2 {
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final int flags;

    /**
     * Argument order differs from field order: the fourth parameter becomes flags and the fifth
     * becomes kind.
     */
    public ComposeEffectLambda(Object arg1, Object arg2, Object arg3, int i, int i2) {
        this.kind = i2;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int i = this.kind;
        Object third = this.arg3;
        Object second = this.arg2;
        Object first = this.arg1;
        // There is only a default branch, so every kind value takes this same path.
        switch (i) {
            default:
                Resource resource = (Resource) first;
                LazyGridState gridState = (LazyGridState) second;
                RecommendationEvents events = (RecommendationEvents) third;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // The incoming int is unboxed and then ignored. The stored flags are ORed with 1
                // before ChangedFlags.update, so stored flags of 4 are passed as 5.
                HandleRecommendationEffectsKt.HandleRecommendationEffects(resource, gridState, events, composer, ChangedFlags.update(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
