package unnamed;

import android.graphics.Bitmap;

public final class BitmapResource implements DecodeResult, Action7 {
    public final Bitmap bitmap;
    public final BitmapPool bitmapPool;

    public BitmapResource(BitmapPool bitmapPool, Bitmap bitmap) {
        StringResources.checkNotNull(bitmap, "Bitmap must not be null");
        this.bitmap = bitmap;
        StringResources.checkNotNull(bitmapPool, "BitmapPool must not be null");
        this.bitmapPool = bitmapPool;
    }

    /**
     * Entry point that tolerates null: a null bitmap yields null instead of reaching the
     * constructor's check, while a null pool still goes to that check.
     */
    public static BitmapResource obtain(BitmapPool bitmapPool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        return new BitmapResource(bitmapPool, bitmap);
    }

    @Override
    public final void perform() {
        bitmap.prepareToDraw();
    }

    @Override
    public final void recycle() {
        // The wrapper keeps its final reference, so get after recycle still returns the same
        // Bitmap object that was given to the pool.
        bitmapPool.put(bitmap);
    }

    @Override
    public final Class<Bitmap> getResourceClass() {
        return Bitmap.class;
    }

    @Override
    public final Object get() {
        return bitmap;
    }

    @Override
    public final int getSize() {
        // Computed by SizeValidator.getByteSize on each call rather than stored in a field.
        return SizeValidator.getByteSize(bitmap);
    }
}
