/*
 * Reads and writes an order check result whose JSON object holds a __typename string beside the
 * order check DTO's fields in the same object. fromJson reads __typename first and then hands the
 * reader to OrderCheckDtoAdapter for the remaining fields; toJson writes __typename and then lets
 * the DTO adapter write its fields into the same object.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class TypenameJsonAdapter implements JsonAdapter2 {
    public static final TypenameJsonAdapter INSTANCE = new TypenameJsonAdapter();

    public static final List<String> RESPONSE_NAMES = ListFactory.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        try {
            jsonReader.getClass();
            customScalarAdapters.getClass();
            String str = null;
            // Reads __typename for as long as it is the next name, so a repeated field keeps the
            // last value.
            while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
                str = (String) JsonAdapters.STRING.fromJson(jsonReader, customScalarAdapters);
            }
            jsonReader.h();
            // After h, the same reader goes to the DTO adapter, which reads the DTO's fields from
            // this object.
            OrderCheckDto orderCheckDto = OrderCheckDtoAdapter.fromJson(jsonReader, customScalarAdapters);
            // The typename is required; without it the missing-field error is raised.
            if (str != null) {
                return new OrderCheckShortQuery.OrderCheck(str, orderCheckDto);
            }
            JsonErrors.missingField(jsonReader, "__typename");
            throw null;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        OrderCheckShortQuery.OrderCheck orderCheck = (OrderCheckShortQuery.OrderCheck) obj;
        writer.getClass();
        customScalarAdapters.getClass();
        orderCheck.getClass();
        writer.name("__typename");
        JsonAdapters.STRING.toJson(writer, customScalarAdapters, orderCheck.typename);
        List<String> responseNames = OrderCheckDtoAdapter.RESPONSE_NAMES;
        // The DTO fields follow __typename in the same object instead of being nested under their
        // own key.
        OrderCheckDtoAdapter.toJson(writer, customScalarAdapters, orderCheck.orderCheckDTO);
    }

    // Rethrows checked reader exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
