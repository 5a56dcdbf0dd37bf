/*
 * Reads and writes a product object with a single nullable slug field for Apollo JSON. fromJson
 * keeps reading while the reader selects "slug", so the last slug seen wins, and it yields a null
 * slug if none appears. toJson always writes the name, then the slug, which may be null.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class SlugAdapter2 implements JsonAdapter2 {
    public static final List<String> FIELD_NAMES = ListFactory2.listOf("slug");
    public static final SlugAdapter2 INSTANCE = new SlugAdapter2();

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        String str = null;
        // selectName returns 0 only for "slug"; any other result ends the loop.
        while (jsonReader.selectName(FIELD_NAMES) == 0) {
            str = JsonAdapters.NULLABLE_STRING.fromJson(jsonReader, customScalarAdapters);
        }
        return new ProductQuery.Product2(str);
    }

    @Override
    public final void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        ProductQuery.Product2 product2 = (ProductQuery.Product2) obj;
        jsonWriter3.getClass();
        customScalarAdapters.getClass();
        product2.getClass();
        jsonWriter3.name("slug");
        JsonAdapters.NULLABLE_STRING.toJson(jsonWriter3, customScalarAdapters, product2.slug);
    }
}
