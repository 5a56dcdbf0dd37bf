/*
 * Two option constants built by w87.a, each from a default value, DecodeFormat.DEFAULT or false,
 * and its own string key.
 */
package unnamed;

import com.bumptech.glide.load.DecodeFormat;

public final class GifOptions {
    public static final w87<DecodeFormat> DECODE_FORMAT = w87.a(DecodeFormat.DEFAULT, "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");
    public static final w87<Boolean> DISABLE_ANIMATION = w87.a(Boolean.FALSE, "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");
}
