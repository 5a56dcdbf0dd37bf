/*
 * Apollo JSON adapter for a category item with nullable id, name and parentId. fromJson reads the
 * known fields by name, in any order, into locals and builds the item once the reader reports no
 * further matching field. toJson writes the same three fields in a fixed order.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ItemAdapter implements JsonAdapter {

    public static final ItemAdapter INSTANCE = new ItemAdapter();
    /**
     * The order of this list sets the indexes that fromJson branches on: 0 is id, 1 is name, 2 is
     * parentId.
     */
    public static final List<String> RESPONSE_FIELDS;

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Integer num = null;
        String str = null;
        Integer num2 = null;
        while (true) {
            // selectName gives the position of the next field name within RESPONSE_FIELDS. Any
            // index other than 0, 1 or 2 ends the loop.
            int index = reader.selectName(RESPONSE_FIELDS);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        // Fields absent from the JSON stay null. For example, {"name":"Tea"} gives
                        // an item with name Tea and a null id and parentId.
                        return new ProductDetailsFragment2.CategoryItem(str, num, num2);
                    }
                    num2 = JsonAdapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
                } else {
                    str = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                }
            } else {
                // If a field repeats, a later read overwrites the earlier value.
                num = JsonAdapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ProductDetailsFragment2.CategoryItem categoryItem = (ProductDetailsFragment2.CategoryItem) value;
        // Each value is preceded by its name, and the nullable adapters let null values be written
        // too.
        jsonWriter3.name("id");
        JsonAdapters.NULLABLE_INT.toJson(jsonWriter3, customScalarAdapters, categoryItem.id);
        jsonWriter3.name("name");
        JsonAdapters.NULLABLE_STRING.toJson(jsonWriter3, customScalarAdapters, categoryItem.name);
        jsonWriter3.name("parentId");
        JsonAdapters.NULLABLE_INT.toJson(jsonWriter3, customScalarAdapters, categoryItem.parentId);
    }

    static {
        List<String> fields;
        fields = ListUtils.listOf(new String[]{"id", "name", "parentId"});
        RESPONSE_FIELDS = fields;
    }
}
