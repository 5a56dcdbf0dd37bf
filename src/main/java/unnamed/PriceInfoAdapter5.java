/*
 * Reads and writes the three nullable price fields of ActionsFragmentState.MnOnline as JSON,
 * through one shared instance. Reading accepts the fields in any order, and a missing field stays
 * null. Writing always emits all three names in a fixed order.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class PriceInfoAdapter5 implements JsonAdapter2 {
    public static final List<String> FIELD_NAMES;
    public static final PriceInfoAdapter5 INSTANCE;

    static {
        INSTANCE = new PriceInfoAdapter5();
        FIELD_NAMES = ListUtils.listOf(new String[]{"count", "nCount", "discountedPrice"});
    }

    @Override // unnamed.JsonAdapter2
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters scalarAdapters) throws IOException {
        Integer num;
        Integer count = null;
        Integer nCount = null;
        Double discountedPrice = null;
        while (true) {
            // The index into FIELD_NAMES picks the field. Any result other than 0, 1 or 2 ends the
            // loop and builds the object from the values read so far.
            int index = jsonReader.selectName(FIELD_NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        // No field is required, so a return with nothing read gives MnOnline(null,
                        // null, null).
                        return new ActionsFragmentState.MnOnline(count, nCount, discountedPrice);
                    }
                    discountedPrice = JsonAdapters.NULLABLE_DOUBLE.fromJson(jsonReader, scalarAdapters);
                } else {
                    num = JsonAdapters.NULLABLE_INT.fromJson(jsonReader, scalarAdapters);
                    nCount = num;
                }
            } else {
                num = JsonAdapters.NULLABLE_INT.fromJson(jsonReader, scalarAdapters);
                count = num;
            }
        }
    }

    @Override // unnamed.JsonAdapter2
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters scalarAdapters, Object value) throws IOException {
        ActionsFragmentState.MnOnline mnOnline = (ActionsFragmentState.MnOnline) value;
        // The names written match FIELD_NAMES, so the output can be read back by fromJson.
        writer.name("count");
        NullableAdapter2<Integer> nullableAdapter2 = JsonAdapters.NULLABLE_INT;
        nullableAdapter2.toJson(writer, scalarAdapters, mnOnline.count);
        writer.name("nCount");
        nullableAdapter2.toJson(writer, scalarAdapters, mnOnline.nCount);
        writer.name("discountedPrice");
        JsonAdapters.NULLABLE_DOUBLE.toJson(writer, scalarAdapters, mnOnline.discountedPrice);
    }
}
