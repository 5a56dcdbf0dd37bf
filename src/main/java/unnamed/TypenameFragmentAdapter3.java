/*
 * Converts BasketOrderDraftDTO.AlternativeIntervalTotal to and from GraphQL JSON through the
 * shared INSTANCE. Writing emits __typename and then the price-change fields into the same object.
 * Reading consumes __typename first, lets PriceAdapter read the price change, and builds the value
 * only when a typename was found.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class TypenameFragmentAdapter3 implements JsonAdapter2 {
    public static final TypenameFragmentAdapter3 INSTANCE = new TypenameFragmentAdapter3();
    /**
     * The only key matched while reading; selectName returns 0 for __typename, and the loop stops
     * on any other key.
     */
    public static final List<String> ROOT_KEYS = ListFactory2.listOf("__typename");

    @Override
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        BasketOrderDraftDTO.AlternativeIntervalTotal alternativeIntervalTotal = (BasketOrderDraftDTO.AlternativeIntervalTotal) value;
        writer.getClass();
        customScalarAdapters.getClass();
        alternativeIntervalTotal.getClass();
        writer.name("__typename");
        JsonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, alternativeIntervalTotal.typename);
        List<String> list = PriceAdapter.FIELD_NAMES;
        // No nested name precedes the price fields, so they sit beside __typename in one flat
        // object.
        PriceAdapter.writePrice(writer, customScalarAdapters, alternativeIntervalTotal.metroBasketPriceChangeDTO);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        try {
            reader.getClass();
            customScalarAdapters.getClass();
            String str = null;
            // A repeated __typename keeps the last value read.
            while (reader.selectName(ROOT_KEYS) == 0) {
                str = (String) JsonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
            }
            reader.h();
            BasketPriceChange basketPriceChange = PriceAdapter.readPrice(reader, customScalarAdapters);
            // A missing __typename is reported through JsonErrors.missingField rather than
            // building a value with a null typename.
            if (str != null) {
                return new BasketOrderDraftDTO.AlternativeIntervalTotal(str, basketPriceChange);
            }
            JsonErrors.missingField(reader, "__typename");
            throw null;
        } catch (Throwable th) {
            // Any throwable, checked IOException included, propagates unchanged and unwrapped.
            throw rethrow(th);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site and the erased cast does nothing at
     * runtime, so checked throwables leave fromJson, which declares none.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
