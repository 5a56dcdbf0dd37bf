/*
 * A no-op transformation: it returns the DecodeResult unchanged for any size, and its b method
 * adds nothing to the digest.
 */
package unnamed;

import android.content.Context;

import java.security.MessageDigest;

public final class IdentityTransform<T> implements ImageTransformation<T> {
    public static final IdentityTransform INSTANCE = new IdentityTransform<>();

    @Override
    public final DecodeResult<T> transform(Context context, DecodeResult<T> decodeResult, int width, int height) {
        return decodeResult;
    }

    @Override
    public final void b(MessageDigest messageDigest) {
    }
}
