/*
 * Converts the basket address order draft between JSON and its model object. Reading loops over
 * the object's keys and fills the typename, a nullable error list and nullable totals from the
 * three known keys. At the first other result from selectName, it reads two fragment parts from
 * the same object, the short draft products and then the selected address, and builds the draft,
 * which requires a typename. Writing emits the three named fields in the same order, writes JSON
 * null for absent errors or totals, then lets the two fragment adapters add their fields to the
 * same object.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ErrorsTotalsAdapter implements JsonAdapter2 {
    /**
     * Shared stateless instance; the adapters used by both directions are built inside each call.
     */
    public static final ErrorsTotalsAdapter INSTANCE = new ErrorsTotalsAdapter();
    /**
     * Order matters: selectName returns the position in this list, so 0 is __typename, 1 is errors
     * and 2 is totals.
     */
    public static final List<String> RESPONSE_KEYS = ListUtils.listOf(new String[]{"__typename", "errors", "totals"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters scalarAdapters) {
        try {
            String typename = null;
            List errors = null;
            BasketAddressOperation.BasketAddressTotals totals = null;
            while (true) {
                // For {"__typename":"X","totals":null}, the loop sees 0 then 2. The next call
                // gives a result outside 0 to 2, which sends control to the fragment reads.
                int index = reader.selectName(RESPONSE_KEYS);
                switch (index) {
                    case 0:
                        typename = (String) JsonAdapters.STRING_ADAPTER.fromJson(reader, scalarAdapters);
                        break;
                    case 1:
                        // Each list element may itself be null; non-null elements go through the
                        // buffering wrapper around the error adapter.
                        ListAdapter errorsAdapter = new ListAdapter(new NullableAdapter2<>(new BufferingJsonAdapter<>(BasketAddressErrorAdapter.INSTANCE, true)));
                        // A JSON null for the whole list is consumed here and kept as null instead
                        // of being handed to the list adapter.
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            errors = null;
                        } else {
                            errors = (List) errorsAdapter.fromJson(reader, scalarAdapters);
                        }
                        break;
                    case 2:
                        // Totals are optional in the same way as errors: a JSON null yields a null
                        // field.
                        BufferingJsonAdapter totalsAdapter = new BufferingJsonAdapter<>(BasketAddressTotalsAdapter.INSTANCE, true);
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            totals = null;
                        } else {
                            totals = (BasketAddressOperation.BasketAddressTotals) totalsAdapter.fromJson(reader, scalarAdapters);
                        }
                        break;
                    default:
                        // The fragments are read again from the start of the object.
                        reader.h();
                        ShortOrderDraftProductsDTO products = CartAdapterHelper.fromJson(reader, scalarAdapters);
                        reader.h();
                        SelectedAddressInfo address = BasketOrderAdapter.fromJson(reader, scalarAdapters);
                        // The typename is the only field checked. If missingField returns, throw
                        // null raises a NullPointerException, so the draft is never built without
                        // a typename.
                        if (typename == null) {
                            ApolloAssertions.missingField(reader, "__typename");
                            throw null;
                        }
                        // Errors and totals stay null when their keys were absent or null.
                        return new BasketAddressOperation.BasketAddressOrderDraft(typename, errors, totals, products, address);
                }
            }
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves the method unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters scalarAdapters, Object value) throws IOException {
        // The cast throws ClassCastException for any value that is not an order draft.
        BasketAddressOperation.BasketAddressOrderDraft orderDraft = (BasketAddressOperation.BasketAddressOrderDraft) value;
        writer.name("__typename");
        JsonAdapters.STRING_ADAPTER.toJson(writer, scalarAdapters, orderDraft.typename);
        writer.name("errors");
        ListAdapter errorsAdapter = new ListAdapter(new NullableAdapter2<>(new BufferingJsonAdapter<>(BasketAddressErrorAdapter.INSTANCE, true)));
        List<BasketAddressOperation.BasketAddressError> errors = orderDraft.errors;
        // A null list is written as JSON null, matching how fromJson reads it back as null.
        if (errors == null) {
            writer.nullValue();
        } else {
            errorsAdapter.toJson(writer, scalarAdapters, errors);
        }
        writer.name("totals");
        BufferingJsonAdapter totalsAdapter = new BufferingJsonAdapter<>(BasketAddressTotalsAdapter.INSTANCE, true);
        BasketAddressOperation.BasketAddressTotals totals = orderDraft.totals;
        if (totals == null) {
            writer.nullValue();
        } else {
            totalsAdapter.toJson(writer, scalarAdapters, totals);
        }
        // No names are written before the fragments, so their fields go directly into the same
        // object after totals.
        CartAdapterHelper.toJson(writer, scalarAdapters, orderDraft.shortOrderDraftProductsDTO);
        BasketOrderAdapter.toJson(writer, scalarAdapters, orderDraft.selectedAddressInfoDTO);
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as-is. The
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
