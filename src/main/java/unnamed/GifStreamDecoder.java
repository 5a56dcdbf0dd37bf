/*
 * Glide decoder for GIF input streams: handles accepts a stream only when animation is not
 * disabled in the options and the header parsers report a GIF, while decode reads the whole stream
 * into memory and hands it as a wrapped ByteBuffer to the ByteBufferGifDecoder, which produces the
 * result.
 */
package unnamed;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class GifStreamDecoder implements ResourceDecoder {

    public final ArrayList parsers;
    public final ArrayPool arrayPool;
    public final ByteBufferGifDecoder gifDecoder;

    public GifStreamDecoder(ArrayList parsers, ByteBufferGifDecoder gifDecoder, ArrayPool arrayPool) {
        this.parsers = parsers;
        this.gifDecoder = gifDecoder;
        this.arrayPool = arrayPool;
    }

    @Override
    public final boolean handles(Object obj, Options options) throws IOException {
        InputStream inputStream = (InputStream) obj;
        // The option test comes first, so with animation disabled the && short-circuits and the
        // stream is never read for header parsing.
        return !((Boolean) options.getOption(GifOptions.DISABLE_ANIMATION)).booleanValue() && com.bumptech.glide.load.a.b(this.parsers, inputStream, this.arrayPool) == ImageHeaderParser.ImageType.GIF;
    }

    @Override
    public final DecodeResult decode(Object obj, int width, int height, Options options) throws IOException {
        byte[] bytes;
        InputStream inputStream = (InputStream) obj;
        // The same 16384 bytes serve as the output stream's starting capacity and the read chunk
        // size; bigger inputs simply grow the output buffer.
        int size = 16384;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(size);
        try {
            byte[] bArr = new byte[size];
            while (true) {
                // Reads until -1 marks end of stream; each write copies only readCount bytes
                // because a read may fill less than the whole chunk.
                int readCount = inputStream.read(bArr);
                if (readCount == -1) {
                    break;
                }
                byteArrayOutputStream.write(bArr, 0, readCount);
            }
            byteArrayOutputStream.flush();
            bytes = byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            if (Log.isLoggable("StreamGifDecoder", 5)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", e);
            }
            bytes = null;
        }
        if (bytes == null) {
            return null;
        }
        return this.gifDecoder.decode(ByteBuffer.wrap(bytes), width, height, options);
    }
}
