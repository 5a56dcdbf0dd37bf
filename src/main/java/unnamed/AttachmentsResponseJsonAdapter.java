/*
 * Converts a GetReviewsQuery.Attachments value to and from JSON objects with the fields
 * "attachments" and "total". g writes the attachments list, or a JSON null when the list is null,
 * and then total. i reads fields by name in any order until selectName gives something other than
 * 0 or 1, and then builds the value from what it collected. The static block creates the single
 * shared instance and the name list that i matches against.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class AttachmentsResponseJsonAdapter implements x6 {
    public static final AttachmentsResponseJsonAdapter INSTANCE;
    public static final List<String> RESPONSE_NAMES;

    @Override
    public void g(qd5 writer, ba2 customScalarAdapters, Object value) throws IOException {
        GetReviewsQuery.Attachments attachments = (GetReviewsQuery.Attachments) value;
        writer.getClass();
        customScalarAdapters.getClass();
        attachments.getClass();
        writer.p0("attachments");
        AttachmentJsonAdapter attachmentAdapter = AttachmentJsonAdapter.INSTANCE;
        x6 stringAdapter = e7.a_4;
        // Each list element goes through AttachmentJsonAdapter, wrapped in three layers; the outer
        // adapter takes the whole list.
        zt5 listAdapter = new zt5(new u07<>(new k17<>(attachmentAdapter, false)));
        List<GetReviewsQuery.Attachment> list = attachments.attachments;
        // A null list is written as a JSON null and never reaches the list adapter.
        if (list == null) {
            writer.j1();
        } else {
            listAdapter.g(writer, customScalarAdapters, list);
        }
        writer.p0("total");
        e7.j.g(writer, customScalarAdapters, attachments.total);
    }

    @Override
    public Object i(JsonReader reader, ba2 customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        List attachments = null;
        Integer total = null;

        while (true) {
            // selectName gives the position of the next field name in RESPONSE_NAMES, so 0 means
            // attachments and 1 means total.
            int selected = reader.selectName(RESPONSE_NAMES);
            if (selected == 0) {
                AttachmentJsonAdapter attachmentAdapter = AttachmentJsonAdapter.INSTANCE;
                x6 stringAdapter = e7.a_4;
                zt5 listAdapter = new zt5(new u07<>(new k17<>(attachmentAdapter, false)));
                // A JSON null stands for a missing list.
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue();
                    attachments = null;
                } else {
                    attachments = (List) listAdapter.i(reader, customScalarAdapters);
                }
            } else {
                if (selected != 1) {
                    // Any other result stops reading; a field never seen stays null in the
                    // returned value.
                    return new GetReviewsQuery.Attachments(attachments, total);
                }

                // If a field appears twice, the later value overwrites the earlier one.
                total = (Integer) e7.j.i(reader, customScalarAdapters);
            }
        }
    }

    static {
        AttachmentsResponseJsonAdapter instance = new AttachmentsResponseJsonAdapter();
        INSTANCE = instance;
        // The order of this list defines the indices that i switches on, so reordering it would
        // swap the two fields.
        RESPONSE_NAMES = ql1.h(new String[]{"attachments", "total"});
    }
}
