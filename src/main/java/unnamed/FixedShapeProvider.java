/*
 * Outline provider that ignores the size, layout direction and density passed in, and outlines the
 * shape it stored.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class FixedShapeProvider implements OutlineShape {
    public final androidx.compose.ui.graphics.a shape;

    public FixedShapeProvider(androidx.compose.ui.graphics.a shape) {
        this.shape = shape;
    }

    @Override
    public final androidx.compose.ui.graphics.d createOutline(long j, LayoutDirection layoutDirection, Density density) {
        // A new outline wrapper is created on each call, but every wrapper holds the same stored
        // shape.
        return new androidx.compose.ui.graphics.d.a(this.shape);
    }
}
