/*
 * Holds one shared Canvas and pulls the native canvas out of a wrapped holder.
 */
package unnamed;

import android.graphics.Canvas;

public final class CanvasUtil {
    public static final Canvas scratchCanvas = new Canvas();

    public static final Canvas unwrapCanvas(CanvasHolder c) {
        return ((CanvasWrapper) c).nativeCanvas;
    }
}
