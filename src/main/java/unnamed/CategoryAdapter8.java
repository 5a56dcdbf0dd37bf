/*
 * Converts one category object between JSON and CategoryData.Category2, covering twelve fields.
 * fromJson loops over the object's names, stores each recognised field in a local, and builds the
 * result once no further listed name is found. Nested objects and lists go to the element adapters
 * named in each branch, wrapped in BufferingJsonAdapter and, for lists, in ListAdapter over
 * NullableAdapter. toJson writes the same twelve names in the same order. Neither method opens or
 * closes the surrounding JSON object, so the caller must do that in both directions.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class CategoryAdapter8 implements JsonAdapter {
    /**
     * Order matters here: selectName returns a name's index in this list, and the case numbers 0
     * to 11 in fromJson map to these positions. Inserting or reordering an entry means renumbering
     * the switch.
     */
    public static final List<String> FIELD_NAMES = ListUtils.listOf(new String[]{"id", "parentId", "categoryType", "slug", "name", "total", "description", "links", "treeBranch", "dynamicCategories", "promoBanners", "breadcrumbs"});
    /**
     * Shared instance; the class has no instance fields, so nothing carries over between calls.
     */
    public static final CategoryAdapter8 INSTANCE = new CategoryAdapter8();

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Every field starts null, so a key absent from the JSON leaves its property null in the
        // built Category2. A key that appears twice keeps the last value read.
        Integer id = null;
        Integer parentId = null;
        String categoryType = null;
        String slug = null;
        String name = null;
        Integer total = null;
        CategoryData.Description description = null;
        CategoryData.Links2 links = null;
        CategoryData.TreeBranch treeBranch = null;
        List<CategoryData.DynamicCategory2> dynamicCategories = null;
        List<CategoryData.PromoBanner2> promoBanners = null;
        List<CategoryData.Breadcrumb2> breadcrumbs = null;
        while (true) {
            // For example, with {"id":5,"name":"Fruit"} the first call returns 0 and sets id to 5,
            // and the second returns 4 and sets name. After that no listed name is found and the
            // default branch builds the object.
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    id = JsonAdapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
                    continue;
                case 1:
                    parentId = JsonAdapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
                    continue;
                case 2:
                    categoryType = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                    continue;
                case 3:
                    slug = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                    continue;
                case 4:
                    name = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                    continue;
                case 5:
                    total = JsonAdapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
                    continue;
                case 6: {
                    DescriptionAdapter descriptionAdapter = DescriptionAdapter.INSTANCE;
                    JsonAdapter defaultAdapter = JsonAdapters.DEFAULT_ADAPTER;
                    BufferingJsonAdapter adapter = new BufferingJsonAdapter(descriptionAdapter, false);
                    Object result;
                    // A JSON null is consumed with skipValue rather than passed to the wrapper, so
                    // description stays null and the reader moves past the token. Without this,
                    // the null token would still be next when selectName runs.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                        result = null;
                    } else {
                        result = adapter.fromJson(reader, customScalarAdapters);
                    }
                    description = (CategoryData.Description) result;
                    continue;
                }
                case 7: {
                    LinkAdapter linkAdapter = LinkAdapter.INSTANCE;
                    JsonAdapter defaultAdapter = JsonAdapters.DEFAULT_ADAPTER;
                    // Unlike the other object fields, links passes true as the wrapper's second
                    // argument. toJson uses the same flag at the matching step, and the two must
                    // stay in step.
                    BufferingJsonAdapter adapter = new BufferingJsonAdapter(linkAdapter, true);
                    Object result;
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                        result = null;
                    } else {
                        result = adapter.fromJson(reader, customScalarAdapters);
                    }
                    links = (CategoryData.Links2) result;
                    continue;
                }
                case 8: {
                    // treeBranch is parsed by CategoryAdapter, a different adapter from this
                    // class.
                    CategoryAdapter categoryAdapter = CategoryAdapter.INSTANCE;
                    JsonAdapter defaultAdapter = JsonAdapters.DEFAULT_ADAPTER;
                    BufferingJsonAdapter adapter = new BufferingJsonAdapter(categoryAdapter, false);
                    Object result;
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                        result = null;
                    } else {
                        result = adapter.fromJson(reader, customScalarAdapters);
                    }
                    treeBranch = (CategoryData.TreeBranch) result;
                    continue;
                }
                case 9: {
                    DynamicCategoryAdapter dynamicCategoryAdapter = DynamicCategoryAdapter.INSTANCE;
                    JsonAdapter defaultAdapter = JsonAdapters.DEFAULT_ADAPTER;
                    // A list is read through three layers: ListAdapter walks the array,
                    // NullableAdapter takes each element, and BufferingJsonAdapter hands each
                    // element's object to DynamicCategoryAdapter. Only a null for the whole list
                    // is short-circuited above these layers.
                    ListAdapter adapter = new ListAdapter(new NullableAdapter(new BufferingJsonAdapter(dynamicCategoryAdapter, false)));
                    Object result;
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                        result = null;
                    } else {
                        result = adapter.fromJson(reader, customScalarAdapters);
                    }
                    dynamicCategories = (List) result;
                    continue;
                }
                case 10: {
                    ShopInfoAdapter shopInfoAdapter = ShopInfoAdapter.INSTANCE;
                    JsonAdapter defaultAdapter = JsonAdapters.DEFAULT_ADAPTER;
                    // promoBanners elements are parsed by ShopInfoAdapter. The list is cast to a
                    // raw List below, so element types are not checked at this point.
                    ListAdapter adapter = new ListAdapter(new NullableAdapter(new BufferingJsonAdapter(shopInfoAdapter, false)));
                    Object result;
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                        result = null;
                    } else {
                        result = adapter.fromJson(reader, customScalarAdapters);
                    }
                    promoBanners = (List) result;
                    continue;
                }
                case 11: {
                    BreadcrumbAdapter breadcrumbAdapter = BreadcrumbAdapter.INSTANCE;
                    JsonAdapter defaultAdapter = JsonAdapters.DEFAULT_ADAPTER;
                    ListAdapter adapter = new ListAdapter(new NullableAdapter(new BufferingJsonAdapter(breadcrumbAdapter, false)));
                    Object result;
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                        result = null;
                    } else {
                        result = adapter.fromJson(reader, customScalarAdapters);
                    }
                    breadcrumbs = (List) result;
                    continue;
                }
                default:
                    // The constructor takes the twelve fields in FIELD_NAMES order.
                    return new CategoryData.Category2(id, parentId, categoryType, slug, name, total, description, links, treeBranch, dynamicCategories, promoBanners, breadcrumbs);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object object) throws IOException {
        // The cast throws ClassCastException for anything other than Category2. Every name is
        // written unconditionally and null fields become an explicit JSON null, so the output
        // always holds all twelve names.
        CategoryData.Category2 value = (CategoryData.Category2) object;
        writer.name("id");
        JsonAdapters.NULLABLE_INT.toJson(writer, customScalarAdapters, value.id);
        writer.name("parentId");
        JsonAdapters.NULLABLE_INT.toJson(writer, customScalarAdapters, value.parentId);
        writer.name("categoryType");
        JsonAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, value.categoryType);
        writer.name("slug");
        JsonAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, value.slug);
        writer.name("name");
        JsonAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, value.name);
        writer.name("total");
        JsonAdapters.NULLABLE_INT.toJson(writer, customScalarAdapters, value.total);
        writer.name("description");
        // Each nested field mirrors its fromJson branch with the same inner adapter and flag, so
        // the JSON written here reads back through the same path.
        BufferingJsonAdapter descriptionAdapter = new BufferingJsonAdapter(DescriptionAdapter.INSTANCE, false);
        if (value.description == null) {
            writer.nullValue();
        } else {
            descriptionAdapter.toJson(writer, customScalarAdapters, value.description);
        }
        writer.name("links");
        BufferingJsonAdapter linksAdapter = new BufferingJsonAdapter(LinkAdapter.INSTANCE, true);
        if (value.links == null) {
            writer.nullValue();
        } else {
            linksAdapter.toJson(writer, customScalarAdapters, value.links);
        }
        writer.name("treeBranch");
        BufferingJsonAdapter treeBranchAdapter = new BufferingJsonAdapter(CategoryAdapter.INSTANCE, false);
        if (value.treeBranch == null) {
            writer.nullValue();
        } else {
            treeBranchAdapter.toJson(writer, customScalarAdapters, value.treeBranch);
        }
        writer.name("dynamicCategories");
        // Only a null list turns into a JSON null here. Null elements inside a non-null list are
        // handled by NullableAdapter.
        ListAdapter dynamicCategoriesAdapter = new ListAdapter(new NullableAdapter(new BufferingJsonAdapter(DynamicCategoryAdapter.INSTANCE, false)));
        if (value.dynamicCategories == null) {
            writer.nullValue();
        } else {
            dynamicCategoriesAdapter.toJson(writer, customScalarAdapters, value.dynamicCategories);
        }
        writer.name("promoBanners");
        ListAdapter promoBannersAdapter = new ListAdapter(new NullableAdapter(new BufferingJsonAdapter(ShopInfoAdapter.INSTANCE, false)));
        if (value.promoBanners == null) {
            writer.nullValue();
        } else {
            promoBannersAdapter.toJson(writer, customScalarAdapters, value.promoBanners);
        }
        writer.name("breadcrumbs");
        ListAdapter breadcrumbsAdapter = new ListAdapter(new NullableAdapter(new BufferingJsonAdapter(BreadcrumbAdapter.INSTANCE, false)));
        if (value.breadcrumbs == null) {
            writer.nullValue();
        } else {
            breadcrumbsAdapter.toJson(writer, customScalarAdapters, value.breadcrumbs);
        }
    }
}
