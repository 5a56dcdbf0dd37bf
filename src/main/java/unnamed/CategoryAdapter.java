/*
 * Reads and writes a category tree branch as JSON with three fields: id, slug and children. Each
 * child goes through CategoryJsonAdapter2, wrapped so that each element may be null, inside a list
 * that may itself be null. The INSTANCE singleton is the shared entry point.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class CategoryAdapter implements JsonAdapter2 {
    public static final CategoryAdapter INSTANCE = new CategoryAdapter();
    public static final List<String> RESPONSE_KEYS = ListUtils.listOf(new String[]{"id", "slug", "children"});

    @Override // unnamed.JsonAdapter2
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // The getClass() calls only force a NullPointerException on null arguments.
        jsonReader.getClass();
        customScalarAdapters.getClass();
        Integer num = null;
        String str = null;
        List list = null;
        while (true) {
            // selectName returns the position of the current field name in RESPONSE_KEYS: 0 is id,
            // 1 is slug and 2 is children.
            int d1 = jsonReader.selectName(RESPONSE_KEYS);
            if (d1 == 0) {
                num = JsonAdapters.NULLABLE_INT.fromJson(jsonReader, customScalarAdapters);
            } else if (d1 == 1) {
                str = JsonAdapters.NULLABLE_STRING.fromJson(jsonReader, customScalarAdapters);
            } else if (d1 != 2) {
                // Any other result ends the loop, and the branch is built from what has been read
                // so far. A field that never appeared stays null; for example, an object with only
                // "slug" gives a branch with a null id and null children. The constructor takes
                // slug first, then id.
                return new CategoryModel.TreeBranch(str, num, list);
            } else {
                CategoryJsonAdapter2 childAdapter = CategoryJsonAdapter2.INSTANCE;
                JsonAdapter2 sharedAdapter = JsonAdapters.SHARED_ADAPTER;
                ObjectJsonAdapter objectAdapter = new ObjectJsonAdapter<>(childAdapter, false);
                // Each element of the list may be null.
                NullableJsonAdapter nullableAdapter = new NullableJsonAdapter<>(objectAdapter);
                ListAdapter listAdapter = new ListAdapter(nullableAdapter);
                Object value;
                // A JSON null for children is consumed here, so the list adapter never sees it and
                // children becomes null.
                if (jsonReader.peek() == JsonReader.Token.NULL) {
                    jsonReader.skipValue();
                    value = null;
                } else {
                    value = listAdapter.fromJson(jsonReader, customScalarAdapters);
                }
                list = (List) value;
            }
        }
    }

    @Override // unnamed.JsonAdapter2
    public final void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        // The cast fails with ClassCastException if the value is not a TreeBranch.
        CategoryModel.TreeBranch treeBranch = (CategoryModel.TreeBranch) obj;
        jsonWriter3.getClass();
        customScalarAdapters.getClass();
        treeBranch.getClass();
        jsonWriter3.name("id");
        JsonAdapters.NULLABLE_INT.toJson(jsonWriter3, customScalarAdapters, treeBranch.id);
        jsonWriter3.name("slug");
        JsonAdapters.NULLABLE_STRING.toJson(jsonWriter3, customScalarAdapters, treeBranch.slug);
        jsonWriter3.name("children");
        CategoryJsonAdapter2 childAdapter = CategoryJsonAdapter2.INSTANCE;
        ObjectJsonAdapter objectAdapter = new ObjectJsonAdapter<>(childAdapter, false);
        NullableJsonAdapter nullableAdapter = new NullableJsonAdapter<>(objectAdapter);
        ListAdapter list = new ListAdapter(nullableAdapter);
        List<CategoryModel.Child> list2 = treeBranch.children;
        // A null children list is written as JSON null, which mirrors the null check in fromJson.
        if (list2 == null) {
            jsonWriter3.nullValue();
        } else {
            list.toJson(jsonWriter3, customScalarAdapters, list2);
        }
    }
}
