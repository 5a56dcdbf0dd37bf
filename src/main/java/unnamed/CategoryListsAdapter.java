/*
 * Converts between JSON and ProductDetailsFragment2.Videos, whose three fields details, main and
 * special are each a nullable list of nullable strings. toJson writes the three keys in that order
 * and writes JSON null for a missing list. fromJson loops over the incoming keys and maps each to
 * a slot through its index in RESPONSE_NAMES. It builds the Videos as soon as selectName reports
 * an index outside the three.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class CategoryListsAdapter implements ResponseJsonAdapter {

    public static final CategoryListsAdapter INSTANCE = new CategoryListsAdapter();

    /**
     * selectName indices 0, 1 and 2 map to details, main and special in fromJson, so this order
     * and those branches must change together.
     */
    public static final List<String> RESPONSE_NAMES = ListUtils.listOf(new String[]{"details", "main", "special"});

    @Override
    public final void toJson(JsonResponseWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws IOException {
        ProductDetailsFragment2.Videos value = (ProductDetailsFragment2.Videos) o;
        writer.name("details");
        NullableAdapter2<String> stringAdapter = JsonAdapters.NULLABLE_STRING;
        ListJsonAdapter detailsAdapter = JsonAdapters.list(stringAdapter);
        List<String> details = value.details;
        // Each list adapter here is plain, not null-wrapped, so a null list is handled by writing
        // JSON null before the adapter would be called. The same check guards main and special
        // below.
        if (details == null) {
            writer.nullValue();
        } else {
            detailsAdapter.toJson(writer, customScalarAdapters, details);
        }
        writer.name("main");
        ListJsonAdapter mainAdapter = new ListJsonAdapter(stringAdapter);
        List<String> main = value.main;
        if (main == null) {
            writer.nullValue();
        } else {
            mainAdapter.toJson(writer, customScalarAdapters, main);
        }
        writer.name("special");
        ListJsonAdapter specialAdapter = new ListJsonAdapter(stringAdapter);
        List<String> special = value.special;
        if (special == null) {
            writer.nullValue();
            return;
        }
        specialAdapter.toJson(writer, customScalarAdapters, special);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        List list = null;
        List list2 = null;
        List list3 = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                ListJsonAdapter listAdapter = JsonAdapters.list(JsonAdapters.NULLABLE_STRING);
                Object o;
                // A JSON null is skipped and kept as a null list. All three branches repeat this
                // check, so a null for any key yields null for that field, never an empty list.
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue();
                    o = null;
                } else {
                    o = listAdapter.fromJson(reader, customScalarAdapters);
                }
                list = (List) o;
            } else if (index == 1) {
                ListJsonAdapter listAdapter = JsonAdapters.list(JsonAdapters.NULLABLE_STRING);
                Object o;
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue();
                    o = null;
                } else {
                    o = listAdapter.fromJson(reader, customScalarAdapters);
                }
                list2 = (List) o;
            } else if (index != 2) {
                return new ProductDetailsFragment2.Videos(list, list2, list3);
            } else {
                ListJsonAdapter listAdapter = JsonAdapters.list(JsonAdapters.NULLABLE_STRING);
                Object o;
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue();
                    o = null;
                } else {
                    o = listAdapter.fromJson(reader, customScalarAdapters);
                }
                list3 = (List) o;
            }
        }
    }
}
