/*
 * Converts the mutation's Data between objects and JSON. Data has one nullable field,
 * saveOrderDraft. Both directions wrap SaveOrderDraftFieldAdapter in a BufferingJsonAdapter
 * created with true. They write an explicit JSON null, or read one, when the value is absent.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class SaveOrderDraftAdapter8 implements JsonAdapter2 {
    public static final SaveOrderDraftAdapter8 INSTANCE = new SaveOrderDraftAdapter8();
    /**
     * The index of "saveOrderDraft" in this list, 0, is the value fromJson's loop checks for.
     */
    public static final List<String> RESPONSE_NAMES = ListFactory2.of("saveOrderDraft");

    @Override
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        SelectCheckoutPaymentMethodMutation.Data data = (SelectCheckoutPaymentMethodMutation.Data) value;
        writer.getClass();
        customScalarAdapters.getClass();
        data.getClass();
        // The field name is written before the null check, so a null saveOrderDraft comes out as
        // "saveOrderDraft": null rather than being left out.
        writer.name("saveOrderDraft");
        JsonAdapter2 defaultAdapter = BuiltInAdapters.DEFAULT;
        BufferingJsonAdapter bufferingJsonAdapter = new BufferingJsonAdapter(SaveOrderDraftFieldAdapter.INSTANCE, true);
        SelectCheckoutPaymentMethodMutation.SaveOrderDraft saveOrderDraft = data.saveOrderDraft;
        if (saveOrderDraft == null) {
            writer.nullValue();
            return;
        }
        bufferingJsonAdapter.toJson(writer, customScalarAdapters, saveOrderDraft);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Object value;
        jsonReader.getClass();
        customScalarAdapters.getClass();
        SelectCheckoutPaymentMethodMutation.SaveOrderDraft saveOrderDraft = null;
        // Reads for as long as selectName reports index 0. The first name that does not match ends
        // the loop. A repeated key keeps the last value, and a missing key leaves saveOrderDraft
        // null.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            JsonAdapter2 defaultAdapter = BuiltInAdapters.DEFAULT;
            BufferingJsonAdapter bufferingJsonAdapter = new BufferingJsonAdapter(SaveOrderDraftFieldAdapter.INSTANCE, true);
            if (jsonReader.peek() == JsonReader.Token.NULL) {
                // A JSON null has to be consumed with skipValue so the reader moves on to the next
                // name.
                jsonReader.skipValue();
                value = null;
            } else {
                value = bufferingJsonAdapter.fromJson(jsonReader, customScalarAdapters);
            }
            saveOrderDraft = (SelectCheckoutPaymentMethodMutation.SaveOrderDraft) value;
        }
        return new SelectCheckoutPaymentMethodMutation.Data(saveOrderDraft);
    }
}
