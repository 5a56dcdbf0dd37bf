/*
 * Converts the search query's brand object to and from JSON; the object has a single nullable
 * string field, brandName, which is written under that key and read back from it.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class BrandNameAdapter implements JsonAdapter<SearchProductsWithSubCategoriesQuery.BrandData> {
    public static final BrandNameAdapter INSTANCE = new BrandNameAdapter();
    public static final List<String> RESPONSE_NAMES;

    @Override
    public void toJson(ResponseWriter writer, AdapterContext customScalarAdapters, SearchProductsWithSubCategoriesQuery.BrandData value) throws IOException {
        writer.name("brandName");
        JsonAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, value.brandName);
    }

    @Override
    public SearchProductsWithSubCategoriesQuery.BrandData fromJson(JsonReader reader, AdapterContext customScalarAdapters) throws IOException {
        String str = null;
        // Reading continues while selectName maps the next key to index 0 and stops at any other
        // result. A repeated key keeps the last value, and a missing key leaves brandName null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            str = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
        }
        return new SearchProductsWithSubCategoriesQuery.BrandData(str);
    }

    static {
        RESPONSE_NAMES = ListFactory2.listOf("brandName");
    }
}
