/*
 * Apollo JSON adapter for OrderStartTotalsDto.AssemblyPrice2, mapping its one listed field to the
 * required integer baseFee.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class IntFieldJsonAdapter implements JsonAdapter2 {
    public static final IntFieldJsonAdapter INSTANCE = new IntFieldJsonAdapter();
    public static final List<String> FIELD_NAMES = ListFactory2.listOf("");

    @Override // unnamed.JsonAdapter2
    public void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters scalarAdapters, Object value) throws IOException {
        OrderStartTotalsDto.AssemblyPrice2 price = (OrderStartTotalsDto.AssemblyPrice2) value;
        jsonWriter3.name("");
        JsonAdapters.INT_ADAPTER.toJson(jsonWriter3, scalarAdapters, price.baseFee);
    }

    @Override // unnamed.JsonAdapter2
    public Object fromJson(JsonReader jsonReader, CustomScalarAdapters scalarAdapters) {
        try {
            Integer num = null;
            // Each match of the listed name overwrites num, so the last occurrence wins.
            while (jsonReader.selectName(FIELD_NAMES) == 0) {
                num = (Integer) JsonAdapters.INT_ADAPTER.fromJson(jsonReader, scalarAdapters);
            }
            // A missing or null value does not build a price; JsonErrors.missingField is called
            // with the field name instead.
            if (num != null) {
                return new OrderStartTotalsDto.AssemblyPrice2(num);
            }
            JsonErrors.missingField(jsonReader, "");
            throw null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is unchecked, so the
        // original throwable, including a checked IOException, escapes unchanged; the return type
        // only lets callers write throw.
        throw (T) thrown;
    }
}
