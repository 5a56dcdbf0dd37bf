/*
 * Converts between a JSON object and a CheckoutAddress2. read matches each key against fieldNames
 * and stores the value under the matching index. When no listed index comes back, it builds the
 * address. write emits the same six keys in the same order. Every field is a string, and
 * fullAddress is the only one that must be present.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class AddressJsonAdapter3 implements JsonAdapter2<CheckoutAddress2> {

    /**
     * The order is significant: selectName returns a position in this list, and the cases in read
     * depend on it (0 is comment, 4 is fullAddress, 5 is entrance). Reordering the list without
     * reordering the cases would store values in the wrong fields.
     */
    public static final List<String> fieldNames = ListUtils.listOf(new String[]{
        "comment",
        "flatNumber",
        "floor",
        "intercom",
        "fullAddress",
        "entrance"
    });

    public AddressJsonAdapter3() {

    }

    /**
     * Keys that never appear leave their locals null, and a repeated key overwrites the earlier
     * value. Only a result outside the six listed cases leaves the loop.
     */
    public static CheckoutAddress2 read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        try {
            String comment = null;
            String flatNumber = null;
            String floor = null;
            String intercom = null;
            String fullAddress = null;
            String entrance = null;
            while (true) {
                switch (reader.selectName(fieldNames)) {
                    case 0: {
                        comment = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                        break;
                    }
                    case 1: {
                        flatNumber = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                        break;
                    }
                    case 2: {
                        floor = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                        break;
                    }
                    case 3: {
                        intercom = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                        break;
                    }
                    case 4: {
                        // fullAddress is the one field read with the non-nullable string adapter;
                        // the other five accept JSON null.
                        fullAddress = (String) JsonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                        break;
                    }
                    case 5: {
                        entrance = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                        break;
                    }
                    default:
                        // Only fullAddress is checked, so an object holding just that key still
                        // yields an address with the other five fields null.
                        if (fullAddress == null) {
                            JsonErrors.missingField(reader, "fullAddress");
                            // missingField always throws
                            throw null;
                        }
                        return new CheckoutAddress2(comment, flatNumber, floor, intercom, fullAddress, entrance);
                }
            }
        } catch (Throwable e) {
            // Any Throwable, including a checked IOException from the reader, is rethrown
            // unchanged, so read needs no throws clause.
            throw sneakyThrow(e);
        }
    }

    /**
     * Only names and values are written, and the enclosing object is not opened or closed here.
     * Null fields are still written as explicit JSON nulls, so the output always has all six keys.
     */
    public static void write(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, CheckoutAddress2 address) throws IOException {
        jsonWriter.name("comment");
        JsonAdapters.NULLABLE_STRING.toJson(jsonWriter, customScalarAdapters, address.comment);
        jsonWriter.name("flatNumber");
        JsonAdapters.NULLABLE_STRING.toJson(jsonWriter, customScalarAdapters, address.flatNumber);
        jsonWriter.name("floor");
        JsonAdapters.NULLABLE_STRING.toJson(jsonWriter, customScalarAdapters, address.floor);
        jsonWriter.name("intercom");
        JsonAdapters.NULLABLE_STRING.toJson(jsonWriter, customScalarAdapters, address.intercom);
        jsonWriter.name("fullAddress");
        JsonAdapters.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, address.fullAddress);
        jsonWriter.name("entrance");
        JsonAdapters.NULLABLE_STRING.toJson(jsonWriter, customScalarAdapters, address.entrance);
    }

    /** Rethrows checked exceptions from the reader without declaring them. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown as it is. The
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

}
