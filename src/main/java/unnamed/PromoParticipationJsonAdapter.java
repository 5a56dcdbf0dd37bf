/*
 * Reads and writes SaveOrderDraft of ChangePromoParticipationStatusMutation: a JSON object with
 * one nullable boolean field, promoParticipationIsConfirmed.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class PromoParticipationJsonAdapter implements JsonAdapter2 {
    public static final PromoParticipationJsonAdapter INSTANCE = new PromoParticipationJsonAdapter();
    public static final List<String> RESPONSE_NAMES = ListFactory2.listOf("promoParticipationIsConfirmed");

    @Override
    public final Object fromJson(JsonReader reader, ScalarAdapterRegistry customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        Boolean isConfirmed = null;
        // Only that one name is read. If it is absent, the draft holds null; if it repeats, the
        // last value is kept.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            isConfirmed = (Boolean) JsonAdapters.NULLABLE_BOOLEAN.fromJson(reader, customScalarAdapters);
        }
        return new ChangePromoParticipationStatusMutation.SaveOrderDraft(isConfirmed);
    }

    @Override
    public final void toJson(JsonWriter3 writer, ScalarAdapterRegistry customScalarAdapters, Object value) throws IOException {
        ChangePromoParticipationStatusMutation.SaveOrderDraft draft = (ChangePromoParticipationStatusMutation.SaveOrderDraft) value;
        writer.getClass();
        customScalarAdapters.getClass();
        draft.getClass();
        // The name is always written, and the value, null included, is handed to NULLABLE_BOOLEAN.
        // So output always carries the key even when input lacked it.
        writer.name("promoParticipationIsConfirmed");
        JsonAdapters.NULLABLE_BOOLEAN.toJson(writer, customScalarAdapters, draft.promoParticipationIsConfirmed);
    }
}
