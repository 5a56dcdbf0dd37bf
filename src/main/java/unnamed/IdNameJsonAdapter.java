/*
 * Converts a payment option of the offline order details query to and from JSON, with a required
 * string id and a nullable string name. fromJson reads listed names until the reader reports
 * another index, and calls missingField when no id was read. toJson writes id, then name, through
 * one shared instance.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class IdNameJsonAdapter implements FieldAdapter {
    public static final IdNameJsonAdapter INSTANCE = new IdNameJsonAdapter();
    public static final List<String> RESPONSE_NAMES = ArrayLists.listOf(new String[]{"id", "name"});

    @Override // unnamed.FieldAdapter
    public final Object fromJson(JsonReader reader, ba2 customScalarAdapters) {
        try {
            reader.getClass();
            customScalarAdapters.getClass();
            String id = null;
            String name = null;
            while (true) {
                // Index 0 reads id with the non-null string adapter and 1 reads name with the
                // nullable one. Any other index ends the loop, so the two fields may come in
                // either order, and a repeated field keeps its last value.
                int index = reader.selectName(RESPONSE_NAMES);
                if (index == 0) {
                    id = (String) JsonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                } else if (index != 1) {
                    break;
                } else {
                    name = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                }
            }
            // name may stay null, but no option is built without id; missingField is given the
            // reader and the field name instead.
            if (id != null) {
                return new GetOfflineOrderDetailsQuery.PaymentOption(id, name);
            }
            JsonErrors.missingField(reader, "id");
            throw null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // unnamed.FieldAdapter
    public final void toJson(JsonOutput writer, ba2 customScalarAdapters, Object value) throws IOException {
        GetOfflineOrderDetailsQuery.PaymentOption option = (GetOfflineOrderDetailsQuery.PaymentOption) value;
        writer.getClass();
        customScalarAdapters.getClass();
        option.getClass();
        // Fields are written in the order id, then name; a null name goes through the nullable
        // adapter.
        writer.name("id");
        JsonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, option.id);
        writer.name("name");
        JsonAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, option.name);
    }

    // Rethrows checked exceptions from the reader without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
