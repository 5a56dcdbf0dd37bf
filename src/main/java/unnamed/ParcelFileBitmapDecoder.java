/*
 * Glide source decoder that turns a ParcelFileDescriptor into a decoded bitmap resource through a
 * shared downsampler. handles decides whether this decoder may be used for a descriptor. decode
 * wraps the descriptor together with two of the downsampler's fields and passes it on with the
 * requested size and options.
 */
package unnamed;

import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public final class ParcelFileBitmapDecoder implements SourceDecoder {
    public final com.bumptech.glide.load.resource.bitmap.a downsampler;

    public ParcelFileBitmapDecoder(com.bumptech.glide.load.resource.bitmap.a downsampler) {
        this.downsampler = downsampler;
    }

    @Override
    public final boolean handles(Object obj, DecodeOptions options) throws IOException {
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
        // 536870912 is 512 × 1024 × 1024. For files above that size, the two manufacturers named
        // here are refused before any other check.
        if (("HUAWEI".equalsIgnoreCase(Build.MANUFACTURER) || "HONOR".equalsIgnoreCase(Build.MANUFACTURER)) && parcelFileDescriptor.getStatSize() > 536870912L) {
            return false;
        }
        // Runs under Robolectric are refused; every other case is accepted.
        return !"robolectric".equals(Build.FINGERPRINT);
    }

    @Override
    public final DecodedResource decode(Object obj, int i, int i2, DecodeOptions options) throws IOException {
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
        com.bumptech.glide.load.resource.bitmap.a downsampler = this.downsampler;
        return downsampler.a(new com.bumptech.glide.load.resource.bitmap.b.c(parcelFileDescriptor, downsampler.d, downsampler.c), i, i2, options, com.bumptech.glide.load.resource.bitmap.a.k);
    }
}
