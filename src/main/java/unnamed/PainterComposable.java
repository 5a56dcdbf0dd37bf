/*
 * Stores every argument of a composable call in the image library so the call can be made again
 * later. invoke takes the composer and an integer, then passes all the stored values through
 * unchanged in their original order, with only the changed flags adjusted.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PainterComposable implements Function2 {
    public final float $alpha;
    public final Alignment2 $alignment;
    public final int $changed;
    public final TintFilter $colorFilter;
    public final String $contentDescription;
    public final ScaleCalculator $contentScale;
    public final int $defaultFlags;
    public final DialogState2 $imageModel;
    public final Painter $placeHolder;
    public final androidx.compose.ui.c $placeHolderModifier;
    public final boolean $showPlaceholder;

    public PainterComposable(DialogState2 dialogState2, androidx.compose.ui.c modifier, Painter painter, String str, Alignment2 alignment2, ScaleCalculator contentScale, float f, TintFilter colorFilter, boolean z, int i, int i2) {
        this.$imageModel = dialogState2;
        this.$placeHolderModifier = modifier;
        this.$placeHolder = painter;
        this.$contentDescription = str;
        this.$alignment = alignment2;
        this.$contentScale = contentScale;
        this.$alpha = f;
        this.$colorFilter = colorFilter;
        this.$showPlaceholder = z;
        this.$changed = i;
        this.$defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // The low bit is forced on before updateChangedFlags, so the repeated call always receives
        // it whatever was captured; $defaultFlags is passed on as is.
        int changed = ComposerHelperKt.updateChangedFlags(this.$changed | 1);
        coil3.compose.i.b(this.$imageModel, this.$placeHolderModifier, this.$placeHolder, this.$contentDescription, this.$alignment, this.$contentScale, this.$alpha, this.$colorFilter, this.$showPlaceholder, composer, changed, this.$defaultFlags);
        return Unit.INSTANCE;
    }
}
