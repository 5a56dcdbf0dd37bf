/*
 * Reads and writes the data payload of ChangeB2BOrderDraftMutation, whose only key is
 * saveOrderDraft. The nested object goes through a new BufferingJsonAdapter over
 * ContentTypenameAdapter.INSTANCE on each call, and a JSON null maps to a null draft in both
 * directions.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class SaveOrderDraftAdapter6 implements JsonAdapter2 {
    public static final SaveOrderDraftAdapter6 INSTANCE = new SaveOrderDraftAdapter6();
    public static final List<String> RESPONSE_NAMES = ListsJvm.listOf("saveOrderDraft");

    @Override
    public final Object fromJson(JsonReader reader, ScalarAdapterRegistry customScalarAdapters) throws IOException {
        ChangeB2BOrderDraftMutation.SaveOrderDraft saveOrderDraft = null;
        // Loops while the next name is saveOrderDraft. A repeated key overwrites the earlier
        // value, and an absent key still yields a Data with a null saveOrderDraft.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            BufferingJsonAdapter adapter = new BufferingJsonAdapter(ContentTypenameAdapter.INSTANCE, true);
            Object parsed;
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue();
                parsed = null;
            } else {
                parsed = adapter.fromJson(reader, customScalarAdapters);
            }
            saveOrderDraft = (ChangeB2BOrderDraftMutation.SaveOrderDraft) parsed;
        }
        return new ChangeB2BOrderDraftMutation.Data(saveOrderDraft);
    }

    @Override
    public final void toJson(ResponseJsonWriter writer, ScalarAdapterRegistry customScalarAdapters, Object o) throws IOException {
        ChangeB2BOrderDraftMutation.Data value = (ChangeB2BOrderDraftMutation.Data) o;
        writer.name("saveOrderDraft");
        BufferingJsonAdapter adapter = new BufferingJsonAdapter(ContentTypenameAdapter.INSTANCE, true);
        ChangeB2BOrderDraftMutation.SaveOrderDraft saveOrderDraft = value.saveOrderDraft;
        // A null draft is written as an explicit JSON null under the key, so the key always
        // appears in the output.
        if (saveOrderDraft == null) {
            writer.nullValue();
            return;
        }
        adapter.toJson(writer, customScalarAdapters, saveOrderDraft);
    }
}
