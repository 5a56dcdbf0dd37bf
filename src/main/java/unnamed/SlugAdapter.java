/*
 * Converts ProductSlugQuery.Product2 to and from a JSON object with a single nullable slug string
 * field.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class SlugAdapter implements JsonAdapter2 {
    public static final SlugAdapter INSTANCE = new SlugAdapter();
    public static final List<String> FIELD_NAMES = ListBuilders.listOf("slug");

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String slug = null;
        // Reads names until selectName returns anything other than 0; a missing slug gives a
        // Product2 with a null slug, and a repeated one keeps the last value read.
        while (true) {
            int index = reader.selectName(FIELD_NAMES);
            if (index == 0) {
                slug = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
            } else {
                return new ProductSlugQuery.Product2(slug);
            }
        }
    }

    @Override
    public void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ProductSlugQuery.Product2 product2 = (ProductSlugQuery.Product2) value;
        // The slug goes through the nullable string adapter, so a null slug is written as a JSON
        // null under the name.
        writer.name("slug");
        JsonAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, product2.slug);
    }
}
