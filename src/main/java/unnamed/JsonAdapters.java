/*
 * Shared JSON adapters for scalar types, plus factories that wrap an adapter for lists or nullable
 * values. Each scalar adapter casts the value and forwards it to the matching writer method, or
 * reads it with the matching reader method and boxes the result. The numeric writers accept any
 * Number and convert it, so a value of another numeric type is narrowed or widened silently. The
 * nullable constants at the end wrap the scalar adapters, so one instance of each can be reused,
 * for example by TypenameResultAdapter, which calls STRING_ADAPTER.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;

public final class JsonAdapters {

    public static final JsonAdapter<String> STRING_ADAPTER = new JsonAdapter() {
        @Override
        public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            // The cast throws ClassCastException for a value that is not a String.
            String str = (String) value;
            writer.writeString(str);
        }

        @Override
        public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            String str = reader.nextString();
            return str;
        }
    };

    public static final JsonAdapter<Integer> INT_ADAPTER = new JsonAdapter() {
        @Override
        public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            // Any Number is accepted: intValue truncates a Double and keeps only the low 32 bits
            // of a Long, so 4294967297L is written as 1.
            int i = ((Number) value).intValue();
            writer.writeInt(i);
        }

        @Override
        public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            // The int is boxed through Integer.valueOf, so callers get an Integer and never a
            // primitive.
            return Integer.valueOf(reader.nextInt());
        }
    };

    public static final JsonAdapter<Double> DOUBLE_ADAPTER = new JsonAdapter() {
        @Override
        public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            // doubleValue can lose precision for large longs: 9007199254740993L becomes
            // 9007199254740992.0.
            double d = ((Number) value).doubleValue();
            writer.writeDouble(d);
        }

        @Override
        public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            return Double.valueOf(reader.nextDouble());
        }
    };

    public static final JsonAdapter<Long> LONG_ADAPTER = new JsonAdapter() {
        @Override
        public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            // longValue truncates fractions, so a Double of 2.9 is written as 2.
            long j = ((Number) value).longValue();
            writer.writeLong(j);
        }

        @Override
        public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            return Long.valueOf(reader.nextLong());
        }
    };

    public static final JsonAdapter<Boolean> BOOLEAN_ADAPTER = new JsonAdapter() {
        @Override
        public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            // Unboxing throws NullPointerException for null and ClassCastException for a
            // non-Boolean value.
            boolean z = (Boolean) value;
            writer.writeBoolean(z);
        }

        @Override
        public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            return Boolean.valueOf(reader.nextBoolean());
        }
    };

    public static final JsonAdapter<Object> ANY_ADAPTER = new JsonAdapter<Object>() {
        @Override
        public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object obj) {
            // Unlike the typed adapters above, no cast is made; the value goes to
            // JsonWriterKt.writeValue as it is.
            JsonWriterKt.writeValue(writer, obj);
        }

        @Override
        public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            Object value = com.apollographql.apollo.api.json.a.a(reader);
            return value;
        }
    };

    /**
     * Write-only adapter: uploads can be sent in a request but cannot be read from a response.
     */
    public static final JsonAdapter<FileUpload> FILE_UPLOAD_ADAPTER = new JsonAdapter() {
        @Override
        public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            FileUpload fileUpload = (FileUpload) value;
            writer.writeUpload(fileUpload);
        }

        @Override
        public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            // Reading always throws, so this adapter must not be used for a field that appears in
            // parsed output.
            throw new IllegalStateException("File Upload used in output position");
        }
    };

    /**
     * Each call creates a new ListAdapter around the delegate; nothing is cached between calls.
     */
    public static final <T> ListAdapter listOf(JsonAdapter<T> delegate) {
        return new ListAdapter(delegate);
    }

    /**
     * This factory returns a WrappedValueAdapter, not the NullableAdapter2 type used by the
     * constants below.
     */
    public static final <T> WrappedValueAdapter<T> nullable(JsonAdapter<T> delegate) {
        return new WrappedValueAdapter<>(delegate);
    }

    /**
     * Static fields initialize in textual order, so these wrappers must stay below the scalar
     * adapters they wrap; moved above them, they would capture null.
     */
    public static final NullableAdapter2<String> NULLABLE_STRING = new NullableAdapter2<>(STRING_ADAPTER);
    public static final NullableAdapter2<Double> NULLABLE_DOUBLE = new NullableAdapter2<>(DOUBLE_ADAPTER);
    public static final NullableAdapter2<Integer> NULLABLE_INT = new NullableAdapter2<>(INT_ADAPTER);
    public static final NullableAdapter2<Boolean> NULLABLE_BOOLEAN = new NullableAdapter2<>(BOOLEAN_ADAPTER);
    public static final NullableAdapter2<Object> NULLABLE_ANY = new NullableAdapter2<>(ANY_ADAPTER);
}
