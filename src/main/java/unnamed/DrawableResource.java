/*
 * Wraps a non-null Drawable as a decode result. perform prepares its bitmap for drawing, and get
 * hands out a drawable to use.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public abstract class DrawableResource<T extends Drawable> implements DecodeResult, Action7 {

    public final T drawable;

    public DrawableResource(T t) {
        StringResources.checkNotNull(t, "Argument must not be null");
        this.drawable = t;
    }

    @Override
    public void perform() {
        T t = this.drawable;
        // Only a BitmapDrawable or a FrameDrawable has a bitmap to prepare; any other drawable is
        // left untouched.
        if (t instanceof BitmapDrawable) {
            ((BitmapDrawable) t).getBitmap().prepareToDraw();
        } else if (t instanceof FrameDrawable) {
            ((FrameDrawable) t).state.loader.frame.prepareToDraw();
        }
    }

    @Override
    public final Object get() {
        T t = this.drawable;
        Drawable.ConstantState constantState = t.getConstantState();
        // A drawable without constant state cannot be cloned, so the held instance itself is
        // returned. Otherwise each call gets a new drawable built from that shared state.
        return constantState == null ? t : constantState.newDrawable();
    }
}
