/*
 * Converts ProductsByCategoryQuery.Data to and from a JSON object with a single "category" field,
 * delegating the nested object in both directions to CategoryAdapter wrapped in k17.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class CategoryDataAdapter implements x6 {
    public static final CategoryDataAdapter INSTANCE = new CategoryDataAdapter();
    public static final List<String> RESPONSE_NAMES = pl1.c("category");

    @Override
    public final void g(qd5 writer, ba2 customScalarAdapters, Object value) throws IOException {
        ProductsByCategoryQuery.Data data = (ProductsByCategoryQuery.Data) value;
        writer.p0("category");
        CategoryAdapter categoryAdapter = CategoryAdapter.INSTANCE;
        k17 adapter = new k17<>(categoryAdapter, false);
        ProductsByCategoryQuery.Category category = data.category;
        // A null category never reaches the wrapped adapter; writer.j1 is called for it instead.
        if (category == null) {
            writer.j1();
            return;
        }
        adapter.g(writer, customScalarAdapters, category);
    }

    @Override
    public final Object i(JsonReader jsonReader, ba2 customScalarAdapters) throws IOException {
        ProductsByCategoryQuery.Category category = null;
        // Keeps reading while the next name matches "category" (index 0); any other result ends
        // the loop, a repeated key overwrites the earlier value, and an absent key leaves category
        // null in the returned Data.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            CategoryAdapter categoryAdapter = CategoryAdapter.INSTANCE;
            k17 adapter = new k17<>(categoryAdapter, false);
            Object value;
            // A JSON null is consumed with skipValue so the reader moves past it, giving a null
            // category without calling the wrapped adapter.
            if (jsonReader.peek() == JsonReader.Token.NULL) {
                jsonReader.skipValue();
                value = null;
            } else {
                value = adapter.i(jsonReader, customScalarAdapters);
            }
            category = (ProductsByCategoryQuery.Category) value;
        }
        return new ProductsByCategoryQuery.Data(category);
    }
}
