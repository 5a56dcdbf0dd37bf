/*
 * Reads and writes the update-contact mutation's data, whose single field is saveOrderDraft. A
 * non-null draft goes through a buffering adapter that wraps the draft adapter.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class SaveOrderDraftAdapter5 implements JsonAdapter2 {
    public static final SaveOrderDraftAdapter5 INSTANCE = new SaveOrderDraftAdapter5();
    public static final List<String> SAVE_ORDER_DRAFT_FIELDS = ListFactory2.listOf("saveOrderDraft");

    @Override // unnamed.JsonAdapter2
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        UpdateContactMutation.SaveOrderDraft saveOrderDraft = null;
        // A result of 0 means the saveOrderDraft name matched; any other result ends the loop. If
        // the field repeats, the later value overwrites the earlier one.
        while (reader.selectName(SAVE_ORDER_DRAFT_FIELDS) == 0) {
            SaveOrderDraftAdapter4 draftAdapter = SaveOrderDraftAdapter4.INSTANCE;
            JsonAdapter2 anyAdapter = Adapters.anyAdapter;
            BufferingJsonAdapter bufferingAdapter = new BufferingJsonAdapter<>(draftAdapter, false);
            Object value;
            // A JSON null is skipped and read as a missing draft
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue();
                value = null;
            } else {
                value = bufferingAdapter.fromJson(reader, customScalarAdapters);
            }
            saveOrderDraft = (UpdateContactMutation.SaveOrderDraft) value;
        }
        // When the field never appears, the draft passed here is null.
        return new UpdateContactMutation.Data(saveOrderDraft);
    }

    @Override // unnamed.JsonAdapter2
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        UpdateContactMutation.Data data = (UpdateContactMutation.Data) value;
        // The name is always written, followed by a JSON null when there is no draft, so the field
        // appears in every output.
        writer.name("saveOrderDraft");
        SaveOrderDraftAdapter4 draftAdapter = SaveOrderDraftAdapter4.INSTANCE;
        JsonAdapter2 anyAdapter = Adapters.anyAdapter;
        BufferingJsonAdapter bufferingAdapter = new BufferingJsonAdapter<>(draftAdapter, false);
        UpdateContactMutation.SaveOrderDraft saveOrderDraft = data.saveOrderDraft;
        if (saveOrderDraft == null) {
            writer.nullValue();
            return;
        }
        bufferingAdapter.toJson(writer, customScalarAdapters, saveOrderDraft);
    }
}
