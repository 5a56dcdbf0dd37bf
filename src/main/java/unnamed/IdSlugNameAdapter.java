/*
 * Converts between a JSON object with the fields id, slug and name and a Child1 holding those
 * three nullable values. It uses the shared nullable int and string adapters, and INSTANCE is the
 * shared adapter.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class IdSlugNameAdapter implements JsonAdapter2 {
    public static final IdSlugNameAdapter INSTANCE = new IdSlugNameAdapter();
    public static final List<String> FIELD_NAMES = ListUtils.listOf(new String[]{"id", "slug", "name"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Integer id = null;
        String slug = null;
        String name = null;
        while (true) {
            // selectName gives the position in FIELD_NAMES, so index 0 is id, 1 is slug and 2 is
            // name. A missing field stays null, a repeated one keeps its last value, and any other
            // index ends the loop and builds the result.
            int index = reader.selectName(FIELD_NAMES);
            if (index == 0) {
                id = JsonAdapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                slug = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
            } else if (index != 2) {
                return new Child1(id, slug, name);
            } else {
                name = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        Child1 value = (Child1) obj;
        // All three names are written in a fixed order, whatever their values.
        writer.name("id");
        JsonAdapters.NULLABLE_INT.toJson(writer, customScalarAdapters, value.id);
        writer.name("slug");
        JsonAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, value.slug);
        writer.name("name");
        JsonAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, value.name);
    }
}
