/*
 * Painter node whose getPainter returns a freely assignable painter field; the constructor passes
 * alignment, scaling, alpha, color filter, intrinsic sizing, description and size resolver to
 * BasePainterNode.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;

import coil3.compose.ConstraintsSizeResolver;

public final class CoilPainterNode extends BasePainterNode {
    public Painter painter;

    @Override
    public final Painter getPainter() {
        return this.painter;
    }

    public CoilPainterNode(Alignment2 alignment2, ScaleCalculator contentScale, float alpha, ColorFilterSpec colorFilter, boolean sizeToIntrinsics, String contentDescription, ConstraintsSizeResolver constraintsSizeResolver) {
        super(alignment2, contentScale, alpha, colorFilter, sizeToIntrinsics, contentDescription, constraintsSizeResolver);
    }
}
