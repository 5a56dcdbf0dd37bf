/*
 * Reads and writes the data object of the save-draft mutation, whose single field is
 * saveOrderDraft. SaveOrderDraftFieldAdapter, wrapped in a BufferingJsonAdapter built with true,
 * does the nested work in both directions.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class SaveOrderDraftAdapter implements JsonAdapter {
    public static final SaveOrderDraftAdapter INSTANCE = new SaveOrderDraftAdapter();
    public static final List<String> RESPONSE_NAMES = Lists.listOf("saveOrderDraft");

    @Override
    public final Object fromJson(JsonReader reader, ba2 customScalarAdapters) throws IOException {
        // Remains null if the name never appears, and the data object is then built with a null
        // result.
        ChangeMetroUserIdMutation.SaveOrderDraftResult result = null;

        while(reader.selectName(RESPONSE_NAMES) == 0) {
            BufferingJsonAdapter adapter = new BufferingJsonAdapter<>(SaveOrderDraftFieldAdapter.INSTANCE, true);
            // A JSON null token is skipped directly; any other value is handed to the wrapped
            // adapter.
            Object parsed;
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue();
                parsed = null;
            } else {
                parsed = adapter.fromJson(reader, customScalarAdapters);
            }

            // Each match replaces the previous result, so with duplicate names the last occurrence
            // is kept.
            result = (ChangeMetroUserIdMutation.SaveOrderDraftResult)parsed;
        }

        return new ChangeMetroUserIdMutation.ChangeMetroUserIdData(result);
    }

    @Override
    public final void toJson(JsonWriter3 writer, ba2 customScalarAdapters, Object value) throws IOException {
        ChangeMetroUserIdMutation.ChangeMetroUserIdData data = (ChangeMetroUserIdMutation.ChangeMetroUserIdData) value;
        // The field name is written even when the result is null, followed by an explicit JSON
        // null.
        writer.name("saveOrderDraft");
        BufferingJsonAdapter adapter = new BufferingJsonAdapter<>(SaveOrderDraftFieldAdapter.INSTANCE, true);
        ChangeMetroUserIdMutation.SaveOrderDraftResult result = data.saveOrderDraft;
        if (result == null) {
            writer.nullValue();
        } else {
            adapter.toJson(writer, customScalarAdapters, result);
        }
    }
}
