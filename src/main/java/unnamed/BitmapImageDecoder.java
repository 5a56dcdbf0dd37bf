/*
 * Decodes an ImageDecoder source into a bitmap and wraps it as a BitmapResource tied to this
 * decoder's own pool. The decode entry point casts the generic source and delegates to
 * decodeSource, and canDecode accepts every source once the cast succeeds.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import java.io.IOException;

public final class BitmapImageDecoder implements ResourceDecoder {
  public final DefaultBitmapPool bitmapPool = new DefaultBitmapPool();

  public final BitmapResource decodeSource(ImageDecoder.Source source, int width, int height, Options options) throws IOException {
    HeaderDecodedListener listener = new HeaderDecodedListener(width, height, options);
    Bitmap decoded = ImageDecoder.decodeBitmap(source, listener);
    // Level 2 is Log.VERBOSE, so the size message is only built when verbose logging is enabled
    // for this tag.
    if (Log.isLoggable("BitmapImageDecoder", 2)) {
        String msg = "Decoded [" + decoded.getWidth() + "x" + decoded.getHeight() + "] for [" + width + "x" + height + "]";
        Log.v("BitmapImageDecoder", msg);
    }
    return new BitmapResource(bitmapPool, decoded);
  }

  @Override
  public final DecodeResult decode(Object source, int width, int height, Options options) throws IOException {
    return decodeSource((ImageDecoder.Source) source, width, height, options);
  }

  @Override
  public final boolean canDecode(Object data, Options options) throws IOException {
    ImageDecoder.Source source = (ImageDecoder.Source) data;
    return true;
  }
}
