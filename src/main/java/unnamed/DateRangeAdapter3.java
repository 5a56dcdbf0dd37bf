/*
 * Converts an interval between JSON and GetActiveOrderInfoQuery.Interval for Apollo. toJson writes
 * from and to as ISO-8601 strings built from each Date's epoch milliseconds. fromJson reads the
 * two names in any order and fails through FieldAssertions.missingField when either is absent.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.time.Instant;
import java.util.Date;
import java.util.List;

public final class DateRangeAdapter3 implements JsonAdapter2 {

    public static final DateRangeAdapter3 INSTANCE = new DateRangeAdapter3();

    /**
     * selectName returns a name's index in this list, so from must stay at 0 and to at 1.
     */
    public static final List<String> FIELD_NAMES = CollectionUtils.listOf(new String[]{"from", "to"});


    @Override
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object _value) throws IOException {


        GetActiveOrderInfoQuery.Interval value= (GetActiveOrderInfoQuery.Interval) _value;

        writer.name("from");
        // Instant.toString always prints UTC with a trailing Z, whatever the device time zone.
        String fromDateString= Instant.ofEpochMilli(value.from.getTime()).toString();
        writer.writeString(fromDateString);

        writer.name("to");
        String toDateString= Instant.ofEpochMilli(value.to.getTime()).toString();
        writer.writeString(toDateString);

    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters){
        try {

            Date from= null;
            Date to= null;

            while (true){
                // Any result other than 0 or 1 ends the reading and checks that both fields were
                // seen; a repeated name simply overwrites the earlier value.
                int pos= reader.selectName(FIELD_NAMES);
                if(pos==0){
                    from= new Date(Extensions.readIsoDateMillis(reader));
                } else if (pos==1) {
                    to= new Date(Extensions.readIsoDateMillis(reader));
                } else{

                   if(from==null){
                       FieldAssertions.missingField(reader,"from");
                       // If missingField returns, throw null raises a NullPointerException.
                       throw null;
                   }

                    if(to==null){
                        FieldAssertions.missingField(reader,"to");
                        throw null;
                    }

                    return new GetActiveOrderInfoQuery.Interval(from,to);

                }
            }
        } catch (Throwable thrown) {
            // fromJson declares no checked exceptions, so whatever the reader or the checks throw
            // is rethrown unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any exception, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
