/*
 * Apollo JSON adapter for the Data of a contact-update mutation, whose only field is
 * saveOrderDraft. toJson writes that field as null or through a buffering wrapper around
 * SaveOrderDraftFieldsAdapter. fromJson reads it back, producing null when the field is absent or
 * null.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class SaveOrderDraftAdapter7 implements JsonAdapter {
    public static final SaveOrderDraftAdapter7 INSTANCE = new SaveOrderDraftAdapter7();
    /**
     * Single-entry name list, so selectName returns 0 only for "saveOrderDraft".
     */
    public static final List<String> SAVE_ORDER_DRAFT_PATH = ListFactory2.of("saveOrderDraft");

    @Override
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        UpdateCheckoutContactMutation.Data data = (UpdateCheckoutContactMutation.Data) obj;
        writer.getClass();
        customScalarAdapters.getClass();
        data.getClass();
        // The field name is written before the null check, so a null draft still appears as
        // "saveOrderDraft": null.
        writer.name("saveOrderDraft");
        SaveOrderDraftFieldsAdapter saveOrderDraftFieldsAdapter = SaveOrderDraftFieldsAdapter.INSTANCE;
        JsonAdapter stringAdapter = JsonAdapters.STRING_ADAPTER;
        // Wraps the fields adapter with the flag set to true. A new wrapper is created on every
        // call.
        BufferingJsonAdapter adapter = new BufferingJsonAdapter(saveOrderDraftFieldsAdapter, true);
        UpdateCheckoutContactMutation.SaveOrderDraft saveOrderDraft = data.saveOrderDraft;
        if (saveOrderDraft == null) {
            writer.nullValue();
            return;
        }
        adapter.toJson(writer, customScalarAdapters, saveOrderDraft);
    }

    @Override
    public final UpdateCheckoutContactMutation.Data fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        UpdateCheckoutContactMutation.SaveOrderDraft saveOrderDraft = null;
        // The loop ends as soon as selectName returns anything other than 0. If the field repeats,
        // the last value wins.
        while (jsonReader.selectName(SAVE_ORDER_DRAFT_PATH) == 0) {
            SaveOrderDraftFieldsAdapter saveOrderDraftFieldsAdapter = SaveOrderDraftFieldsAdapter.INSTANCE;
            JsonAdapter stringAdapter = JsonAdapters.STRING_ADAPTER;
            BufferingJsonAdapter adapter = new BufferingJsonAdapter(saveOrderDraftFieldsAdapter, true);
            Object value;
            // A JSON null is consumed with skipValue so that the reader moves past it, and it maps
            // to a null draft.
            if (jsonReader.peek() == JsonReader.Token.NULL) {
                jsonReader.skipValue();
                value = null;
            } else {
                value = adapter.fromJson(jsonReader, customScalarAdapters);
            }
            saveOrderDraft = (UpdateCheckoutContactMutation.SaveOrderDraft) value;
        }
        // A missing field also yields a Data holding null rather than an error.
        return new UpdateCheckoutContactMutation.Data(saveOrderDraft);
    }
}
