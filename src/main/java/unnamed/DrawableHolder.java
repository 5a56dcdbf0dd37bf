package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Both hooks do nothing unless a subclass overrides them.
 */
public abstract class DrawableHolder {
    public DrawableCallback callback;

    public void onDrawableAttached(Drawable drawable) {
    }

    public void onDrawableDetached(Drawable drawable) {
    }
}
