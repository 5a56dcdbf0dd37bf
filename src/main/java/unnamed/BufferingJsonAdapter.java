/*
 * Writes and reads a delegate adapter's fields inside a JSON object, and can route them through an
 * in-memory copy. When buffered is set, toJson collects the delegate's output in a
 * BufferedJsonWriter and then replays the finished tree into the real writer. On the same flag,
 * fromJson turns the current object into a map-backed reader before the delegate sees it. Without
 * the flag, both directions run the delegate directly against the given writer or reader.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class BufferingJsonAdapter<T> implements JsonAdapter<T> {
    public final JsonAdapter<T> delegate;

    /**
     * Whether the object is buffered before it is handed over.
     */
    public final boolean buffered;

    public BufferingJsonAdapter(@NotNull JsonAdapter<T> delegate, boolean buffered) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = (JsonAdapter) delegate;
        this.buffered = buffered;
    }

    @Override
    public final void toJson(@NotNull JsonWriter3 writer, @NotNull CustomScalarAdapters customScalarAdapters, T value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Buffering is skipped when the writer is already a BufferedJsonWriter, so a nested
        // adapter does not buffer a second time; the delegate then writes straight into writer
        // between beginObject and endObject.
        if (this.buffered && !(writer instanceof BufferedJsonWriter)) {
            BufferedJsonWriter bufferedJsonWriter = new BufferedJsonWriter();
            bufferedJsonWriter.beginObject();
            this.delegate.toJson(bufferedJsonWriter, customScalarAdapters, value);
            bufferedJsonWriter.endObject();
            // root() is the tree made by the beginObject/endObject pair above; checkNotNull throws
            // if it is null, and otherwise writeValue copies the tree into the caller's writer.
            Object root = bufferedJsonWriter.root();
            Intrinsics.checkNotNull(root);
            JsonWriterKt.writeValue(writer, root);
        } else {
            writer.beginObject();
            delegate.toJson(writer, customScalarAdapters, value);
            writer.endObject();
        }
    }

    @Override
    public final T fromJson(@NotNull JsonReader reader, @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        if (buffered) {
            if (reader instanceof com.apollographql.apollo.api.json.c) {
                reader = (com.apollographql.apollo.api.json.c) reader;
            } else {
                // When the next token is not BEGIN_OBJECT, the token is reported through logError
                // and null is returned before anything is read.
                JsonReader.Token token = reader.peek();
                if (token != JsonReader.Token.BEGIN_OBJECT) {
                    ToStringHelper.logError("Failed to buffer json reader, expected `BEGIN_OBJECT` but found `", token, "` json token");
                    return null;
                }
                // The path is taken before the object is read into bufferedValue, and both are
                // handed to the map-backed reader that replaces the original for the rest of this
                // call.
                ArrayList path = reader.getPath();
                Object bufferedValue = com.apollographql.apollo.api.json.a.a(reader);
                Intrinsics.checkNotNull(bufferedValue);
                reader = new com.apollographql.apollo.api.json.c((Map) bufferedValue, path);
            }
        }
        // Both kinds of reader get the same reader.g() call before the delegate runs and the same
        // reader.n() call after it.
        reader.g();
        T result = delegate.fromJson(reader, customScalarAdapters);
        reader.n();
        return result;
    }
}
