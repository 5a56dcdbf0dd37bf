/*
 * Bundles an image request, its target and a bitmap store into one value. A nested interface
 * describes objects that expose a bitmap and whether it has been recycled.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapRequest2
{
    public final ImageRequest request;
    public final ImageTarget target;
    public final BitmapStore store;

    // The config argument is accepted but not kept.
    public BitmapRequest2(ImageRequest request, ImageTarget target, BitmapStore store, BitmapStoreConfig config)
    {
        this.request = request;
        this.target = target;
        this.store = store;
    }

    public interface BitmapHolder
    {

        Bitmap getBitmap();

        boolean isRecycled();
    }

}
