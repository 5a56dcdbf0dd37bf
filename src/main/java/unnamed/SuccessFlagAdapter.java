/*
 * Apollo JSON adapter for ContentClickEventData, which has one nullable boolean field, success.
 * toJson writes that field, and fromJson reads it when present. If the key is absent, the field
 * stays null.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class SuccessFlagAdapter implements JsonAdapter2 {
    public static final SuccessFlagAdapter INSTANCE = new SuccessFlagAdapter();
    public static final List<String> NAMES = ListFactory2.listOf("success");

    @Override
    public final void toJson(JsonWriter3 jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        JsonWriter3 writer = jsonWriter;
        ContentClickEventMutation.ContentClickEventData value = (ContentClickEventMutation.ContentClickEventData) obj;
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("success");
        // A null success is written as JSON null through the nullable boolean adapter.
        JsonAdapters.NULLABLE_BOOLEAN.toJson(writer, customScalarAdapters, value.success);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        Boolean bool = null;
        // Keeps reading while the next name matches index 0. Any other result ends the loop, and a
        // repeated success key keeps its last value.
        while (reader.selectName(NAMES) == 0) {
            bool = JsonAdapters.NULLABLE_BOOLEAN.fromJson(reader, customScalarAdapters);
        }
        // Built even when no success key appeared, in which case success is null.
        return new ContentClickEventMutation.ContentClickEventData(bool);
    }
}
