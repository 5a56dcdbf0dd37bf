/*
 * Converts CheckoutAvailableIntervals.Restrictions to and from JSON, where one object holds
 * __typename next to the fields of an order-limits fragment. g writes __typename and then has
 * OrderLimitsAdapter write restrictionsDTO into the same object. i reads __typename, calls
 * reader.h(), and then has OrderLimitsAdapter read the fragment from that same object before
 * building the value.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ProfileJsonAdapter implements x6 {
    public static final ProfileJsonAdapter INSTANCE;
    public static final List<String> RESPONSE_NAMES;

    @Override
    public void g(qd5 writer, ba2 customScalarAdapters, Object value) throws IOException {
        CheckoutAvailableIntervals.Restrictions restrictions = (CheckoutAvailableIntervals.Restrictions) value;
        writer.getClass();
        customScalarAdapters.getClass();
        restrictions.getClass();
        writer.p0("__typename");
        e7.a_4.g(writer, customScalarAdapters, restrictions.typename);
        List<String> fragmentNames = OrderLimitsAdapter.RESPONSE_NAMES;
        // No nested object is opened, so the fragment's fields sit beside __typename.
        OrderLimitsAdapter.toJson(writer, customScalarAdapters, restrictions.restrictionsDTO);
    }

    @Override
    public Object i(JsonReader reader, ba2 customScalarAdapters) {
        try {
            reader.getClass();
            customScalarAdapters.getClass();
            String typename = null;

            // RESPONSE_NAMES holds only __typename, so the loop runs while selectName returns 0
            // and stops at any other result.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = (String) e7.a_4.i(reader, customScalarAdapters);
            }

            reader.h();
            RestrictionsDTO fragment = OrderLimitsAdapter.fromJson(reader, customScalarAdapters);
            // A value is never built without a __typename; z87.D is called with that field name
            // instead.
            if (typename == null) {
                z87.D(reader, "__typename");
                throw null;
            } else {
                return new CheckoutAvailableIntervals.Restrictions(typename, fragment);
            }
        } catch (Throwable thrown) {
            // i declares no checked exceptions, so rethrow passes on the reader's IOException and
            // any other throwable unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from the reader without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        ProfileJsonAdapter instance = new ProfileJsonAdapter();
        INSTANCE = instance;
        RESPONSE_NAMES = pl1.c("__typename");
    }
}
