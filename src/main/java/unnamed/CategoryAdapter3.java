/*
 * Converts a category breadcrumb between JSON and CategoryModel.Breadcrumb2 using the three fields
 * id, parentId and name, each handled by a shared e7 adapter. toJson writes the names in that
 * fixed order, while fromJson accepts them in any order and builds the object once selectName
 * gives an index outside 0 to 2.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class CategoryAdapter3 implements JsonAdapter2 {
    /**
     * selectName returns positions in this list, so cases 0, 1 and 2 in fromJson depend on the
     * order id, parentId, name.
     */
    public static final List<String> FIELD_NAMES = ListUtils.listOf(new String[]{"id", "parentId", "name"});
    public static final CategoryAdapter3 INSTANCE = new CategoryAdapter3();

    @Override
    public final void toJson(JsonWriter3 writer, ba2 adapter, Object value) throws IOException {
        CategoryModel.Breadcrumb2 value2 = (CategoryModel.Breadcrumb2) value;
        writer.getClass();
        adapter.getClass();
        value2.getClass();
        writer.name("id");
        e7.IdAdapter.toJson(writer, adapter, value2.id);
        writer.name("parentId");
        e7.IdAdapter.toJson(writer, adapter, value2.parentId);
        writer.name("name");
        e7.NULLABLE_STRING.toJson(writer, adapter, value2.name);
    }

    @Override
    public final Object fromJson(JsonReader reader, ba2 adapter) throws IOException {
        // Fields missing from the JSON stay null in the built breadcrumb.
        Integer num = null;
        Integer num2 = null;
        String string = null;

        reader.getClass();
        adapter.getClass();
        while (true) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    num = (Integer) e7.IdAdapter.fromJson(reader, adapter);
                    break;
                case 1:
                    num2 = (Integer) e7.IdAdapter.fromJson(reader, adapter);
                    break;
                case 2:
                    string = (String) e7.NULLABLE_STRING.fromJson(reader, adapter);
                    break;
                // Any index other than 0 to 2 ends the loop, and a key read twice before that
                // keeps only its last value.
                default:
                    String name = string;
                    Integer parentId = num2;
                    Integer id = num;
                    // The constructor takes name first, then id and parentId, which differs from
                    // the JSON field order.
                    CategoryModel.Breadcrumb2 obj = new CategoryModel.Breadcrumb2(name, id, parentId);
                    return obj;
            }
        }
    }
}
