/*
 * Deferred composable call that stores a modifier, a recommendation row, shelf actions and change
 * flags, and on invoke draws RecommendationShelf with them using the composer passed as the first
 * argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda2 implements Function2 {
    public final androidx.compose.ui.c modifier;
    public final RecommendationUi.RecommendationRowUi palette;
    public final ProductDetailsActions.RRProductsShelfActions typography;
    public final int changedFlags;

    public ScreenContentLambda2(androidx.compose.ui.c modifier, RecommendationUi.RecommendationRowUi row, ProductDetailsActions.RRProductsShelfActions shelf, int changedFlags) {
        this.modifier = modifier;
        this.palette = row;
        this.typography = shelf;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The stored flags get their lowest bit set and go through NumberUtils.updateChangedFlags;
        // the second invoke argument is ignored.
        RecommendationShelfKt.RecommendationShelf(NumberUtils.updateChangedFlags(this.changedFlags | 1), this.typography, this.palette, (Composer) obj, this.modifier);
        return Unit.INSTANCE;
    }
}
