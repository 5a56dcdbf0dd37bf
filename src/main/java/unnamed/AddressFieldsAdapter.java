/*
 * Converts UpdateAddressMutation.Address2 to and from GraphQL response JSON, writing the nested
 * AddressCoordDto's fields at the same level as "__typename" instead of as a nested object. toJson
 * writes "__typename", then id, string and ten optional string fields in a fixed order. fromJson
 * reads "__typename" keys first, calls reader.h(), and then hands the same reader to
 * AddressJsonAdapter2.readAddress for the address fields. The object is built only after both
 * parts are read, so a missing "__typename" is reported only once the address part has been
 * consumed.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class AddressFieldsAdapter implements JsonAdapter2 {
    /**
     * One shared instance; the adapter keeps no per-call state.
     */
    public static final AddressFieldsAdapter INSTANCE = new AddressFieldsAdapter();
    /**
     * The only key read directly; selectName returns its index 0 on a match.
     */
    public static final List<String> RESPONSE_KEYS = ListFactory2.listOf("__typename");

    @Override
    public final void toJson(JsonWriter3 jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        // Any object other than Address2 fails this cast with ClassCastException.
        UpdateAddressMutation.Address2 value = (UpdateAddressMutation.Address2) obj;
        jsonWriter.name("__typename");
        String value2 = value.typename;
        JsonAdapters.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, value2);
        // touches the nested adapter's key list before writing its fields
        List<String> addressResponseNames = AddressJsonAdapter2.RESPONSE_NAMES;
        // A null addressCoordDto fails with NullPointerException when id is read below, after
        // "__typename" has been written.
        AddressCoordDto value3 = value.addressCoordDto;
        jsonWriter.name("id");
        JsonAdapter2 nonNull2 = JsonAdapters.INT_ADAPTER;
        int value4 = value3.id;
        // The helper writes id with the int adapter and then emits the name "string", which is why
        // the next line writes a value with no name call of its own.
        JsonWriteHelper.writeValueThenName(value4, nonNull2, jsonWriter, customScalarAdapters, "string");
        JsonAdapters.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, value3.string);
        jsonWriter.name("region");
        // This one nullable adapter is reused for all ten optional fields, region through comment.
        NullableAdapter2<String> nullableAdapter2 = JsonAdapters.NULLABLE_STRING;
        nullableAdapter2.toJson(jsonWriter, customScalarAdapters, value3.region);
        jsonWriter.name("city");
        nullableAdapter2.toJson(jsonWriter, customScalarAdapters, value3.city);
        jsonWriter.name("street");
        nullableAdapter2.toJson(jsonWriter, customScalarAdapters, value3.street);
        jsonWriter.name("building");
        nullableAdapter2.toJson(jsonWriter, customScalarAdapters, value3.building);
        jsonWriter.name("entrance");
        nullableAdapter2.toJson(jsonWriter, customScalarAdapters, value3.entrance);
        jsonWriter.name("intercom");
        nullableAdapter2.toJson(jsonWriter, customScalarAdapters, value3.intercom);
        jsonWriter.name("floor");
        nullableAdapter2.toJson(jsonWriter, customScalarAdapters, value3.floor);
        jsonWriter.name("flat_number");
        nullableAdapter2.toJson(jsonWriter, customScalarAdapters, value3.flatNumber);
        jsonWriter.name("postal_code");
        nullableAdapter2.toJson(jsonWriter, customScalarAdapters, value3.postalCode);
        jsonWriter.name("comment");
        nullableAdapter2.toJson(jsonWriter, customScalarAdapters, value3.comment);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        try {
            String typename = null;
            // Each "__typename" key read replaces the previous value, so with duplicates the last
            // one wins; any other key ends the loop.
            while (reader.selectName(RESPONSE_KEYS) == 0) {
                typename = (String) JsonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
            }
            reader.h();
            // Fields after "__typename" are left to the nested address reader, which consumes the
            // rest of the object.
            AddressCoordDto addressCoordDto = AddressJsonAdapter2.readAddress(reader, customScalarAdapters);
            if (typename == null) {
                JsonErrors.missingField(reader, "__typename");
                // Reached only if missingField returns; throwing null then raises
                // NullPointerException.
                throw null;
            }
            return new UpdateAddressMutation.Address2(typename, addressCoordDto);
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown as the same object without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked reader exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
