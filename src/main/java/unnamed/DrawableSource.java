/*
 * Supplies a Drawable on demand and can be told to reset.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface DrawableSource {
    Drawable getDrawable();

    void reset();
}
