/*
 * Converts a CheckoutTotalDTO.AssemblyPrice2 to and from a JSON object with two integer fields,
 * discount and total. toJson writes both fields through the integer adapter. fromJson matches each
 * name against fieldNames, stores the value by index, and once no field matches it requires both
 * values before building the object. Any throwable raised while reading leaves fromJson through
 * rethrow.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class DiscountTotalsAdapter implements JsonAdapter {
    public static final DiscountTotalsAdapter INSTANCE = new DiscountTotalsAdapter();
    /**
     * selectName returns an index into this list, so its order fixes the switch cases: 0 is
     * discount and 1 is total.
     */
    public static final List<String> fieldNames = ListUtils.listOf(new String[]{"discount", "total"});

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        CheckoutTotalDTO.AssemblyPrice2 price = (CheckoutTotalDTO.AssemblyPrice2) value;
        writer.name("discount");
        GeneratedDispatcher.writeNamed(price.discount, JsonAdapters.INT_ADAPTER, writer, customScalarAdapters, "total");
        JsonAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, price.total);
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        try {
            Integer discount = null;
            Integer total = null;
            while(true) {
                // Any result other than 0 or 1 reaches the default branch, which ends the loop by
                // returning or failing.
                switch (reader.selectName(DiscountTotalsAdapter.fieldNames)) {
                    case 0: {
                        discount = (Integer) JsonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
                        break;
                    }
                    case 1: {
                        total = (Integer) JsonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
                        break;
                    }
                    default: {
                        // Both fields are required, so an absent one is reported by name through
                        // missingField.
                        if(discount == null) {
                            JsonErrors.missingField(reader, "discount");
                            throw null;
                        }

                        if(total == null) {
                            JsonErrors.missingField(reader, "total");
                            throw null;
                        }

                        return new CheckoutTotalDTO.AssemblyPrice2(discount, total);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from the reader without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
