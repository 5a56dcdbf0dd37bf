/*
 * Converts a SecondLevelCategory2 to and from Apollo JSON with seven fields: id, type, parentId,
 * name, slug, links and thirdLevelCategory. toJson writes every field in that order and emits JSON
 * null for null values. fromJson reads names in any order, matches each against RESPONSE_FIELDS,
 * and builds the object once the reader reports no further match.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ResponseFieldsAdapter implements JsonAdapter2 {
    public static final ResponseFieldsAdapter INSTANCE = new ResponseFieldsAdapter();

    /**
     * Positions here are the case numbers in fromJson, so reordering or inserting a name shifts
     * which field each value lands in.
     */
    public static final List<String> RESPONSE_FIELDS = ListUtils.listOf(new String[]{"id", "type", "parentId", "name", "slug", "links",
            "thirdLevelCategory"});

    @Override
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ProductsCategoriesQuery.SecondLevelCategory2 category = (ProductsCategoriesQuery.SecondLevelCategory2) value;
        writer.name("id");
        // Scalars use nullable adapters, so a null id or string is written as JSON null by the
        // adapter itself.
        JsonAdapters.NULLABLE_INT.toJson(writer, customScalarAdapters, category.id);
        writer.name("type");
        JsonAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, category.type);
        writer.name("parentId");
        JsonAdapters.NULLABLE_INT.toJson(writer, customScalarAdapters, category.parentId);
        writer.name("name");
        JsonAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, category.name);
        writer.name("slug");
        JsonAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, category.slug);
        writer.name("links");
        BufferingJsonAdapter linksAdapter = new BufferingJsonAdapter<>(UnionMemberAdapter.INSTANCE, true);
        ProductsCategoriesQuery.Links1 links = category.links;
        // links and thirdLevelCategory get an explicit null check because their outer adapters are
        // not wrapped for null.
        if (links == null) {
            writer.nullValue();
        } else {
            linksAdapter.toJson(writer, customScalarAdapters, links);
        }
        writer.name("thirdLevelCategory");
        BufferingJsonAdapter categoryAdapter = new BufferingJsonAdapter<>(CategoryAdapter2.INSTANCE, false);
        // Each list element is wrapped for null, so the list may hold null entries, while the list
        // itself is null-checked below.
        NullableAdapter2 nullableCategoryAdapter = new NullableAdapter2<>(categoryAdapter);
        ListAdapter listAdapter = new ListAdapter(nullableCategoryAdapter);
        List<ProductsCategoriesQuery.ThirdLevelCategory> thirdLevelCategory = category.thirdLevelCategory;
        if (thirdLevelCategory == null) {
            writer.nullValue();
            return;
        }
        listAdapter.toJson(writer, customScalarAdapters, thirdLevelCategory);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Every field starts null, so a field absent from the JSON stays null in the result.
        Integer num = null;
        String str = null;
        Integer num2 = null;
        String str2 = null;
        String str3 = null;
        ProductsCategoriesQuery.Links1 links = null;
        List list = null;
        while (true) {
            // selectName gives the field's index in RESPONSE_FIELDS; for example parentId gives 2
            // and is stored in num2, and a repeated name overwrites the earlier value.
            switch (reader.selectName(RESPONSE_FIELDS)) {
                case 0:
                    num = JsonAdapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
                    continue;
                case 1:
                    str = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                    continue;
                case 2:
                    num2 = JsonAdapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
                    continue;
                case 3:
                    str2 = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                    continue;
                case 4:
                    str3 = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                    continue;
                case 5:
                    {
                        UnionMemberAdapter unionAdapter = UnionMemberAdapter.INSTANCE;
                        JsonAdapter2 defaultAdapter = JsonAdapters.DEFAULT_ADAPTER;
                        BufferingJsonAdapter linksAdapter = new BufferingJsonAdapter<>(unionAdapter, true);
                        Object value;
                        // A JSON null is skipped here by hand, since the links adapter is not
                        // wrapped for null.
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            value = null;
                        } else {
                            value = linksAdapter.fromJson(reader, customScalarAdapters);
                        }
                        links = (ProductsCategoriesQuery.Links1) value;
                        continue;
                    }
                case 6:
                    {
                        CategoryAdapter2 categoryAdapter = CategoryAdapter2.INSTANCE;
                        JsonAdapter2 defaultAdapter = JsonAdapters.DEFAULT_ADAPTER;
                        BufferingJsonAdapter bufferingAdapter = new BufferingJsonAdapter<>(categoryAdapter, false);
                        NullableAdapter2 nullableAdapter = new NullableAdapter2<>(bufferingAdapter);
                        ListAdapter listAdapter = new ListAdapter(nullableAdapter);
                        Object value;
                        // Same handling for a null list; a non-null list is read element by
                        // element through the nullable item adapter.
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            value = null;
                        } else {
                            value = listAdapter.fromJson(reader, customScalarAdapters);
                        }
                        list = (List) value;
                        continue;
                    }
                default:
                    // Any result outside 0 to 6 ends the loop; the constructor takes the values in
                    // RESPONSE_FIELDS order, with list last.
                    return new ProductsCategoriesQuery.SecondLevelCategory2(num, str, num2, str2, str3, links, list);
            }
        }
    }
}
