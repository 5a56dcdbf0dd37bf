/*
 * Reads and writes a review attachment with two nullable string fields, "type" and "file_path".
 * fromJson never rejects input for absent fields: any field missing from the JSON stays null in
 * the result.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class FileInfoAdapter implements JsonAdapter2 {

    public static final FileInfoAdapter INSTANCE;

    /**
     * selectName returns an index into this list, so 0 means "type" and 1 means "file_path" in
     * fromJson.
     */
    public static final List<String> FIELD_NAMES;

    public FileInfoAdapter() {
    }

    @Override
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        GetReviewsQuery.ReviewAttachment obj = (GetReviewsQuery.ReviewAttachment) value;
        obj.getClass();
        writer.name("type");
        NullableAdapter2<String> adapters = JsonAdapters.NULLABLE_STRING;
        adapters.toJson(writer, customScalarAdapters, obj.type);
        writer.name("file_path");
        adapters.toJson(writer, customScalarAdapters, obj.filePath);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String type = null;
        String filePath = null;
        while (true) {
            NullableAdapter2<String> adapter;
            int index;
            // Any index other than 0 or 1 ends the loop and builds the attachment from what was
            // read, so {"type":"image"} gives a null file path; a repeated field overwrites the
            // earlier value.
            if ((index = reader.selectName(FIELD_NAMES)) != 0) {
                if (index != 1) {
                    return new GetReviewsQuery.ReviewAttachment(type, filePath);
                }

                adapter = JsonAdapters.NULLABLE_STRING;
                filePath = (String) adapter.fromJson(reader, customScalarAdapters);
                continue;
            }

            adapter = JsonAdapters.NULLABLE_STRING;
            type = (String) adapter.fromJson(reader, customScalarAdapters);
        }
    }

    static {
        FileInfoAdapter ehm = new FileInfoAdapter();
        INSTANCE = ehm;
        List<String> list = ListUtils.listOf(new String[]{"type", "file_path"});
        FIELD_NAMES = list;
    }
}
