/*
 * Adapts a JsonAdapter for T to OptionalInput.Present values. Writing unwraps the present value
 * for the delegate, and reading wraps whatever the delegate parses in a new Present.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;

public final class WrappedValueAdapter<T> implements JsonAdapter {
    public final JsonAdapter<T> delegate;

    public WrappedValueAdapter(JsonAdapter<T> delegate) {
        this.delegate = delegate;
    }

    public final void writeValue(JsonWriter3 writer, ba2 customScalarAdapters, OptionalInput.Present<T> value) throws IOException {
        this.delegate.toJson(writer, customScalarAdapters, value.value);
    }

    @Override
    public final void toJson(JsonWriter3 writer, ba2 customScalarAdapters, Object value) throws IOException {
        writeValue(writer, customScalarAdapters, (OptionalInput.Present) value);
    }

    @Override
    public final Object fromJson(JsonReader reader, ba2 customScalarAdapters) throws IOException {
        return new OptionalInput.Present<>(this.delegate.fromJson(reader, customScalarAdapters));
    }
}
