/*
 * Supplies a bitmap on request; the nested callback interface declares no methods.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapProvider {

    public interface Callback {
    }

    Bitmap getBitmap();
}
