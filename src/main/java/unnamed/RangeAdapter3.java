/*
 * Converts a filtered price range, a min and a max that may each be null, to and from JSON. toJson
 * always writes both names and uses null for a missing bound. fromJson reads the two names in any
 * order and returns once selectName yields an index other than 0 or 1.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class RangeAdapter3 implements JsonAdapter2 {
    public static final RangeAdapter3 INSTANCE = new RangeAdapter3();
    /**
     * Index 0 is min and index 1 is max, matching the branches in fromJson.
     */
    public static final List<String> NAMES = ListUtils.listOf(new String[]{"min", "max"});

    @Override // unnamed.JsonAdapter2
    public final void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        GetCategoryProductFiltersQuery.PricesFiltered pricesFiltered = (GetCategoryProductFiltersQuery.PricesFiltered) value;
        jsonWriter3.name("min");
        JsonAdapters.NULLABLE_DOUBLE.toJson(jsonWriter3, customScalarAdapters, pricesFiltered.min);
        jsonWriter3.name("max");
        JsonAdapters.NULLABLE_DOUBLE.toJson(jsonWriter3, customScalarAdapters, pricesFiltered.max);
    }

    @Override // unnamed.JsonAdapter2
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Double dFromJson = null;
        Double d = null;
        while (true) {
            // For {"max": 9.5} the result has min null and max 9.5; a repeated key keeps its last
            // value.
            int index = jsonReader.selectName(NAMES);
            if (index == 0) {
                dFromJson = JsonAdapters.NULLABLE_DOUBLE.fromJson(jsonReader, customScalarAdapters);
            } else if (index != 1) {
                return new GetCategoryProductFiltersQuery.PricesFiltered(dFromJson, d);
            } else {
                d = JsonAdapters.NULLABLE_DOUBLE.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }
}
