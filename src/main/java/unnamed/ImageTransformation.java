/*
 * Produces a new DecodeResult from a resource and a target width and height; the type is also a
 * CacheKey2.
 */
package unnamed;

import android.content.Context;

public interface ImageTransformation<T> extends CacheKey2 {
    DecodeResult<T> transform(Context context, DecodeResult<T> resource, int outWidth, int outHeight);
}
