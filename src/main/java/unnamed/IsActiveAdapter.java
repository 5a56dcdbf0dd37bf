/*
 * Reads and writes the single isActive field of StopSharingListMutation.SharedList as JSON.
 * Reading loops over field names, keeps the last isActive boolean decoded by e7.e, and builds the
 * object once a name outside RESPONSE_NAMES or the end of the object stops the loop. Writing emits
 * the isActive name and then the boolean through the same e7.e adapter.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class IsActiveAdapter implements x6 {

    public static final IsActiveAdapter INSTANCE = new IsActiveAdapter();

    public static final List<String> RESPONSE_NAMES = pl1.c("isActive");

    @Override
    public final Object i(JsonReader jsonReader, ba2 customScalarAdapters) {
        try {
            Boolean bool = null;
            while (true) {
                // selectName gives 0 for isActive; any other result, including the end of the
                // object, takes the else branch.
                int index = jsonReader.selectName(RESPONSE_NAMES);
                if (index == 0) {
                    bool = (Boolean) e7.e.i(jsonReader, customScalarAdapters);
                } else {
                    // A repeated isActive key just overwrites bool, so the last value read wins.
                    if (bool != null) {
                        return new StopSharingListMutation.SharedList(bool.booleanValue());
                    }
                    // A missing isActive is passed to z87.D; if that call returns, throw null
                    // raises a NullPointerException.
                    z87.D(jsonReader, "isActive");
                    throw null;
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final void g(qd5 jsonWriter, ba2 customScalarAdapters, Object value) throws IOException {
        StopSharingListMutation.SharedList sharedList = (StopSharingListMutation.SharedList) value;
        // These getClass calls null-check each argument, so a null throws NullPointerException
        // before anything is written.
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        sharedList.getClass();
        jsonWriter.p0("isActive");
        e7.e.g(jsonWriter, customScalarAdapters, Boolean.valueOf(sharedList.isActive));
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
