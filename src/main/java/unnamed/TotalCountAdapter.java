/*
 * Apollo JSON adapter for an order history object that holds a required integer totalCount.
 * Reading fails when the field is absent; writing always emits it.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class TotalCountAdapter implements JsonAdapter {

    public static final TotalCountAdapter INSTANCE = new TotalCountAdapter();
    public static final List<String> RESPONSE_FIELDS;

    static {
        List<String> fields;
        fields = ListFactory2.listOf("totalCount");
        RESPONSE_FIELDS = fields;
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Integer num = null;
        // Reading continues while the next field is totalCount, so a repeated field keeps its last
        // value.
        while (reader.selectName(RESPONSE_FIELDS) == 0) {
            num = (Integer) JsonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
        }
        // For example, {"totalCount": 3} gives an OrderHistory of 3, while {} leaves num null and
        // takes the error path.
        if (num != null) {
            return new GetActiveOrdersCountQuery.OrderHistory(num);
        }
        JsonErrors.missingField(reader, "totalCount");
        // If missingField returns instead of throwing, throw null still raises a
        // NullPointerException, so no result is returned.
        throw null;
    }

    @Override
    public void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        GetActiveOrdersCountQuery.OrderHistory orderHistory = (GetActiveOrdersCountQuery.OrderHistory) value;
        jsonWriter3.name("totalCount");
        JsonAdapters.INT_ADAPTER.toJson(jsonWriter3, customScalarAdapters, orderHistory.totalCount);
    }
}
