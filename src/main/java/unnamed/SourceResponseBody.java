/*
 * Kotlin-facing wrapper around an okio BufferedSource: readInto hands a Buffer to the source,
 * close closes it, and equality, hashing and toString all come from the wrapped source.
 */
package unnamed;

import java.io.IOException;

import kotlin.Unit;

import okio.Buffer;
import okio.BufferedSource;

@PublicApi
public final class SourceResponseBody implements AutoCloseable {
    public final BufferedSource source;

    public SourceResponseBody(BufferedSource source) {
        this.source = source;
    }

    public final Unit readInto(Buffer buffer) {
        // Any Throwable from the source, including a checked IOException, is rethrown unchanged
        // even though readInto declares none; on success Unit is returned for Kotlin callers.
        try {
            source.i1(buffer);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void close() throws IOException {
        source.close();
    }

    @Override
    public final boolean equals(Object o) {
        // Two bodies are equal only when their sources are equal, which keeps equals consistent
        // with hashCode.
        if (o instanceof SourceResponseBody) {
            BufferedSource otherSource = ((SourceResponseBody) o).source;
            if (this.source.equals(otherSource)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return source.hashCode();
    }

    @Override
    public final String toString() {
        return "SourceResponseBody(source=" + source + ")";
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
