/*
 * Turns a JSON object with a single "code" field into a CheckoutInterval2.Inactive and writes one
 * back. Both directions pass the field value through e7.a_4, so reading and writing use the same
 * conversion.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class CodeJsonAdapter implements x6 {

    public static final CodeJsonAdapter INSTANCE = new CodeJsonAdapter();
    public static final List<String> RESPONSE_NAMES = pl1.c("code");

    @Override
    public final Object i(JsonReader jsonReader, ba2 customScalarAdapters) {
        try {
            jsonReader.getClass();
            customScalarAdapters.getClass();
            String str = null;
            // selectName returns 0 only for "code", the sole entry in RESPONSE_NAMES, so the loop
            // stops at the first other name. If "code" appears twice, the later value overwrites
            // the earlier one.
            while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
                str = (String) e7.a_4.i(jsonReader, customScalarAdapters);
            }
            // A missing field, or one whose value came back null, ends here and no Inactive is
            // built.
            if (str == null) {
                z87.D(jsonReader, "code");
                throw null;
            }
            return new CheckoutInterval2.Inactive(str);
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves this method unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void g(qd5 jsonWriter, ba2 customScalarAdapters, Object obj) throws IOException {
        CheckoutInterval2.Inactive inactive = (CheckoutInterval2.Inactive) obj;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        inactive.getClass();
        // The name must be written before the value so the writer pairs them.
        jsonWriter.p0("code");
        e7.a_4.g(jsonWriter, customScalarAdapters, inactive.code);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
