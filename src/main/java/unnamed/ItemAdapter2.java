/*
 * Apollo JSON adapter for the ReplacementOptions DTO. fromJson reads fields until selectName
 * returns an index outside 0–3. It requires description, id and order, and allows name to be null.
 * toJson writes the same four fields in the same order. Failures from the reader escape through
 * sneakyThrow.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ItemAdapter2 implements JsonAdapter2 {
    public static final ItemAdapter2 INSTANCE = new ItemAdapter2();
    /**
     * The order of this list sets the index that selectName returns: 0 description, 1 id, 2 name,
     * 3 order. The branches below depend on that order.
     */
    public static final List<String> RESPONSE_NAMES = ListUtils.asList(new String[]{"description", "id", "name", "order"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        try {
            reader.getClass();
            customScalarAdapters.getClass();
            String description = null;
            String id = null;
            String name = null;
            Integer order = null;
            while (true) {
                // A repeated field overwrites the earlier value, so the last occurrence wins.
                int index = reader.selectName(RESPONSE_NAMES);
                if (index == 0) {
                    description = (String) JsonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                } else if (index == 1) {
                    id = (String) JsonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                } else if (index == 2) {
                    // name uses the nullable adapter, so a JSON null is accepted and stays null.
                    name = (String) JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                } else if (index != 3) {
                    break;
                } else {
                    order = (Integer) JsonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
                }
            }
            // Fields are checked in the order description, id, order, so when several are missing
            // only the first is reported.
            if (description == null) {
                JsonErrors.missingField(reader, "description");
                throw null;
            } else if (id == null) {
                JsonErrors.missingField(reader, "id");
                throw null;
            } else if (order != null) {
                return new CheckoutPaymentDataDTO.ReplacementOptions(description, id, name, order.intValue());
            } else {
                JsonErrors.missingField(reader, "order");
                throw null;
            }
        } catch (Throwable thrown) {
            // Any failure is rethrown as is, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        CheckoutPaymentDataDTO.ReplacementOptions replacementOptions = (CheckoutPaymentDataDTO.ReplacementOptions) value;
        writer.getClass();
        customScalarAdapters.getClass();
        replacementOptions.getClass();
        // Writes only name/value pairs, so the caller must already have opened the enclosing
        // object.
        writer.name("description");
        JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
        stringAdapter.toJson(writer, customScalarAdapters, replacementOptions.description);
        writer.name("id");
        stringAdapter.toJson(writer, customScalarAdapters, replacementOptions.id);
        writer.name("name");
        JsonAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, replacementOptions.name);
        writer.name("order");
        JsonAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, replacementOptions.order);
    }

    // Rethrows checked reader exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
