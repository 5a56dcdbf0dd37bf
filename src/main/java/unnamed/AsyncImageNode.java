/*
 * Ties a Coil AsyncImagePainter to this PainterNode's lifecycle. When the node starts, it gives
 * the painter the node's scope and then calls b. When it stops, it calls d. When it is released,
 * it calls m with null. Drawing and layout come from PainterNode, which reads the painter through
 * getPainter.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;

import coil3.compose.AsyncImagePainter;
import coil3.compose.ConstraintsSizeResolver;

public final class AsyncImageNode extends PainterNode {

    public final AsyncImagePainter painter;

    public AsyncImageNode(AsyncImagePainter painter, Alignment2 alignment, ScaleCalculator scaleCalculator, float alpha, ColorFilter2 colorFilter, boolean useIntrinsicSize, ConstraintsSizeResolver onLayoutOverride) {
        super(alignment, scaleCalculator, alpha, colorFilter, useIntrinsicSize, null, onLayoutOverride);
        this.painter = painter;
    }

    @Override
    public final void onStart() {
        AsyncImagePainter painter = this.painter;
        // The scope field is assigned before b is called, so b runs with the node's current scope.
        painter.m = this.getScope();
        painter.b();
    }

    @Override
    public final void onStop() {
        this.painter.d();
    }

    @Override
    public final void onRelease() {
        this.painter.m(null);
    }

    @Override
    public final Painter getPainter() {
        return this.painter;
    }
}
