/*
 * Apollo JSON adapter for ProductsCategoriesQuery.Icon1, whose only field is the nullable string
 * icon.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class IconFieldJsonAdapter implements JsonAdapter2 {
    public static final IconFieldJsonAdapter INSTANCE = new IconFieldJsonAdapter();
    public static final List<String> FIELD_NAMES = ListFactory2.listOf("icon");

    @Override // unnamed.JsonAdapter2
    public void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters scalarAdapters, Object value) throws IOException {
        ProductsCategoriesQuery.Icon1 icon = (ProductsCategoriesQuery.Icon1) value;
        jsonWriter3.name("icon");
        // A null icon is still handed to the nullable string adapter under the icon name.
        JsonAdapters.NULLABLE_STRING.toJson(jsonWriter3, scalarAdapters, icon.icon);
    }

    @Override // unnamed.JsonAdapter2
    public Object fromJson(JsonReader jsonReader, CustomScalarAdapters scalarAdapters) throws IOException {
        String str = null;
        // Reads values while selectName reports index 0, the icon field; a repeated icon keeps the
        // last value, and an absent one leaves the icon null.
        while (jsonReader.selectName(FIELD_NAMES) == 0) {
            str = JsonAdapters.NULLABLE_STRING.fromJson(jsonReader, scalarAdapters);
        }
        return new ProductsCategoriesQuery.Icon1(str);
    }
}
