/*
 * Reads and writes the JSON data of CommentOperation. That data is a single nullable string field
 * named comment, and the shared NULLABLE_STRING adapter handles it in both directions.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class CommentAdapter implements JsonAdapter2 {
    public static final CommentAdapter INSTANCE = new CommentAdapter();

    public static final List<String> FIELD_NAMES = ListFactory2.listOf("comment");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalars customScalarAdapters) throws IOException {
        String comment = null;
        // selectName returns the index of the next name in FIELD_NAMES, so only 0 means comment.
        // Any other result ends the loop, and a missing field leaves comment null.
        while (reader.selectName(FIELD_NAMES) == 0) {
            comment = (String) JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
        }
        return new CommentOperation.Data(comment);
    }

    @Override
    public final void toJson(JsonWriter3 jsonWriter3, CustomScalars customScalarAdapters, Object obj) throws IOException {
        CommentOperation.Data data = (CommentOperation.Data) obj;
        jsonWriter3.name("comment");
        JsonAdapters.NULLABLE_STRING.toJson(jsonWriter3, customScalarAdapters, data.comment);
    }
}
