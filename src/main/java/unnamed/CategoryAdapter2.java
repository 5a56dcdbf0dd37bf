/*
 * Reads and writes ThirdLevelCategory2 values of the products categories query as JSON objects.
 * fromJson loops over the reader's keys, maps each key to its position in FIELD_NAMES, and reads
 * that field with a nullable adapter; icon and links use buffering adapters unless the token is
 * JSON null. The loop ends on the first index outside 0 to 6 and then builds the result from
 * whatever was collected. toJson writes all seven fields in the same order, writing null for an
 * absent icon or links.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class CategoryAdapter2 implements JsonAdapter2 {
    /**
     * Order matters: selectName returns a position in this list, and the switch cases 0 to 6
     * depend on that exact order, so reordering or adding names needs matching case changes.
     */
    public static final List<String> FIELD_NAMES = ListUtils.listOf(new String[]{"id", "type", "parentId", "name", "slug", "icon", "links"});
    /**
     * One shared stateless instance; every call keeps its state in local variables.
     */
    public static final CategoryAdapter2 INSTANCE = new CategoryAdapter2();

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        // Every field starts null and nothing is checked before building, so a missing key yields
        // null in the result instead of an error.
        Integer num = null;
        String str = null;
        Integer num2 = null;
        String str2 = null;
        String str3 = null;
        ProductsCategoriesQuery.Icon1 icon1 = null;
        ProductsCategoriesQuery.Links2 links2 = null;
        while (true) {
            // A key that appears twice is read twice, and the later value overwrites the earlier
            // one.
            int index = reader.selectName(FIELD_NAMES);
            switch (index) {
                case 0:
                    num = JsonAdapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    str = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    num2 = JsonAdapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    str2 = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    str3 = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                    break;
                case 5: {
                    JsonAdapter2 defaultAdapter = JsonAdapters.DEFAULT_ADAPTER;
                    // The flag is false for icon but true for links; toJson builds the same two
                    // adapters, so both directions stay in step.
                    BufferingJsonAdapter bufferingJsonAdapter = new BufferingJsonAdapter<>(IconFieldJsonAdapter.INSTANCE, false);
                    Object icon;
                    // A JSON null must be consumed with skipValue, or the reader would stay on the
                    // null token and the next selectName would fail.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                        icon = null;
                    } else {
                        icon = bufferingJsonAdapter.fromJson(reader, customScalarAdapters);
                    }
                    icon1 = (ProductsCategoriesQuery.Icon1) icon;
                    break;
                }
                case 6: {
                    JsonAdapter2 defaultAdapter = JsonAdapters.DEFAULT_ADAPTER;
                    BufferingJsonAdapter bufferingJsonAdapter = new BufferingJsonAdapter<>(TypenameAdapter2.INSTANCE, true);
                    Object links;
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                        links = null;
                    } else {
                        links = bufferingJsonAdapter.fromJson(reader, customScalarAdapters);
                    }
                    links2 = (ProductsCategoriesQuery.Links2) links;
                    break;
                }
                // Any index outside 0 to 6 ends the loop and returns the object built so far.
                default:
                    return new ProductsCategoriesQuery.ThirdLevelCategory2(num, str, num2, str2, str3, icon1, links2);
            }
        }
    }

    @Override
    public void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        ProductsCategoriesQuery.ThirdLevelCategory2 value = (ProductsCategoriesQuery.ThirdLevelCategory2) obj;
        writer.getClass();
        customScalarAdapters.getClass();
        // getClass null-checks the value before any field is written, so a null value fails before
        // output starts.
        value.getClass();
        writer.name("id");
        NullableAdapter2<Integer> nullableAdapter2 = JsonAdapters.NULLABLE_INT;
        nullableAdapter2.toJson(writer, customScalarAdapters, value.id);
        writer.name("type");
        NullableAdapter2<String> nullableAdapter22 = JsonAdapters.NULLABLE_STRING;
        nullableAdapter22.toJson(writer, customScalarAdapters, value.type);
        writer.name("parentId");
        nullableAdapter2.toJson(writer, customScalarAdapters, value.parentId);
        writer.name("name");
        nullableAdapter22.toJson(writer, customScalarAdapters, value.name);
        writer.name("slug");
        nullableAdapter22.toJson(writer, customScalarAdapters, value.slug);
        writer.name("icon");
        // Built with the same inner adapter and flag as in fromJson so the icon is written in the
        // shape it is read.
        BufferingJsonAdapter bufferingJsonAdapter = new BufferingJsonAdapter<>(IconFieldJsonAdapter.INSTANCE, false);
        ProductsCategoriesQuery.Icon1 icon1 = value.icon;
        // A null icon is written as an explicit JSON null rather than being left out, so the key
        // is always present.
        if (icon1 == null) {
            writer.nullValue();
        } else {
            bufferingJsonAdapter.toJson(writer, customScalarAdapters, icon1);
        }
        writer.name("links");
        BufferingJsonAdapter bufferingJsonAdapter2 = new BufferingJsonAdapter<>(TypenameAdapter2.INSTANCE, true);
        ProductsCategoriesQuery.Links2 links2 = value.links;
        if (links2 == null) {
            writer.nullValue();
        } else {
            bufferingJsonAdapter2.toJson(writer, customScalarAdapters, links2);
        }
    }
}
