/*
 * Converts StartOrderMutation.OutOfStock to and from one flat JSON object. The object holds
 * "__typename" plus the basket product's own fields, and ProductJsonAdapter4 writes and reads
 * those fields in the same object rather than a nested one.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class TypenameJsonAdapter2 implements JsonAdapter2 {
    public static final TypenameJsonAdapter2 INSTANCE = new TypenameJsonAdapter2();
    public static final List<String> FIELD_NAMES = ListFactory2.listOf("__typename");

    @Override
    public final void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters scalarAdapters, Object value) throws IOException {
        StartOrderMutation.OutOfStock outOfStock = (StartOrderMutation.OutOfStock) value;
        jsonWriter3.name("__typename");
        JsonAdapters.STRING_ADAPTER.toJson(jsonWriter3, scalarAdapters, outOfStock.typename);
        // The product's fields follow "__typename" directly, with no begin or end object around
        // them.
        ProductJsonAdapter4.write(jsonWriter3, scalarAdapters, outOfStock.basketProduct);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters scalarAdapters) {
        try {
            String str = null;
            // Only leading "__typename" names are consumed here. The first other name stops the
            // loop, and the product fields are handled from there.
            while (jsonReader.selectName(FIELD_NAMES) == 0) {
                str = (String) JsonAdapters.STRING_ADAPTER.fromJson(jsonReader, scalarAdapters);
            }
            // jsonReader.h() is called before the same reader goes to ProductJsonAdapter4.read,
            // which decodes the rest of the object.
            jsonReader.h();
            OrderStartBasketProductDTO basketProduct = ProductJsonAdapter4.read(jsonReader, scalarAdapters);
            // The product has already been read by this point, so a missing "__typename" is
            // reported only after the whole object has been consumed.
            if (str != null) {
                return new StartOrderMutation.OutOfStock(str, basketProduct);
            }
            JsonErrors.missingField(jsonReader, "__typename");
            throw null;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked reader exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
