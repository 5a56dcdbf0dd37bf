/*
 * Adapts RecommendationsSection.RecommendationsShimmer to a two-argument function taking the
 * Composer and an Integer of change flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda3 implements Function2 {
    public final int $$changed;
    public final int id;

    public ComposableContentLambda3(int i, int i2) {
        this.id = i;
        this.$$changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        ((Integer) p1).intValue();
        // The incoming flags are ignored; the stored $$changed is reused with its lowest bit set
        // and passed through k15.f0.
        RecommendationsSection.RecommendationsShimmer(this.id, k15.f0(this.$$changed | 1), (Composer) p0);
        return Unit.INSTANCE;
    }
}
