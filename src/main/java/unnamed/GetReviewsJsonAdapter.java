/*
 * Converts the GetReviews object of GetReviewsQuery to and from JSON with Apollo's JsonReader and
 * the project's writer and adapters. toJson writes seven named fields in a fixed order. fromJson
 * reads them in any order by matching names against fieldNames, whose positions must stay aligned
 * with fromJson's case numbers. Object fields and the review list write null directly when absent
 * and read a JSON null by skipping it, while integer and boolean fields go through nullable scalar
 * adapters.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class GetReviewsJsonAdapter implements JsonAdapter2 {
    public static final GetReviewsJsonAdapter INSTANCE = new GetReviewsJsonAdapter();
    /**
     * The list order defines the indices that selectName returns, from 0 for attachments to 6 for
     * reviews.
     */
    public static final List<String> fieldNames;

    @Override
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters scalarAdapters, Object value) throws IOException {
        GetReviewsQuery.GetReviews getReviews = (GetReviewsQuery.GetReviews) value;
        // The null checks on writer, adapters and value run before any output, so a null argument
        // throws before a name is written.
        writer.getClass();
        scalarAdapters.getClass();
        getReviews.getClass();
        writer.name("attachments");
        AttachmentsResponseJsonAdapter attachmentsAdapter = AttachmentsResponseJsonAdapter.INSTANCE;
        JsonAdapter2 defaultAdapter = JsonAdapters.DEFAULT_ADAPTER;
        // The wrapper is built fresh on each call; the null branch below writes null itself, so
        // the wrapper only sees a present value.
        NullableAdapter2 nullableAdapter = new NullableAdapter2<>(attachmentsAdapter, false);
        GetReviewsQuery.Attachments attachments = getReviews.attachments;
        if (attachments == null) {
            writer.nullValue();
        } else {
            nullableAdapter.toJson(writer, scalarAdapters, attachments);
        }
        writer.name("rating");
        NullableAdapter2 nullableAdapter2 = new NullableAdapter2<>(StatsJsonAdapter.INSTANCE, false);
        GetReviewsQuery.Rating rating = getReviews.rating;
        if (rating == null) {
            writer.nullValue();
        } else {
            nullableAdapter2.toJson(writer, scalarAdapters, rating);
        }
        writer.name("total");
        JsonAdapters.NULLABLE_INT.toJson(writer, scalarAdapters, getReviews.total);
        writer.name("totalReviews");
        JsonAdapters.NULLABLE_INT.toJson(writer, scalarAdapters, getReviews.totalReviews);
        writer.name("totalFilteredReviews");
        JsonAdapters.NULLABLE_INT.toJson(writer, scalarAdapters, getReviews.totalFilteredReviews);
        writer.name("reviewPossible");
        JsonAdapters.NULLABLE_BOOLEAN.toJson(writer, scalarAdapters, getReviews.reviewPossible);
        writer.name("reviews");
        NullableAdapter2 reviewAdapter = new NullableAdapter2<>(ReviewJsonAdapter.INSTANCE, false);
        // Each list element goes through a nullable adapter, so individual reviews may be null as
        // well as the whole list.
        NullableValueAdapter nullableReviewAdapter = new NullableValueAdapter<>(reviewAdapter);
        ListJsonAdapter nullableList = new ListJsonAdapter(nullableReviewAdapter);
        List<GetReviewsQuery.Review> reviews = getReviews.reviews;
        if (reviews == null) {
            writer.nullValue();
            // Returning early works only because reviews is written last; a field added after it
            // would need this branch to fall through instead.
            return;
        }
        nullableList.toJson(writer, scalarAdapters, reviews);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters scalarAdapters) throws IOException {
        // Every field starts as null, so a key that is absent from the JSON yields null in the
        // result.
        GetReviewsQuery.Attachments attachments = null;
        reader.getClass();
        scalarAdapters.getClass();
        GetReviewsQuery.Rating rating = null;
        Integer total = null;
        Integer totalReviews = null;
        List reviews = null;
        Integer totalFilteredReviews = null;
        Boolean reviewPossible = null;

        while (true) {
            // Any result outside 0 to 6 ends the loop and builds the object from the values read
            // so far.
            switch (reader.selectName(fieldNames)) {
                case 0:
                    JsonAdapter2 defaultAdapter = JsonAdapters.DEFAULT_ADAPTER;
                    NullableAdapter2 nullableAdapter = new NullableAdapter2<>(AttachmentsResponseJsonAdapter.INSTANCE, false);
                    // A JSON null is consumed with skipValue and stored as null, so the object
                    // adapter never sees a null token.
                    if (reader.peek() != JsonReader.Token.NULL) {
                        attachments = (GetReviewsQuery.Attachments) nullableAdapter.fromJson(reader, scalarAdapters);
                    } else {
                        reader.skipValue();
                        attachments = null;
                    }
                    continue;
                case 1:
                    JsonAdapter2 defaultAdapter2 = JsonAdapters.DEFAULT_ADAPTER;
                    NullableAdapter2 nullableAdapter2 = new NullableAdapter2<>(StatsJsonAdapter.INSTANCE, false);
                    if (reader.peek() != JsonReader.Token.NULL) {
                        rating = (GetReviewsQuery.Rating) nullableAdapter2.fromJson(reader, scalarAdapters);
                    } else {
                        reader.skipValue();
                        rating = null;
                    }
                    continue;
                case 2:
                    // A key that appears twice overwrites the earlier value, here and for every
                    // other field.
                    total = JsonAdapters.NULLABLE_INT.fromJson(reader, scalarAdapters);
                    continue;
                case 3:
                    totalReviews = JsonAdapters.NULLABLE_INT.fromJson(reader, scalarAdapters);
                    continue;
                case 4:
                    totalFilteredReviews = JsonAdapters.NULLABLE_INT.fromJson(reader, scalarAdapters);
                    continue;
                case 5:
                    reviewPossible = JsonAdapters.NULLABLE_BOOLEAN.fromJson(reader, scalarAdapters);
                    continue;
                case 6:
                    JsonAdapter2 defaultAdapter3 = JsonAdapters.DEFAULT_ADAPTER;
                    NullableAdapter2 reviewAdapter = new NullableAdapter2<>(ReviewJsonAdapter.INSTANCE, false);
                    NullableValueAdapter nullableReviewAdapter = new NullableValueAdapter<>(reviewAdapter);
                    ListJsonAdapter nullableList = new ListJsonAdapter(nullableReviewAdapter);
                    if (reader.peek() != JsonReader.Token.NULL) {
                        // The list adapter reads each element through the nullable review adapter,
                        // so null entries stay in the list.
                        reviews = (List) nullableList.fromJson(reader, scalarAdapters);
                    } else {
                        reader.skipValue();
                        reviews = null;
                    }
                    continue;
                default:
                    // Constructor arguments follow the fieldNames order.
                    return new GetReviewsQuery.GetReviews(attachments, rating, total, totalReviews, totalFilteredReviews, reviewPossible, reviews);
            }
        }
    }

    static {
        fieldNames = ListUtils.listOf(new String[]{"attachments", "rating", "total", "totalReviews", "totalFilteredReviews", "reviewPossible", "reviews"});
    }
}
