/*
 * Reads and writes the data object of the offline order history query, whose single field is
 * offlineOrderHistory. Both directions wrap OfflineOrderHistoryFieldAdapter in a
 * BufferingJsonAdapter and handle a JSON null explicitly.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class OfflineOrderHistoryAdapter implements JsonAdapter {
    public static final OfflineOrderHistoryAdapter INSTANCE = new OfflineOrderHistoryAdapter();
    public static final List<String> RESPONSE_NAMES = Lists.listOf("offlineOrderHistory");

    @Override
    public final Object fromJson(JsonReader reader, ba2 customScalarAdapters) throws IOException {
        // Stays null when the field is absent, so the result is still built, with a null history.
        GetOfflineOrdersListQuery.OfflineOrderHistory history = null;

        // Loops while the next name is offlineOrderHistory (index 0); a repeated field overwrites
        // the earlier one, so the last value wins.
        while(reader.selectName(RESPONSE_NAMES) == 0) {
            BufferingJsonAdapter adapter = new BufferingJsonAdapter<>(OfflineOrderHistoryFieldAdapter.INSTANCE, false);
            Object parsed;
            // A JSON null is consumed with skipValue, so the reader moves past it without calling
            // the field adapter.
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue();
                parsed = null;
            } else {
                parsed = adapter.fromJson(reader, customScalarAdapters);
            }

            history = (GetOfflineOrdersListQuery.OfflineOrderHistory)parsed;
        }

        return new GetOfflineOrdersListQuery.GetOfflineOrdersListData(history);
    }

    @Override
    public final void toJson(JsonWriter3 writer, ba2 customScalarAdapters, Object value) throws IOException {
        GetOfflineOrdersListQuery.GetOfflineOrdersListData data = (GetOfflineOrdersListQuery.GetOfflineOrdersListData) value;
        // The name is always written; a null history becomes a JSON null, not an omitted field.
        writer.name("offlineOrderHistory");
        BufferingJsonAdapter adapter = new BufferingJsonAdapter<>(OfflineOrderHistoryFieldAdapter.INSTANCE, false);
        GetOfflineOrdersListQuery.OfflineOrderHistory history = data.offlineOrderHistory;
        if (history == null) {
            writer.nullValue();
        } else {
            adapter.toJson(writer, customScalarAdapters, history);
        }
    }
}
