/*
 * Decodes image bytes into a Bitmap and rotates it by the orientation read from the same bytes'
 * EXIF data. An unrotated result is returned when the orientation reads as 0, and decode failure
 * raises a ParserException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.media3.common.ParserException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExifBitmapDecoder {
    public static Bitmap decode(int length, byte[] data) throws IOException {
        // Only the first length bytes are decoded, but the EXIF reader below is given the whole
        // array.
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, length, null);
        if (bitmap != null) {
            try (InputStream in = new ByteArrayInputStream(data)) {
                ExifOrientationReader exifReader = new ExifOrientationReader(in);
                int orientation = exifReader.readOrientation();
                // The orientation value is passed to postRotate as degrees.
                if (orientation != 0) {
                    Matrix matrix = new Matrix();
                    matrix.postRotate(orientation);
                    // Creates a rotated copy covering the full bitmap, with filtering off.
                    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
                } else {
                    return bitmap;
                }
            }
        } else {
            // A null from decodeByteArray means the bytes did not form a decodable image.
            throw ParserException.a(new IllegalStateException(), "Could not decode image data");
        }
    }
}
