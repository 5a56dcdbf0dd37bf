/*
 * Converts ProductDto.CaptionSetting to and from a JSON object with a nullable "text" string and a
 * nullable "colors" list of nullable strings. fromJson accepts the fields in either order and
 * builds the setting once selectName reports something else. toJson always writes "text" first,
 * then "colors".
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TextAndColorsAdapter implements JsonAdapter {
    public static final TextAndColorsAdapter INSTANCE = new TextAndColorsAdapter();
    /**
     * The order defines selectName's indexes: 0 for "text" and 1 for "colors".
     */
    public static final List<String> RESPONSE_NAMES = ListFactory.listOf(new String[]{"text", "colors"});

    @Override
    public void toJson(ResponseJsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ProductDto.CaptionSetting captionSetting = (ProductDto.CaptionSetting) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(captionSetting, "value");
        writer.name("text");
        NullableJsonAdapter<String> stringAdapter = JsonAdapters.NULLABLE_STRING;
        // The nullable string adapter writes JSON null itself when text is null.
        stringAdapter.toJson(writer, customScalarAdapters, captionSetting.text);
        writer.name("colors");
        // Wraps the nullable string adapter so individual null colors inside the list are allowed.
        ListAdapter colorsAdapter = new ListAdapter(stringAdapter);
        List<String> colors = captionSetting.colors;
        // A null list is written as JSON null rather than passed to the list adapter.
        if (colors == null) {
            writer.nullValue();
            return;
        }
        colorsAdapter.toJson(writer, customScalarAdapters, colors);
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Fields that never appear stay null in the result.
        String str = null;
        List list = null;
        while (true) {
            // Any result other than 0 or 1 ends reading and returns the fields gathered so far.
            // Repeated fields keep their last value.
            int selectName = reader.selectName(RESPONSE_NAMES);
            if (selectName == 0) {
                str = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
            } else if (selectName == 1) {
                ListAdapter colorsAdapter = JsonAdapters.list(JsonAdapters.NULLABLE_STRING);
                Object colors;
                // A null list is consumed here, because the list adapter reads only arrays.
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue();
                    colors = null;
                } else {
                    colors = colorsAdapter.fromJson(reader, customScalarAdapters);
                }
                list = (List) colors;
            } else {
                return new ProductDto.CaptionSetting(str, list);
            }
        }
    }
}
