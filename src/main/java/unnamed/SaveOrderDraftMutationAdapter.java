/*
 * Converts the data of the order-draft creation mutation, a single nullable saveOrderDraft object,
 * to and from JSON. SaveOrderDraftAdapter3, wrapped in a NestedObjectAdapter, handles the object's
 * contents. A missing draft is written as JSON null; when reading, a null token or an absent key
 * leaves saveOrderDraft null.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class SaveOrderDraftMutationAdapter implements JsonAdapter2 {
    public static final SaveOrderDraftMutationAdapter INSTANCE = new SaveOrderDraftMutationAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsJvm.listOf("saveOrderDraft");

    @Override
    public final void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        CreateOrderDraftMutation.Data data = (CreateOrderDraftMutation.Data) obj;
        jsonWriter3.name("saveOrderDraft");
        SaveOrderDraftAdapter3 saveOrderDraftAdapter = SaveOrderDraftAdapter3.INSTANCE;
        JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
        // The wrapper is rebuilt on each call with false as its second argument, the same setting
        // as the promo and event adapters.
        NestedObjectAdapter objectAdapter = new NestedObjectAdapter<>(saveOrderDraftAdapter, false);
        CreateOrderDraftMutation.SaveOrderDraft saveOrderDraft = data.saveOrderDraft;
        // A null draft is written as JSON null without going through the nested adapter.
        if (saveOrderDraft == null) {
            jsonWriter3.nullValue();
            return;
        }
        objectAdapter.toJson(jsonWriter3, customScalarAdapters, saveOrderDraft);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        CreateOrderDraftMutation.SaveOrderDraft saveOrderDraft = null;
        // Each saveOrderDraft key replaces the earlier value, and any other index ends the read.
        // For example, an empty object yields Data with a null draft.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            SaveOrderDraftAdapter3 saveOrderDraftAdapter = SaveOrderDraftAdapter3.INSTANCE;
            JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
            NestedObjectAdapter objectAdapter = new NestedObjectAdapter<>(saveOrderDraftAdapter, false);
            Object value;
            // A JSON null leaves the nested object empty
            if (jsonReader.peek() == JsonReader.Token.NULL) {
                jsonReader.skipValue();
                value = null;
            } else {
                value = objectAdapter.fromJson(jsonReader, customScalarAdapters);
            }
            // The cast is unchecked and depends on SaveOrderDraftAdapter3 returning a
            // SaveOrderDraft.
            saveOrderDraft = (CreateOrderDraftMutation.SaveOrderDraft) value;
        }
        return new CreateOrderDraftMutation.Data(saveOrderDraft);
    }
}
