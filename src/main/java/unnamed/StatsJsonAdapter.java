/*
 * Converts Rating objects to and from JSON. The avg field holds a nullable double, and the values
 * field holds a nullable list whose possibly-null elements are handled by CountRatingAdapter.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class StatsJsonAdapter implements JsonAdapter {

    public static final StatsJsonAdapter INSTANCE;
    /**
     * Order matters: fromJson treats index 0 from selectName as avg and index 1 as values.
     */
    public static final List<String> FIELD_NAMES;

    static {
        StatsJsonAdapter statsJsonAdapter = new StatsJsonAdapter();
        INSTANCE = statsJsonAdapter;
        FIELD_NAMES = ListUtils.listOf(new String[]{"avg", "values"});
    }

    @Override
    public final void toJson(JsonWriter3 jsonWriter, ba2 customScalarAdapters, Object obj) throws IOException {
        Rating rating = (Rating) obj;
        jsonWriter.name("avg");
        JsonAdapters.NULLABLE_DOUBLE.toJson(jsonWriter, customScalarAdapters, rating.avg);
        jsonWriter.name("values");
        ListAdapter2 valuesAdapter = new ListAdapter2(new NullableAdapter2(new BufferingJsonAdapter(CountRatingAdapter.INSTANCE, false)));
        List values = rating.values;
        // A null list is written as JSON null, so the list adapter only sees non-null lists.
        if (values == null) {
            jsonWriter.nullValue();
            return;
        }
        valuesAdapter.toJson(jsonWriter, customScalarAdapters, values);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, ba2 customScalarAdapters) throws IOException {
        Double d = null;
        List list = null;
        // Reads fields until selectName returns neither 0 nor 1, then builds the Rating from what
        // was read. Absent fields stay null, so {"avg": 4.5} gives avg 4.5 and null values.
        while (true) {
            int fieldIndex = jsonReader.selectName(FIELD_NAMES);
            if (fieldIndex == 0) {
                d = (Double) JsonAdapters.NULLABLE_DOUBLE.fromJson(jsonReader, customScalarAdapters);
            } else {
                if (fieldIndex != 1) {
                    return new Rating(d, list);
                }
                ListAdapter2 valuesAdapter = new ListAdapter2(new NullableAdapter2(new BufferingJsonAdapter(CountRatingAdapter.INSTANCE, false)));
                Object value;
                // A JSON null for values is consumed and stored as null without calling the list
                // adapter.
                if (jsonReader.peek() == JsonReader.Token.NULL) {
                    jsonReader.skipValue();
                    value = null;
                } else {
                    value = valuesAdapter.fromJson(jsonReader, customScalarAdapters);
                }
                list = (List) value;
            }
        }
    }
}
