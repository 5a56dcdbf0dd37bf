/*
 * Converts a StartOrderMutation pickup interval, made of two Dates, to and from JSON. toJson
 * writes both ends as ISO-8601 UTC instant strings. fromJson reads "from" and "to" in any order
 * and accepts either strings or epoch-millisecond numbers. It builds the interval once selectName
 * returns an index other than these two.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.time.Instant;
import java.util.Date;
import java.util.List;

public final class DateRangeJsonAdapter implements JsonAdapter {
    public static final DateRangeJsonAdapter instance = new DateRangeJsonAdapter();
    /**
     * The position of each name is the index fromJson branches on: 0 for from and 1 for to.
     */
    public static final List<String> fieldNames = ListUtils.fromArray(new String[]{"from", "to"});

    @Override
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        StartOrderMutation.PickupInterval pickupInterval = (StartOrderMutation.PickupInterval) value;
        writer.name("from");
        // For example, a Date of 0 ms is written as 1970-01-01T00:00:00Z.
        writer.value(Instant.ofEpochMilli(pickupInterval.from.getTime()).toString());
        writer.name("to");
        writer.value(Instant.ofEpochMilli(pickupInterval.to.getTime()).toString());
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        try {
            Date from = null;
            Date to = null;
            while (true) {
                int index = reader.selectName(fieldNames);
                // Any index other than 0 or 1 ends the loop. A name read twice keeps its last
                // value.
                if (index != 0) {
                    if (index != 1) {
                        // Each missing end is reported through JsonErrors.missingField, and the
                        // throw null after that call raises NullPointerException only if the call
                        // returns.
                        if (from == null) {
                            JsonErrors.missingField(reader, "from");
                            throw null;
                        }
                        if (to == null) {
                            JsonErrors.missingField(reader, "to");
                            throw null;
                        }
                        return new StartOrderMutation.PickupInterval(from, to);
                    }
                    to = readDate(reader);
                    continue;
                }
                // Read as an ISO-8601 string, or as a count of epoch milliseconds.
                from = readDate(reader);
            }
        } catch (Throwable throwable) {
            // A checked IOException from the reader propagates unchanged, even though fromJson
            // declares no exceptions.
            throw sneakyThrow(throwable);
        }
    }

    // Reads an ISO-8601 string as written by toJson, or a number of epoch milliseconds.
    private static Date readDate(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.STRING) {
            return Date.from(Instant.parse(reader.nextString()));
        }
        return new Date(JsonReaderUtils.readLong(reader));
    }

    // Rethrows checked exceptions from the reader without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
