/*
 * Converts a Filter, which holds nullable FilterDetails and a nullable total, to and from JSON.
 * toJson always writes both keys in a fixed order and writes null for missing details. fromJson
 * reads keys matched against NAMES in any order and returns the Filter as soon as selectName gives
 * an index other than 0 or 1.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class FilterResponseAdapter implements JsonAdapter2 {
    public static final FilterResponseAdapter INSTANCE = new FilterResponseAdapter();
    /**
     * fromJson relies on this order: index 0 means filter and index 1 means total.
     */
    public static final List<String> NAMES = ListUtils.listOf(new String[]{"filter", "total"});

    @Override
    public final void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        Filter filter = (Filter) obj;
        jsonWriter3.getClass();
        customScalarAdapters.getClass();
        filter.getClass();
        jsonWriter3.name("filter");
        FilterAdapter filterAdapter = FilterAdapter.INSTANCE;
        JsonAdapter2 baseAdapter = JsonAdapters.BASE_ADAPTER;
        // The details go through a BufferingJsonAdapter wrapped around FilterAdapter.INSTANCE.
        BufferingJsonAdapter bufferingJsonAdapter = new BufferingJsonAdapter(filterAdapter, false);
        FilterDetails filterDetails = filter.filter;
        // Null details are written directly as a JSON null, so the wrapper only ever receives a
        // non-null value.
        if (filterDetails == null) {
            jsonWriter3.nullValue();
        } else {
            bufferingJsonAdapter.toJson(jsonWriter3, customScalarAdapters, filterDetails);
        }
        jsonWriter3.name("total");
        JsonAdapters.NULLABLE_INT.toJson(jsonWriter3, customScalarAdapters, filter.total);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        FilterDetails filterDetails = null;
        Integer num = null;
        while (true) {
            int index = jsonReader.selectName(NAMES);
            // Any other result ends the loop, and a field whose key never came stays null. For
            // example, input holding only total 5 returns Filter(null, 5).
            if (index != 0) {
                if (index != 1) {
                    return new Filter(filterDetails, num);
                }
                num = JsonAdapters.NULLABLE_INT.fromJson(jsonReader, customScalarAdapters);
            } else {
                FilterAdapter filterAdapter = FilterAdapter.INSTANCE;
                JsonAdapter2 baseAdapter = JsonAdapters.BASE_ADAPTER;
                BufferingJsonAdapter bufferingJsonAdapter = new BufferingJsonAdapter(filterAdapter, false);
                Object value;
                // A null token is skipped here so that the wrapper reads only real objects, which
                // mirrors the null handling in toJson.
                if (jsonReader.peek() == JsonReader.Token.NULL) {
                    jsonReader.skipValue();
                    value = null;
                } else {
                    value = bufferingJsonAdapter.fromJson(jsonReader, customScalarAdapters);
                }
                filterDetails = (FilterDetails) value;
            }
        }
    }
}
