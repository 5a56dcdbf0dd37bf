/*
 * Converts a discount's optional promocode string to and from JSON. Unlike the error adapter,
 * reading never rejects input. If the key is absent, the discount is built with a null promocode.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class PromoCodeJsonAdapter implements JsonAdapter2 {
    public static final PromoCodeJsonAdapter INSTANCE = new PromoCodeJsonAdapter();
    public static final List<String> RESPONSE_FIELDS;

    @Override
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        StartOrderMutation.Discount discount = (StartOrderMutation.Discount) obj;
        writer.name("promocode");
        JsonAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, discount.promocode);
    }

    static {
        // Index 0 is the only match fromJson looks for.
        List<String> listOf = ListFactory2.listOf("promocode");
        RESPONSE_FIELDS = listOf;
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        // Leading promocode keys are read until another key appears, and the last value wins. An
        // object without the key, such as {}, leaves str null.
        while (jsonReader.selectName(RESPONSE_FIELDS) == 0) {
            str = JsonAdapters.NULLABLE_STRING.fromJson(jsonReader, customScalarAdapters);
        }
        return new StartOrderMutation.Discount(str);
    }
}
