/*
 * Wraps another JsonAdapter2 so that JSON null reads as Java null and a Java null writes as JSON
 * null; every other value goes to the delegate.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;

public final class NullableAdapter2<T> implements JsonAdapter2<T> {
    public final JsonAdapter2<T> delegate;

    public NullableAdapter2(JsonAdapter2<T> jsonAdapter) {
        jsonAdapter.getClass();
        this.delegate = jsonAdapter;
        // An adapter that is already a NullableAdapter2 is refused; throw null runs only if
        // throwIllegalState returns, and then throws NullPointerException.
        if (jsonAdapter instanceof NullableAdapter2) {
            ParameterJsonAdapter.throwIllegalState("The adapter is already nullable");
            throw null;
        }
    }

    @Override
    public final T fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        if (jsonReader.peek() == JsonReader.Token.NULL) {
            // Consumes the null token so the reader is past it before null is returned.
            jsonReader.skipValue();
            return null;
        }
        return this.delegate.fromJson(jsonReader, customScalarAdapters);
    }

    @Override
    public final void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, T t) throws IOException {
        jsonWriter3.getClass();
        customScalarAdapters.getClass();
        if (t == null) {
            jsonWriter3.nullValue();
        } else {
            this.delegate.toJson(jsonWriter3, customScalarAdapters, t);
        }
    }
}
