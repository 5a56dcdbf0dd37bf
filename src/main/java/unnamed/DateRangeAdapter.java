/*
 * Converts a pickup interval to and from a JSON object holding from and to dates. toJson writes
 * each Date as an ISO-8601 UTC instant string, and fromJson reads each field back through
 * readDate, so output it wrote can be read again. Both fields must be present when reading.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.time.Instant;
import java.util.Date;
import java.util.List;

public final class DateRangeAdapter implements JsonAdapter2 {
    public static final DateRangeAdapter INSTANCE = new DateRangeAdapter();
    public static final List<String> FIELD_NAMES = ListUtils.listOf(new String[]{"from", "to"});

    @Override
    public final void toJson(JsonWriter3 writer, ba2 customScalarAdapters, Object obj) throws IOException {
        LastCreatedOrderQuery.PickupInterval pickupInterval = (LastCreatedOrderQuery.PickupInterval) obj;
        writer.name("from");
        // Instant.toString gives UTC with a trailing Z, so a Date whose getTime is 0 is written as
        // 1970-01-01T00:00:00Z.
        String from = Instant.ofEpochMilli(pickupInterval.from.getTime()).toString();
        writer.writeString(from);
        writer.name("to");
        String to = Instant.ofEpochMilli(pickupInterval.to.getTime()).toString();
        writer.writeString(to);
    }

    @Override
    public final Object fromJson(JsonReader reader, ba2 customScalarAdapters) {
        try {
            Date date = null;
            Date date2 = null;
            loop0: while (true) {
                while (true) {
                    int iD1 = reader.selectName(FIELD_NAMES);
                    if (iD1 == 0) {
                        date = readDate(reader);
                    } else if (iD1 != 1) {
                        // Any result other than 0 or 1 ends reading; a repeated field keeps its
                        // last value.
                        break loop0;
                    } else {
                        date2 = readDate(reader);
                    }
                }
            }
            // A missing field is reported by name to JsonErrors.missingField, with from checked
            // before to.
            if (date == null) {
                JsonErrors.missingField(reader, "from");
                throw null;
            }
            if (date2 != null) {
                return new LastCreatedOrderQuery.PickupInterval(date, date2);
            }
            JsonErrors.missingField(reader, "to");
            throw null;
        } catch (Throwable th) {
            // The catch does not wrap, so any error from the reader or the date parse leaves this
            // method unchanged.
            throw sneakyThrow(th);
        }
    }

    // Reads an ISO-8601 string as written by toJson, or epoch millis otherwise.
    private static Date readDate(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.STRING) {
            return Date.from(Instant.parse(reader.nextString()));
        }
        return new Date(ParameterJsonAdapter.readEpochMillis(reader));
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
