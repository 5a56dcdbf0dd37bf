/*
 * A media3 data source that reads from upstream and copies every byte it returns into a sink. a
 * opens upstream and then the sink. read forwards data and counts down bytesRemaining. close shuts
 * upstream and then the sink. The other methods delegate to upstream.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class TeeDataSource implements androidx.media3.datasource.a {
    public long bytesRemaining;
    public boolean opened;
    public final DataSink sink;
    public final androidx.media3.datasource.a upstream;

    public TeeDataSource(androidx.media3.datasource.a upstream, DataSink dataSink) {
        this.upstream = upstream;
        dataSink.getClass();
        this.sink = dataSink;
    }

    @Override
    public final long a(DataSpec dataSpec) throws IOException {
        long bytesOpened = this.upstream.a(dataSpec);
        this.bytesRemaining = bytesOpened;
        // An open of length 0 skips the sink and leaves opened false, so close will not touch the
        // sink.
        if (bytesOpened == 0) {
            return 0L;
        }
        long length = dataSpec.g;
        // When the request left the length open, hand the resolved length to the sink.
        DataSpec sinkSpec = length == -1 && bytesOpened != -1 && length != bytesOpened
                ? new DataSpec(dataSpec.a, dataSpec.b, dataSpec.c, dataSpec.d, dataSpec.e, dataSpec.f, bytesOpened, dataSpec.h, dataSpec.i)
                : dataSpec;
        // opened is set before the sink opens, so close still closes the sink if its open throws.
        this.opened = true;
        this.sink.a(sinkSpec);
        return this.bytesRemaining;
    }

    @Override
    public final void close() throws IOException {
        DataSink dataSink = this.sink;
        try {
            this.upstream.close();
        } finally {
            // This runs in finally, so the sink is closed even when closing upstream throws.
            if (this.opened) {
                this.opened = false;
                dataSink.close();
            }
        }
    }

    @Override
    public final Map<String, List<String>> e() {
        return this.upstream.e();
    }

    @Override
    public final void h(TransferListener transferListener) {
        transferListener.getClass();
        this.upstream.h(transferListener);
    }

    @Override
    public final Uri l() {
        return this.upstream.l();
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        // A remaining count of 0 means end of input, and upstream is not asked. A count of -1
        // means the length is unknown.
        if (this.bytesRemaining == 0) {
            return -1;
        }
        int read = this.upstream.read(buffer, offset, length);
        // Only positive reads are copied and counted. For example, 100 remaining and 40 read
        // leaves 60. A count of -1 is never decremented.
        if (read > 0) {
            this.sink.write(buffer, offset, read);
            long remaining = this.bytesRemaining;
            if (remaining != -1) {
                this.bytesRemaining = remaining - read;
            }
        }
        return read;
    }
}
