/*
 * A draw command that groups child commands under one fixed transform. draw passes that transform,
 * the shadow renderer, the int argument and the canvas to each child.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Entries in subpaths must be ArcPathBuilder.DrawCommand, or draw fails with ClassCastException.
 */
public final class PathDrawableGroup extends ArcPathBuilder.DrawCommand {
    public final Matrix transform;
    public final ArrayList subpaths;

    public PathDrawableGroup(ArrayList subpaths, Matrix transform) {
        this.subpaths = subpaths;
        this.transform = transform;
    }

    @Override
    public final void draw(Matrix matrix, ShadowRenderer shadowRenderer, int i, Canvas canvas) {
        // Children are drawn with this group's own matrix, not the one passed in.
        Iterator it = this.subpaths.iterator();
        // Children draw in list order, so later ones paint over earlier ones on the same canvas.
        while (it.hasNext()) {
            ((ArcPathBuilder.DrawCommand) it.next()).draw(this.transform, shadowRenderer, i, canvas);
        }
    }
}
