/*
 * Decodes android.resource URIs for a requested size. uriLoader produces a drawable, and
 * DrawableResourceFactory.convert turns it into the result using bitmapPool.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.IOException;

public final class ResourceUriDecoder implements ResourceDecoder {
    public final ResourceLoader2 uriLoader;
    public final BitmapPool bitmapPool;

    public ResourceUriDecoder(ResourceLoader2 uriLoader, BitmapPool bitmapPool) {
        this.uriLoader = uriLoader;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public final boolean handles(Object source, Options options) throws IOException {
        // Only the URI scheme decides; options are ignored, and a non-Uri source throws
        // ClassCastException.
        return "android.resource".equals(((Uri) source).getScheme());
    }

    @Override
    public final DecodeResult decode(Object source, int width, int height, Options options) throws IOException {
        Uri uri = (Uri) source;
        DecodeResult decodeResult = this.uriLoader.decode(uri, options);
        // A null from the loader passes straight through as null. A non-null result must be a
        // DrawableResourceWrapper, or the cast throws.
        if (decodeResult == null) {
            return null;
        }
        Drawable drawable = (Drawable) ((DrawableResourceWrapper) decodeResult).get();
        return DrawableResourceFactory.convert(this.bitmapPool, drawable, width, height);
    }
}
