/*
 * Writes an ArticleReviewInput as the fields of a JSON object through the shared instance. The
 * article and rating keys are written on every call. The review, is_test and attachments keys are
 * written only when their Maybe2 is Present, so an Absent field is left out of the output
 * entirely. Reading is refused, because fromJson always throws.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;

public final class ArticleAdapter implements JsonAdapter2 {
    public static final ArticleAdapter instance = new ArticleAdapter();

    @Override // unnamed.JsonAdapter2
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        JsonWriter3 jsonWriter3 = writer;
        CustomScalarAdapters customScalarAdapters2 = customScalarAdapters;
        ArticleReviewInput input = (ArticleReviewInput) value;
        // These getClass calls serve only to raise a NullPointerException on a null argument
        // before anything is written.
        jsonWriter3.getClass();
        customScalarAdapters2.getClass();
        input.getClass();
        jsonWriter3.name("article");
        JsonAdapters.INT_ADAPTER.toJson(jsonWriter3, customScalarAdapters2, Integer.valueOf(input.articleId));
        Maybe2<String> review = input.review;
        if (review instanceof Maybe2.Present) {
            jsonWriter3.name("review");
            JsonAdapters.nullable(JsonAdapters.NULLABLE_STRING).toJson(jsonWriter3, customScalarAdapters2, (Maybe2.Present) review);
        }
        jsonWriter3.name("rating");
        JsonAdapters.INT_ADAPTER.toJson(jsonWriter3, customScalarAdapters2, Integer.valueOf(input.rating));
        Maybe2<Boolean> isTest = input.isTest;
        if (isTest instanceof Maybe2.Present) {
            jsonWriter3.name("is_test");
            JsonAdapters.nullable(JsonAdapters.NULLABLE_BOOLEAN).toJson(jsonWriter3, customScalarAdapters2, (Maybe2.Present) isTest);
        }
        Maybe2 attachments = input.attachments;
        if (attachments instanceof Maybe2.Present) {
            jsonWriter3.name("attachments");
            JsonAdapter2 uploadAdapter = JsonAdapters.FILE_UPLOAD_ADAPTER;
            JsonAdapter2 listAdapter = new JsonListAdapter(uploadAdapter);
            Object attachmentList = ((Maybe2.Present) attachments).value;
            // A Present holding null writes an explicit JSON null, which differs from Absent,
            // where the attachments key is not written at all; a non-null value goes through a
            // list adapter wrapping the file-upload adapter.
            if (attachmentList == null) {
                jsonWriter3.nullValue();
            } else {
                listAdapter.toJson(jsonWriter3, customScalarAdapters2, attachmentList);
            }
        }
    }

    @Override // unnamed.JsonAdapter2
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        JsonReader jsonReader = reader;
        CustomScalarAdapters customScalarAdapters2 = customScalarAdapters;
        jsonReader.getClass();
        customScalarAdapters2.getClass();
        // The adapter cannot build an ArticleReviewInput from JSON, so any call that gets past the
        // null checks fails here.
        throw new IllegalStateException("Input type used in output position");
    }
}
