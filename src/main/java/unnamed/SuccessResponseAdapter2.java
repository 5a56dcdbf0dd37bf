/*
 * Converts a product view event that holds one nullable success flag to and from JSON. Reading
 * loops while selectName returns 0, keeping the last success value, and ends on any other result.
 * When the field is absent, the event is built with a null flag.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class SuccessResponseAdapter2 implements JsonAdapter2 {
    public static final SuccessResponseAdapter2 INSTANCE = new SuccessResponseAdapter2();
    public static final List<String> FIELD_NAMES = ListFactory2.listOf("success");

    @Override
    public final void toJson(JsonWriter3 jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        ProductDetailsViewEventMutation.ProductViewEvent value = (ProductDetailsViewEventMutation.ProductViewEvent) obj;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        jsonWriter.name("success");
        // The nullable adapter writes an explicit JSON null when the flag is null, so the success
        // name is emitted in every case.
        JsonAdapters.NULLABLE_BOOLEAN.toJson(jsonWriter, customScalarAdapters, value.success);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        Boolean bool = null;
        while (jsonReader.selectName(FIELD_NAMES) == 0) {
            bool = JsonAdapters.NULLABLE_BOOLEAN.fromJson(jsonReader, customScalarAdapters);
        }
        return new ProductDetailsViewEventMutation.ProductViewEvent(bool);
    }
}
