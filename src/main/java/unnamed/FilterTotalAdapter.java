/*
 * Converts a ProductsFilterQuery.FilterGroup to and from JSON with two fields, filter and total.
 * The filter value goes through a BufferingJsonAdapter wrapping FilterAttributeAdapter, and total
 * uses the nullable int adapter. The single INSTANCE and the RESPONSE_NAMES list serve both
 * directions.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class FilterTotalAdapter implements ResponseAdapter {
    public static final FilterTotalAdapter INSTANCE = new FilterTotalAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionUtils.listOf(new String[]{"filter", "total"});

    @Override
    public final void toJson(JsonOutputWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ProductsFilterQuery.FilterGroup group = (ProductsFilterQuery.FilterGroup) value;
        writer.name("filter");
        FilterAttributeAdapter filterAdapter = FilterAttributeAdapter.INSTANCE;
        ResponseAdapter defaultAdapter = JsonAdapters.DEFAULT;
        BufferingJsonAdapter adapter = new BufferingJsonAdapter<>(filterAdapter, false);
        ProductsFilterQuery.Filter filter = group.filter;
        // A null filter is written as an explicit JSON null rather than omitted, so the filter
        // name is always followed by a value.
        if (filter == null) {
            writer.nullValue();
        } else {
            adapter.toJson(writer, customScalarAdapters, filter);
        }
        writer.name("total");
        JsonAdapters.NULLABLE_INT.toJson(writer, customScalarAdapters, group.total);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Integer num = null;
        ProductsFilterQuery.Filter filter = null;
        while (true) {
            // selectName matches against RESPONSE_NAMES, so index 0 is filter and 1 is total; any
            // other index ends the loop, and fields never seen stay null.
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                FilterAttributeAdapter filterAdapter = FilterAttributeAdapter.INSTANCE;
                ResponseAdapter defaultAdapter = JsonAdapters.DEFAULT;
                BufferingJsonAdapter adapter = new BufferingJsonAdapter<>(filterAdapter, false);
                Object parsed;
                // A null token is consumed with skipValue so the reader moves past it before the
                // next name is read.
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue();
                    parsed = null;
                } else {
                    parsed = adapter.fromJson(reader, customScalarAdapters);
                }
                filter = (ProductsFilterQuery.Filter) parsed;
            } else if (index != 1) {
                break;
            } else {
                num = JsonAdapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
            }
        }
        return new ProductsFilterQuery.FilterGroup(filter, num);
    }
}
