/*
 * Converts a caption setting, a nullable text and a nullable list of nullable color strings, to
 * and from a JSON object with the names "text" and "colors". toJson writes both names every time,
 * with JSON null where a value is absent. fromJson reads names until selectName returns neither 0
 * nor 1, then builds the caption from what it read; a field never seen stays null.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class TextAndColorsAdapter2 implements JsonAdapter2 {
    public static final TextAndColorsAdapter2 INSTANCE = new TextAndColorsAdapter2();
    /**
     * The order matters: fromJson takes index 0 as text and index 1 as colors.
     */
    public static final List<String> FIELD_NAMES = ListUtils.listOf(new String[]{"text", "colors"});

    @Override
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ProductPlacementQuery2.CaptionSetting caption = (ProductPlacementQuery2.CaptionSetting) value;
        writer.getClass();
        customScalarAdapters.getClass();
        caption.getClass();
        writer.name("text");
        NullableAdapter2<String> stringAdapter = JsonAdapters.NULLABLE_STRING;
        stringAdapter.toJson(writer, customScalarAdapters, caption.text);
        writer.name("colors");
        ListAdapter listAdapter = new ListAdapter(stringAdapter);
        List<String> colors = caption.colors;
        // A null list is written as JSON null directly; a present list goes through the list
        // adapter, each element through the nullable string adapter.
        if (colors == null) {
            writer.nullValue();
        } else {
            listAdapter.toJson(writer, customScalarAdapters, colors);
        }
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        String text = null;
        List colors = null;
        while (true) {
            int index = reader.selectName(FIELD_NAMES);
            if (index != 0) {
                if (index != 1) {
                    return new ProductPlacementQuery2.CaptionSetting(text, colors);
                }
                ListAdapter listAdapter = JsonAdapters.listOf(JsonAdapters.NULLABLE_STRING);
                // A JSON null for colors is consumed with skipValue so the reader moves past it,
                // and colors becomes null.
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue();
                    colors = null;
                } else {
                    colors = (List) listAdapter.fromJson(reader, customScalarAdapters);
                }
            } else {
                // A repeated name overwrites the value read before it.
                text = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
            }
        }
    }
}
