/*
 * Contract for a body with a content type and length that writes itself to an okio sink.
 */
package unnamed;

import java.io.IOException;

import okio.BufferedSink;

public interface ContentSource {
    String getContentType();
    long getContentLength();
    void writeTo(BufferedSink output) throws IOException;
}
