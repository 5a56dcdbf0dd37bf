/*
 * Converts a product whose JSON carries a __typename plus the fields of a product details
 * fragment. Writing puts __typename first and then lets the fragment adapter write its fields into
 * the same object. Reading collects __typename and then passes the same reader to the fragment
 * adapter. The product is built only when __typename was found.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class TypenameFragmentAdapter implements JsonAdapter2 {
    public static final TypenameFragmentAdapter INSTANCE = new TypenameFragmentAdapter();
    public static final List<String> responseNames = ListFactory2.listOf("__typename");

    @Override
    public final void toJson(JsonWriter3 jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        GetProductDetailsByArticleQuery.Product2 value = (GetProductDetailsByArticleQuery.Product2) obj;

        jsonWriter.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        jsonWriter.name("__typename");
        JsonAdapters.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, value.typename);
        List<String> list = ProductJsonAdapter3.fieldNames;
        // The fragment's fields go into the same JSON object as __typename, not into a nested
        // object.
        ProductJsonAdapter3.toJson(jsonWriter, customScalarAdapters, value.productDetailsDtoFragment);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {

        jsonReader.getClass();
        customScalarAdapters.getClass();
        String str = null;
        // The loop ends at the first name other than __typename; the fragment's fields are read
        // afterwards from the same reader.
        while (jsonReader.selectName(responseNames) == 0) {
            str = (String) JsonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
        }

        jsonReader.h();
        ProductDetailsFragment2 productDetailsFragment2 = ProductJsonAdapter3.fromJsonFragment(jsonReader, customScalarAdapters);

        // This check runs after the fragment has been read, so a missing __typename is reported
        // only once fragment parsing has finished.
        if (str == null) {
            JsonErrors.missingField(jsonReader, "__typename");
            throw null;
        }
        return new GetProductDetailsByArticleQuery.Product2(str, productDetailsFragment2);
    }
}
