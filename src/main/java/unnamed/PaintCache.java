/*
 * A per-thread slot for an Android Paint; each thread's slot holds null until that thread sets it.
 */
package unnamed;

import android.graphics.Paint;

public final class PaintCache {
    public static final ThreadLocal<Paint> paints = new ThreadLocal<>();
}
