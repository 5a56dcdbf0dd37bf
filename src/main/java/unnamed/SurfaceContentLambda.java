/*
 * Composable body that draws a surface filled with a fixed color and puts an image card inside it.
 * All twelve captured values are stored at construction. On each run they are handed on unchanged:
 * the padding value to the shape factory, the color to the surface and the rest to
 * ImageCardContent. The lambda always returns Unit.
 */
package unnamed;

import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SurfaceContentLambda implements Function2 {
    public final Item $callback;
    public final Close $fullAlignment;
    public final long $fullColor;
    public final ScaleCalculator $fullIcon;
    public final androidx.compose.foundation.layout.b.j $fullVerticalArrangement;
    public final String $largeLabel;
    public final float $parentPadding;
    public final PaddingValues3 $parentShape;
    public final AlignmentSet.VerticalAlignmentValue $smallVerticalAlignment;
    public final ai.valdalix.gravity_sdk.c $tracker;
    public final CampaignContent $typography;
    public final Campaign $vectorPainterColor;

    public SurfaceContentLambda(float f, long j, String str, ScaleCalculator scaleCalculator, PaddingValues3 paddingValues3, androidx.compose.foundation.layout.b.j jVar, AlignmentSet.VerticalAlignmentValue verticalAlignmentValue, Close close, CampaignContent dynamicTypography, Campaign pasportColor, ai.valdalix.gravity_sdk.c tracker, Item itemCallback) {
        this.$parentPadding = f;
        this.$fullColor = j;
        this.$largeLabel = str;
        this.$fullIcon = scaleCalculator;
        this.$parentShape = paddingValues3;
        this.$fullVerticalArrangement = jVar;
        this.$smallVerticalAlignment = verticalAlignmentValue;
        this.$fullAlignment = close;
        this.$typography = dynamicTypography;
        this.$vectorPainterColor = pasportColor;
        this.$tracker = tracker;
        this.$callback = itemCallback;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer2 = (Composer) composer;
        int $changed = ((Number) changed).intValue();
        // Masking with 11 keeps bits 0, 1 and 3; 6 & 11 = 2 qualifies for skipping while 3 & 11 =
        // 3 does not, and the composer's h must also return true.
        if (($changed & 11) == 2 && $composer2.h()) {
            $composer2.D();
        } else {
            SurfaceShape materialShape = ShapeFactory.create(this.$parentPadding);
            ai.valdalix.gravity_sdk.c tracker = this.$tracker;
            Item itemCallback = this.$callback;
            // The card content is wrapped as a composable lambda tied to the current composer and
            // handed to the surface as its content.
            ComposableLambdaImpl content = ComposableLambdas2.create(1412315483, new ImageCardContent(this.$largeLabel, this.$fullIcon, this.$parentShape, this.$fullVerticalArrangement, this.$smallVerticalAlignment, this.$fullAlignment, this.$typography, this.$vectorPainterColor, tracker, itemCallback), $composer2);
            SurfaceKt.a(null, materialShape, this.$fullColor, 0L, 0.0f, content, $composer2, 12582912, 121);
        }
        return Unit.INSTANCE;
    }
}
