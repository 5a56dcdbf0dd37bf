/*
 * An Apollo adapter for ProductsCategoriesQuery.Category, which is a __typename string plus a
 * CategoryFragment. fromJson makes two passes over the same object: first it scans for __typename,
 * then it rewinds the reader and gives the whole object to CategoryFragmentAdapter. toJson writes
 * __typename and then lets the fragment adapter write its fields into the same object.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class TypenameAdapter2 implements ResponseAdapter {

    public static final TypenameAdapter2 INSTANCE = new TypenameAdapter2();

    public static final List<String> TYPENAME_NAMES = ListFactory2.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters scalarAdapters) throws IOException {
        jsonReader.getClass();
        scalarAdapters.getClass();
        String str = null;
        // selectName returns 0 for __typename. The loop stops at the first other result, and a
        // repeated __typename keeps the last value read.
        while (jsonReader.selectName(TYPENAME_NAMES) == 0) {
            str = (String) BuiltInAdapters.stringAdapter.fromJson(jsonReader, scalarAdapters);
        }
        // Re-reads the object from the start to parse the fragment fields.
        jsonReader.rewind();
        CategoryFragment fragment = CategoryFragmentAdapter.fromJson(jsonReader, scalarAdapters);
        // The typename is checked only after the fragment has been parsed. missingField reports
        // the absent field, and the throw keeps this path from continuing if that call returns.
        if (str == null) {
            CommonHelpers.missingField(jsonReader, "__typename");
            throw null;
        }
        return new ProductsCategoriesQuery.Category(str, fragment);
    }

    @Override
    public final void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters scalarAdapters, Object value) throws IOException {
        ProductsCategoriesQuery.Category category = (ProductsCategoriesQuery.Category) value;
        jsonWriter3.getClass();
        scalarAdapters.getClass();
        category.getClass();
        jsonWriter3.name("__typename");
        BuiltInAdapters.stringAdapter.toJson(jsonWriter3, scalarAdapters, category.typename);
        List<String> fragmentNames = CategoryFragmentAdapter.responseNames;
        // The fragment's fields are written right after __typename, with no separate object around
        // them.
        CategoryFragmentAdapter.toJson(jsonWriter3, scalarAdapters, category.categoryFragment);
    }
}
