/*
 * Reads and writes one category child as the fields of a JSON object (id, slug, name and children)
 * and builds a CategoryModel.Child on read. Both directions work only on the fields inside the
 * object. fromJson expects the reader to already be inside it, and toJson writes name/value pairs
 * into an object the caller has opened. Elements of children are read and written by
 * IdSlugNameAdapter, not by this adapter.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class CategoryJsonAdapter2 implements JsonAdapter2 {
    public static final CategoryJsonAdapter2 INSTANCE = new CategoryJsonAdapter2();
    /**
     * The position of each key here is the index selectName returns, and fromJson's branches
     * depend on this order: 0 is id, 1 is slug, 2 is name and 3 is children.
     */
    public static final List<String> fieldNames = ListUtils.listOf(new String[]{"id", "slug", "name", "children"});

    @Override // unnamed.JsonAdapter2
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        Integer id = null;
        String slug = null;
        String name = null;
        List children = null;
        // Keys may arrive in any order, and each recognised key overwrites its local. Any index
        // outside 0 to 3, such as when selectName finds no further listed name, ends the loop and
        // builds the result from what was read, so absent fields stay null.
        while (true) {
            int index = jsonReader.selectName(fieldNames);
            if (index == 0) {
                id = (Integer) JsonAdapters.NULLABLE_INT.fromJson(jsonReader, customScalarAdapters);
            } else if (index != 1) {
                Object value = null;
                if (index != 2) {
                    if (index != 3) {
                        return new CategoryModel.Child(id, slug, name, children);
                    }
                    IdSlugNameAdapter idSlugNameAdapter = IdSlugNameAdapter.INSTANCE;
                    JsonAdapter2 jsonAdapter2 = JsonAdapters.STRING_ADAPTER;
                    NullableAdapter2 nullableAdapter2 = new NullableAdapter2(new BufferingJsonAdapter(idSlugNameAdapter, false));
                    ListAdapter listAdapter = new ListAdapter(nullableAdapter2);
                    // A JSON null for the whole list is consumed with skipValue and leaves
                    // children null. A non-null array goes to the list adapter, which passes each
                    // element through NullableAdapter2 around IdSlugNameAdapter.
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        jsonReader.skipValue();
                    } else {
                        value = listAdapter.fromJson(jsonReader, customScalarAdapters);
                    }
                    children = (List) value;
                } else {
                    name = (String) JsonAdapters.NULLABLE_STRING.fromJson(jsonReader, customScalarAdapters);
                }
            } else {
                slug = (String) JsonAdapters.NULLABLE_STRING.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override // unnamed.JsonAdapter2
    public final void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        CategoryModel.Child child = (CategoryModel.Child) obj;
        // These getClass calls only force a NullPointerException, before anything is written, when
        // the writer, the adapters or the value is null.
        jsonWriter3.getClass();
        customScalarAdapters.getClass();
        child.getClass();
        jsonWriter3.name("id");
        JsonAdapters.NULLABLE_INT.toJson(jsonWriter3, customScalarAdapters, child.id);
        jsonWriter3.name("slug");
        NullableAdapter2 nullableAdapter2 = JsonAdapters.NULLABLE_STRING;
        nullableAdapter2.toJson(jsonWriter3, customScalarAdapters, child.slug);
        jsonWriter3.name("name");
        nullableAdapter2.toJson(jsonWriter3, customScalarAdapters, child.name);
        jsonWriter3.name("children");
        // This mirrors the reader. A null list is written as JSON null, and otherwise each element
        // goes through the same NullableAdapter2 and IdSlugNameAdapter wrapping that fromJson
        // uses.
        NullableAdapter2 childAdapter = new NullableAdapter2(new BufferingJsonAdapter(IdSlugNameAdapter.INSTANCE, false));
        ListAdapter listAdapter = new ListAdapter(childAdapter);
        List list = child.children;
        if (list == null) {
            jsonWriter3.nullValue();
        } else {
            listAdapter.toJson(jsonWriter3, customScalarAdapters, list);
        }
    }
}
