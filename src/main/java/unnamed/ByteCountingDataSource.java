/*
 * Wraps another media data source and forwards open, listener, read, URI, header and close calls
 * to it. Along the way it adds up the bytes that each read returns, and it caches the URI and
 * response headers that the wrapped source reports after it opens. Call a(...) before reading.
 * Until then the cached URI is Uri.EMPTY and the headers are an empty map.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ByteCountingDataSource implements androidx.media3.datasource.a {
  public final androidx.media3.datasource.a upstream;
  /**
   * Running total of the bytes returned by read. Neither a(...) nor close resets it, so it keeps
   * growing across repeated opens of the same wrapper.
   */
  public long bytesRead;
  public Uri uri;
  public Map<String, List<String>> responseHeaders;

  public ByteCountingDataSource(androidx.media3.datasource.a dataSource) {
    dataSource.getClass();
    this.upstream = dataSource;
    this.uri = Uri.EMPTY;
    this.responseHeaders = Collections.emptyMap();
  }

  @Override
  public long a(SignInClient dataSpec) throws IOException {
    this.uri = dataSpec.uri;
    // Headers are cleared before the upstream open. If that open throws, the wrapper then holds
    // the requested URI and no headers left over from an earlier open.
    this.responseHeaders = Collections.emptyMap();
    long contentLength = this.upstream.a(dataSpec);
    // After a successful open, the cached URI is replaced by whatever upstream.l() returns, which
    // must not be null.
    Uri upstreamUri = this.upstream.l();
    upstreamUri.getClass();
    this.uri = upstreamUri;
    this.responseHeaders = this.upstream.e();
    return contentLength;
  }

  @Override
  public void h(SignInCallbacks transferListener) {
    transferListener.getClass();
    this.upstream.h(transferListener);
  }

  @Override
  public int read(byte[] buffer, int offset, int readLength) throws IOException {
    int bytesRead = this.upstream.read(buffer, offset, readLength);
    // -1 marks the end of input.
    if (bytesRead != -1) {
      this.bytesRead += bytesRead;
    }
    return bytesRead;
  }

  @Override
  public Uri l() {
    return this.upstream.l();
  }

  @Override
  public Map<String, List<String>> e() {
    return this.upstream.e();
  }

  @Override
  public void close() throws IOException {
    this.upstream.close();
  }
}
