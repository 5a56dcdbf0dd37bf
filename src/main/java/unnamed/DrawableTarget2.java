/*
 * Wraps a Drawable as a resource whose class is the drawable's runtime class and whose size is
 * estimated from its intrinsic dimensions.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableTarget2 extends DrawableResource<Drawable> {
    public DrawableTarget2(Drawable drawable) {
        super(drawable);
    }

    @Override
    public final Class<Drawable> getResourceClass() {
        return (Class<Drawable>) drawable.getClass();
    }

    @Override
    public final int getSize() {
        // Four bytes per pixel: a 10x20 drawable gives 800, and a zero or negative product gives
        // 1.
        return Math.max(1, 4 * drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight());
    }

    @Override
    public final void onResourceCleared() {
    }
}
