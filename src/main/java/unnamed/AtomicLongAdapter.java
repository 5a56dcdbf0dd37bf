/*
 * Gson adapter that maps AtomicLong to and from JSON through a delegate number adapter: reading
 * turns the delegate's Number into a new AtomicLong, and writing passes the current long value to
 * the delegate.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import unnamed.JsonWriter;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;

public final class AtomicLongAdapter extends TypeAdapter {

    public final TypeAdapter delegate;

    public AtomicLongAdapter(TypeAdapter typeAdapter) {
        this.delegate = typeAdapter;
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader jsonReader) throws IOException {
        // A null from the delegate passes the cast but fails with NullPointerException at
        // longValue; a non-Number fails the cast.
        return new AtomicLong(((Number) this.delegate.read(jsonReader)).longValue());
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        this.delegate.write(jsonWriter, Long.valueOf(((AtomicLong) value).get()));
    }
}
