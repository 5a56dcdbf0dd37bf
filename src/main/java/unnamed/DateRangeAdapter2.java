/*
 * Apollo JSON adapter for DeliveryInterval objects with required from and to fields. fromJson
 * reads each field through ParameterJsonAdapter.readIsoDateMillis into a Date and fails if either
 * field is absent. toJson writes both fields back as ISO-8601 instant strings.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.time.Instant;
import java.util.Date;
import java.util.List;

public final class DateRangeAdapter2 implements JsonAdapter2 {

    /**
     * Shared stateless instance. The order of RESPONSE_NAMES fixes which index selectName returns
     * for each field.
     */
    public static final DateRangeAdapter2 INSTANCE = new DateRangeAdapter2();
    public static final List<String> RESPONSE_NAMES = ListUtils.listOf(new String[]{"from", "to"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        Date date = null;
        Date date2 = null;
        while (true) {
            // Index 0 reads from and index 1 reads to, while any other result ends the object. A
            // repeated field overwrites its earlier value.
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                date = new Date(ParameterJsonAdapter.readIsoDateMillis(reader));
            } else if (index != 1) {
                break;
            } else {
                date2 = new Date(ParameterJsonAdapter.readIsoDateMillis(reader));
            }
        }
        // from is checked first, so when both fields are missing the error names from.
        if (date == null) {
            JsonErrors.missingField(reader, "from");
            throw null;
        }
        if (date2 != null) {
            return new GetOnlineOrderDetailsQuery.DeliveryInterval(date, date2);
        }
        JsonErrors.missingField(reader, "to");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        GetOnlineOrderDetailsQuery.DeliveryInterval deliveryInterval = (GetOnlineOrderDetailsQuery.DeliveryInterval) obj;
        jsonWriter3.getClass();
        customScalarAdapters.getClass();
        deliveryInterval.getClass();
        jsonWriter3.name("from");
        // Instant.toString gives UTC ISO-8601 text and keeps the millisecond part when it is
        // nonzero.
        String string = Instant.ofEpochMilli(deliveryInterval.from.getTime()).toString();
        string.getClass();
        jsonWriter3.writeString(string);
        jsonWriter3.name("to");
        String string2 = Instant.ofEpochMilli(deliveryInterval.to.getTime()).toString();
        string2.getClass();
        jsonWriter3.writeString(string2);
    }
}
