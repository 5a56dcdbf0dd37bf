/*
 * Request body that sends a fixed byte string as JSON, reporting application/json and the byte
 * count and writing the bytes unchanged to the sink.
 */
package unnamed;

import java.io.IOException;

import okio.BufferedSink;
import okio.ByteString;

public final class JsonRequestBody implements ContentSource {

    public final ByteString content;
    public final long contentLength;

    public JsonRequestBody(ByteString content) {
        this.content = content;
        // The length is read once at construction.
        this.contentLength = content.size();
    }

    @Override
    public final String getContentType() {
        return "application/json";
    }

    @Override
    public final long getContentLength() {
        return contentLength;
    }

    @Override
    public final void writeTo(BufferedSink bufferedSink) throws IOException {
        bufferedSink.write(content);
    }
}
