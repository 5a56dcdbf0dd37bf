/*
 * Apollo JSON adapter for the reviews query's rating value, made of two nullable integers, count
 * and rating, each passed through the nullable-int adapter.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class CountRatingAdapter implements JsonAdapter2 {
    public static final CountRatingAdapter INSTANCE = new CountRatingAdapter();
    public static final List<String> RESPONSE_FIELDS = ListUtils.listOf("count", "rating");

    @Override
    public final void toJson(JsonWriter3 jsonWriter, ba2 customScalarAdapters, Object obj) throws IOException {
        GetReviewsQuery.RatingValue ratingValue = (GetReviewsQuery.RatingValue) obj;
        // These getClass calls throw NullPointerException on a null writer, adapters or value
        // before anything is written.
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        ratingValue.getClass();
        // Both names are always written, and a null value goes out through the nullable adapter.
        jsonWriter.name("count");
        JsonAdapters.NULLABLE_INT.toJson(jsonWriter, customScalarAdapters, ratingValue.count);
        jsonWriter.name("rating");
        JsonAdapters.NULLABLE_INT.toJson(jsonWriter, customScalarAdapters, ratingValue.rating);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, ba2 customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        Integer num = null;
        Integer num2 = null;
        while (true) {
            // Index 0 is count and 1 is rating, following the order of RESPONSE_FIELDS. Any other
            // index ends the read, so absent fields stay null and a repeated field keeps its last
            // value.
            int fieldIndex = jsonReader.selectName(RESPONSE_FIELDS);
            if (fieldIndex == 0) {
                num = (Integer) JsonAdapters.NULLABLE_INT.fromJson(jsonReader, customScalarAdapters);
            } else if (fieldIndex != 1) {
                return new GetReviewsQuery.RatingValue(num, num2);
            } else {
                num2 = (Integer) JsonAdapters.NULLABLE_INT.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }
}
