/*
 * Decodes an InputStream source: StreamBuffers turns it into an Android ImageDecoder source, and
 * the owned BitmapImageDecoder decodes that with the requested size and options.
 */
package unnamed;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.io.InputStream;

public final class ImageDecoderAdapter
		implements DataDecoder {

	@Override
	public final DecodedResource decode(Object source,
								   int width, int height, DecodeOptions options) throws IOException {
		ImageDecoder.Source imageSource = ImageDecoder.createSource(StreamBuffers.fromStream((InputStream) source));
		return bitmapPool.decodeSource(imageSource, width, height, options);
	}

	/**
	 * Reports true for any source and options, so decode's cast fails for a source that is not an
	 * InputStream.
	 */
	@Override public final boolean handles(Object source,
										   DecodeOptions options) throws IOException {
		return true;
	}

	public final BitmapImageDecoder bitmapPool;

	public ImageDecoderAdapter() {
		bitmapPool = new BitmapImageDecoder();
	}

}
