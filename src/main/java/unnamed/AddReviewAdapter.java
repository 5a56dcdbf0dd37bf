/*
 * Parses and writes the data object of the add-review mutation response, which has a single field,
 * "addReview". fromJson reads matching field names and builds an AddReviewData. toJson writes the
 * field name and then either JSON null or the nested object. The nested value always goes through
 * AddReviewResultAdapter wrapped in a BufferingJsonAdapter.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class AddReviewAdapter implements JsonAdapter {
    /**
     * Shared stateless instance, since the adapter keeps no fields of its own.
     */
    public static final AddReviewAdapter INSTANCE = new AddReviewAdapter();
    /**
     * Name list for selectName, where index 0 means "addReview".
     */
    public static final List<String> RESPONSE_NAMES = ListBuilders.listOf("addReview");

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        // Stays null when the field is absent or holds JSON null.
        AddReviewMutation.AddReviewResult addReviewResult = null;
        // Any result other than 0 ends the loop. If "addReview" appears twice, the later value
        // replaces the earlier one.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            JsonAdapter anyAdapter = JsonAdapters.ANY_ADAPTER;
            BufferingJsonAdapter adapter = new BufferingJsonAdapter<>(AddReviewResultAdapter.INSTANCE, false);
            Object value;
            // A JSON null is consumed here with skipValue, so the nested adapter only ever sees an
            // object token.
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue();
                value = null;
            } else {
                value = adapter.fromJson(reader, customScalarAdapters);
            }
            addReviewResult = (AddReviewMutation.AddReviewResult) value;
        }
        // Built after the loop, so the result holds whatever the last matching field produced.
        return new AddReviewMutation.AddReviewData(addReviewResult);
    }

    @Override
    public void toJson(ResponseJsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        AddReviewMutation.AddReviewData data = (AddReviewMutation.AddReviewData) value;
        writer.getClass();
        customScalarAdapters.getClass();
        // Throws NullPointerException on a null data object before anything is written.
        data.getClass();
        writer.name("addReview");
        JsonAdapter anyAdapter = JsonAdapters.ANY_ADAPTER;
        BufferingJsonAdapter adapter = new BufferingJsonAdapter<>(AddReviewResultAdapter.INSTANCE, false);
        AddReviewMutation.AddReviewResult addReview = data.addReview;
        // A null result must still produce a value after the name written above, so it becomes
        // JSON null.
        if (addReview == null) {
            writer.nullValue();
            return;
        }
        adapter.toJson(writer, customScalarAdapters, addReview);
    }
}
