/*
 * Converts SaveOrderDraftMutation.Data, whose only field is saveOrderDraft, to and from JSON. The
 * nested object is handled by SaveOrderDraftAdapter wrapped in an ObjectFieldAdapter.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class SaveOrderDraftAdapter2 implements ResponseAdapter {
    public static final SaveOrderDraftAdapter2 INSTANCE = new SaveOrderDraftAdapter2();
    public static final List<String> RESPONSE_NAMES = SingletonLists.of("saveOrderDraft");

    @Override
    public final void toJson(JsonOutput writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        SaveOrderDraftMutation.Data data = (SaveOrderDraftMutation.Data) value;
        writer.writeName("saveOrderDraft");
        SaveOrderDraftAdapter draftAdapter = SaveOrderDraftAdapter.INSTANCE;
        ResponseAdapter stringAdapter = BuiltInAdapters.STRING;
        ObjectFieldAdapter objectAdapter = new ObjectFieldAdapter<>(draftAdapter, true);
        SaveOrderDraftMutation.SaveOrderDraft draft = data.saveOrderDraft;
        // A null draft writes JSON null and returns before the object adapter is used.
        if (draft == null) {
            writer.writeNull();
            return;
        }
        objectAdapter.toJson(writer, customScalarAdapters, draft);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        SaveOrderDraftMutation.SaveOrderDraft draft = null;
        // The loop runs once for each saveOrderDraft name read, and the first other index ends it.
        // A missing field leaves draft null instead of failing.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            SaveOrderDraftAdapter draftAdapter = SaveOrderDraftAdapter.INSTANCE;
            ResponseAdapter stringAdapter = BuiltInAdapters.STRING;
            ObjectFieldAdapter objectAdapter = new ObjectFieldAdapter<>(draftAdapter, true);
            Object parsed;
            // A new adapter chain is built on each pass, and a JSON null value is skipped rather
            // than parsed.
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue();
                parsed = null;
            } else {
                parsed = objectAdapter.fromJson(reader, customScalarAdapters);
            }
            draft = (SaveOrderDraftMutation.SaveOrderDraft) parsed;
        }
        return new SaveOrderDraftMutation.Data(draft);
    }
}
