/*
 * Converts the data of the promo participation status mutation to and from a JSON object whose
 * single field, saveOrderDraft, holds a nullable nested object. The nested object is handled by
 * PromoParticipationJsonAdapter wrapped in an ObjectJsonAdapter, built afresh on each call.
 * Writing emits the field name and then either null or the nested object; reading fills the field
 * from the matching key and wraps the result in a new data object.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class SaveOrderDraftAdapter4 implements JsonAdapter2 {
    public static final SaveOrderDraftAdapter4 INSTANCE = new SaveOrderDraftAdapter4();
    /**
     * The only key fromJson reads; selectName returns 0 when the next name is this one.
     */
    public static final List<String> RESPONSE_NAMES = ListFactory2.listOf("saveOrderDraft");

    @Override
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ChangePromoParticipationStatusMutation.ChangePromoParticipationStatusData data = (ChangePromoParticipationStatusMutation.ChangePromoParticipationStatusData) value;
        writer.name("saveOrderDraft");
        PromoParticipationJsonAdapter fieldAdapter = PromoParticipationJsonAdapter.INSTANCE;
        JsonAdapter2 defaultAdapter = JsonAdapters.defaultAdapter;
        ObjectJsonAdapter adapter = new ObjectJsonAdapter<>(fieldAdapter, false);
        ChangePromoParticipationStatusMutation.SaveOrderDraft saveOrderDraft = data.saveOrderDraft;
        // A missing draft is written as an explicit JSON null after the name, so the key appears
        // in the output either way.
        if (saveOrderDraft == null) {
            writer.nullValue();
            return;
        }
        adapter.toJson(writer, customScalarAdapters, saveOrderDraft);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ChangePromoParticipationStatusMutation.SaveOrderDraft saveOrderDraft = null;
        // Reading stops at the first name other than saveOrderDraft or at the end of the object; a
        // repeated key leaves the last value, and an absent key leaves the draft null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            PromoParticipationJsonAdapter fieldAdapter = PromoParticipationJsonAdapter.INSTANCE;
            JsonAdapter2 defaultAdapter = JsonAdapters.defaultAdapter;
            ObjectJsonAdapter adapter = new ObjectJsonAdapter<>(fieldAdapter, false);
            Object parsed;
            // A JSON null is consumed with skipValue so the reader moves past it, and the nested
            // adapter is never called for it.
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue();
                parsed = null;
            } else {
                parsed = adapter.fromJson(reader, customScalarAdapters);
            }
            saveOrderDraft = (ChangePromoParticipationStatusMutation.SaveOrderDraft) parsed;
        }
        return new ChangePromoParticipationStatusMutation.ChangePromoParticipationStatusData(saveOrderDraft);
    }
}
