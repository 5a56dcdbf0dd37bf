/*
 * Wraps a Bitmap that is already decoded as a decode result, without decoding anything. decode
 * casts the source to Bitmap and returns a BitmapResource around it. handles accepts every source
 * after the same cast, so a source that is not a Bitmap fails with ClassCastException.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;

public final class BitmapDecoder implements DataDecoder {
    /**
     * The two int arguments and the options are ignored; the result always holds the source bitmap
     * as given.
     */
    @Override
    public final DecodeResult decode(Object obj, int i, int i2, DecodeOptions options) throws IOException {
        Bitmap bitmap = (Bitmap) obj;
        return new BitmapResource(bitmap);
    }

    @Override
    public final boolean handles(Object obj, DecodeOptions options) throws IOException {
        Bitmap bitmap = (Bitmap) obj;
        return true;
    }

    public static final class BitmapResource implements DecodeResult {
        public final Bitmap bitmap;

        public BitmapResource(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public final Class<Bitmap> getResourceClass() {
            return Bitmap.class;
        }

        @Override
        public final Object get() {
            return this.bitmap;
        }

        @Override
        public final int getSize() {
            Bitmap bitmap = this.bitmap;
            // The size is worked out from the held bitmap by SizeValidator.bitmapByteSize on each
            // call.
            return SizeValidator.bitmapByteSize(bitmap);
        }

        /**
         * recycle is empty, so the wrapped bitmap is neither recycled nor released here.
         */
        @Override
        public final void recycle() {
        }
    }
}
