/*
 * Decodes a source that already holds a bitmap: it takes that bitmap and wraps it in a result tied
 * to the reuse pool. It accepts every source and ignores the requested width, height and options.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;

public final class BitmapResourceDecoder implements Decoder {

    public final BitmapReusePool bitmapPool;

    public BitmapResourceDecoder(BitmapReusePool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public final boolean handles(Object source, DecodeOptions options) throws IOException {
        return true;
    }

    @Override
    public final DecodeResult decode(Object source, int width, int height, DecodeOptions options) throws IOException {
        // The source must be a BitmapProvider, or this throws a ClassCastException.
        final Bitmap decoded = ((BitmapProvider) source).getBitmap();
        return BitmapResults.obtain(bitmapPool, decoded);
    }

}
