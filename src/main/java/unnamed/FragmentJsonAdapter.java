/*
 * Converts ProductPlacementQuery.Actions to and from JSON, where one object holds __typename next
 * to the fields of an actions fragment. g writes __typename and then has ActionsFragmentAdapter
 * write the fragment into the same object. i reads __typename, calls reader.h(), and then has
 * ActionsFragmentAdapter read the fragment from that same object before building the value.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class FragmentJsonAdapter implements x6 {
    public static final FragmentJsonAdapter INSTANCE;
    public static final List<String> RESPONSE_NAMES;

    @Override
    public void g(qd5 writer, ba2 customScalarAdapters, Object value) throws IOException {
        ProductPlacementQuery.Actions actions = (ProductPlacementQuery.Actions) value;
        writer.getClass();
        customScalarAdapters.getClass();
        actions.getClass();
        writer.p0("__typename");
        e7.a_4.g(writer, customScalarAdapters, actions.typename);
        List<String> fragmentNames = ActionsFragmentAdapter.RESPONSE_NAMES;
        // No nested object is opened, so the fragment's fields sit beside __typename.
        ActionsFragmentAdapter.toJson(writer, customScalarAdapters, actions.actionsFragment);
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
            ActionsFragment fragment = ActionsFragmentAdapter.fromJson(reader, customScalarAdapters);
            // A value is never built without a __typename; z87.D is called with that field name
            // instead.
            if (typename == null) {
                z87.D(reader, "__typename");
                throw null;
            } else {
                return new ProductPlacementQuery.Actions(typename, fragment);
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
        FragmentJsonAdapter instance = new FragmentJsonAdapter();
        INSTANCE = instance;
        RESPONSE_NAMES = pl1.c("__typename");
    }
}
