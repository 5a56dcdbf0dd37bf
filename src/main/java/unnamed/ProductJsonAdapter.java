/*
 * Converts a PopularCategoriesQuery.CategoryTree to and from JSON with five keys: id, type, name,
 * icon and links. toJson writes each key and then its value in that fixed order, using shared
 * nullable adapters for the scalars and BufferingJsonAdapter wrappers around IconAdapter and
 * LinksAdapter for the nested objects. fromJson loops over the reader, lets selectName match each
 * key against NAMES, stores the value by index, and builds the tree once selectName gives an index
 * outside the five cases. One INSTANCE is shared, and nothing is kept between calls.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ProductJsonAdapter implements JsonAdapter {
    public static final ProductJsonAdapter INSTANCE = new ProductJsonAdapter();
    /**
     * Order matters: fromJson maps the index selectName returns straight to a case, so index 3
     * must stay icon and index 4 links; reordering the list would swap fields.
     */
    public static final List<String> NAMES;

    static {
        NAMES = ListUtils.asList(
                new String[]{"id", "type", "name", "icon", "links"}
        );
    }

    @Override  // unnamed.JsonAdapter
    public final void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, Object object) throws IOException {
        PopularCategoriesQuery.CategoryTree value = (PopularCategoriesQuery.CategoryTree)object;
        jsonWriter3.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        jsonWriter3.name("id");
        JsonAdapters.NULLABLE_INT.toJson(jsonWriter3, customScalarAdapters, value.id); // nullable int
        jsonWriter3.name("type");
        JsonAdapters.NULLABLE_STRING.toJson(jsonWriter3, customScalarAdapters, value.type); // 可空string
        jsonWriter3.name("name");
        JsonAdapters.NULLABLE_STRING.toJson(jsonWriter3, customScalarAdapters, value.name); // 可空string
        jsonWriter3.name("icon");
        BufferingJsonAdapter iconAdapter = new BufferingJsonAdapter(IconAdapter.INSTANCE, false);
        PopularCategoriesQuery.Icon2 icon = value.icon;
        // A null nested object is written as an explicit JSON null rather than omitting the key,
        // so all five keys are always written.
        if (icon == null) {
            jsonWriter3.nullValue();
        } else {
            iconAdapter.toJson(jsonWriter3, customScalarAdapters, icon);
        }
        jsonWriter3.name("links");
        BufferingJsonAdapter linksAdapter = new BufferingJsonAdapter(LinksAdapter.INSTANCE, true);
        PopularCategoriesQuery.Links2 links = value.links;
        if (links == null) {
            jsonWriter3.nullValue();
            return;
        }
        linksAdapter.toJson(jsonWriter3, customScalarAdapters, links);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        Integer id = null;
        String type = null;
        String name = null;
        PopularCategoriesQuery.Icon2 icon = null;
        PopularCategoriesQuery.Links2 links = null;
        // Fields absent from the input keep their initial null, so an object holding only a name
        // yields a tree whose id, type, icon and links are all null.
        while(true) {
            switch(jsonReader.selectName(ProductJsonAdapter.NAMES)) {
                case 0: {
                    id = (Integer)JsonAdapters.NULLABLE_INT.fromJson(jsonReader, customScalarAdapters);
                    break;
                }
                case 1: {
                    type = (String)JsonAdapters.NULLABLE_STRING.fromJson(jsonReader, customScalarAdapters);
                    break;
                }
                case 2: {
                    name = (String)JsonAdapters.NULLABLE_STRING.fromJson(jsonReader, customScalarAdapters);
                    break;
                }
                case 3: {
                    IconAdapter iconInstance = IconAdapter.INSTANCE;
                    JsonAdapter defaultAdapter = JsonAdapters.DEFAULT_ADAPTER;
                    BufferingJsonAdapter iconAdapter = new BufferingJsonAdapter(iconInstance, false);
                    // A JSON null is consumed with skipValue before null is stored, which leaves
                    // the reader at the next key; the wrapped adapter only ever sees non-null
                    // values.
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        jsonReader.skipValue();
                        icon = null;
                    } else {
                        icon = (PopularCategoriesQuery.Icon2)iconAdapter.fromJson(jsonReader, customScalarAdapters);
                    }
                    break;
                }
                case 4: {
                    LinksAdapter linksInstance = LinksAdapter.INSTANCE;
                    JsonAdapter defaultAdapter = JsonAdapters.DEFAULT_ADAPTER;
                    BufferingJsonAdapter linksAdapter = new BufferingJsonAdapter(linksInstance, true);
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        jsonReader.skipValue();
                        links = null;
                    } else {
                        links = (PopularCategoriesQuery.Links2)linksAdapter.fromJson(jsonReader, customScalarAdapters);
                    }
                    break;
                }
                // Any index outside 0 to 4 ends the loop and builds the tree from what has been
                // read so far.
                default: {
                    return new PopularCategoriesQuery.CategoryTree(id, type, name, icon, links);
                }
            }
        }
    }
}
