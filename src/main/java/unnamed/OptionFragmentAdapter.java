/*
 * Converts CheckoutOrderStart.Totals2 to and from GraphQL JSON through the shared INSTANCE.
 * Writing emits __typename and then the order price fields into the same object. Reading consumes
 * __typename first, hands the reader to OrderPricesAdapter for the totals, and builds the value
 * only when a typename was found.
 */
package unnamed;

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutOrderStart;
import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class OptionFragmentAdapter implements JsonAdapter2 {
    public static final OptionFragmentAdapter INSTANCE = new OptionFragmentAdapter();
    /**
     * The only key matched while reading, so selectName returns 0 for __typename and the loop
     * stops at the first other key.
     */
    public static final List<String> ROOT_KEYS = ListFactory2.listOf("__typename");

    @Override
    public final void toJson(JsonWriter3 jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        CheckoutOrderStart.Totals2 totals2 = (CheckoutOrderStart.Totals2) obj;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        totals2.getClass();
        jsonWriter.name("__typename");
        JsonAdapters.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, totals2.typename);
        List<String> list = OrderPricesAdapter.FIELD_NAMES;
        // The price fields are written without a nested name, so they sit beside __typename in one
        // flat object.
        OrderPricesAdapter.write(jsonWriter, customScalarAdapters, totals2.totals);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        try {
            jsonReader.getClass();
            customScalarAdapters.getClass();
            String str = null;
            // A repeated __typename keeps the last value read.
            while (jsonReader.selectName(ROOT_KEYS) == 0) {
                str = (String) JsonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
            }
            jsonReader.h();
            OrderStartTotalsDto read = OrderPricesAdapter.read(jsonReader, customScalarAdapters);
            // Without a __typename the error goes through JsonErrors.missingField instead of
            // yielding a value with a null typename.
            if (str != null) {
                return new CheckoutOrderStart.Totals2(str, read);
            }
            JsonErrors.missingField(jsonReader, "__typename");
            throw null;
        } catch (Throwable th) {
            // Rethrows the original throwable, checked IOException included, without wrapping it.
            throw rethrow(th);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site and the erased cast does nothing at
     * runtime, so checked throwables escape fromJson, which declares none.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
