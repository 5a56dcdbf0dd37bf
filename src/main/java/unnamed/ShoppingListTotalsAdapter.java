/*
 * Converts the JSON object with the int keys "total" and "baseFee" to and from
 * TotalsDto.AssemblyPrice2. toJson writes total and then baseFee with the shared int adapter.
 * fromJson accepts the keys in any order and reports through MissingFields if either is absent,
 * checking total first.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ShoppingListTotalsAdapter implements JsonAdapter2 {
    public static final ShoppingListTotalsAdapter INSTANCE = new ShoppingListTotalsAdapter();
    public static final List<String> fieldNames = ListUtils.listOf(new String[]{"total", "baseFee"});

    @Override
    public final void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        TotalsDto.AssemblyPrice2 assemblyPrice2 = (TotalsDto.AssemblyPrice2) obj;
        jsonWriter3.getClass();
        customScalarAdapters.getClass();
        assemblyPrice2.getClass();
        jsonWriter3.name("total");
        JsonAdapter2 jsonAdapter2 = JsonAdapters.INT_ADAPTER;
        // writeField receives total and the next key "baseFee", so baseFee's value is written
        // straight after without its own name call.
        AdapterWriteHelpers.writeField(assemblyPrice2.total, jsonAdapter2, jsonWriter3, customScalarAdapters, "baseFee");
        jsonAdapter2.toJson(jsonWriter3, customScalarAdapters, assemblyPrice2.baseFee);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        Integer num = null;
        Integer num2 = null;
        while (true) {
            // Index 0 is total and index 1 is baseFee, matching fieldNames; any other index ends
            // the loop. For {"baseFee":2,"total":5} the result is AssemblyPrice2(5, 2).
            int index = jsonReader.selectName(fieldNames);
            if (index != 0) {
                if (index != 1) {
                    break;
                }
                num2 = (Integer) JsonAdapters.INT_ADAPTER.fromJson(jsonReader, customScalarAdapters);
            } else {
                num = (Integer) JsonAdapters.INT_ADAPTER.fromJson(jsonReader, customScalarAdapters);
            }
        }
        if (num == null) {
            MissingFields.throwMissingField(jsonReader, "total");
            throw null;
        } else if (num2 != null) {
            return new TotalsDto.AssemblyPrice2(num.intValue(), num2.intValue());
        } else {
            MissingFields.throwMissingField(jsonReader, "baseFee");
            throw null;
        }
    }
}
