/*
 * An Apollo JSON adapter for UpdateProductsCountMutation.SaveOrderDraft. The object holds
 * __typename, a nullable list of nullable errors and nullable totals, plus the
 * ShortOrderDraftProductsDTO fields, which sit at the same object level and are handled by
 * ShortOrderDraftProductsDTOAdapter. Writing emits the three own fields, then lets the fragment
 * adapter write its fields into the same object. Reading loops over the own names with selectName,
 * then calls h() on the reader before the fragment adapter reads the rest. A missing __typename is
 * reported through JsonErrors.missingField.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class CheckoutResultAdapter implements JsonAdapter2 {
    public static final CheckoutResultAdapter INSTANCE = new CheckoutResultAdapter();
    /**
     * The order matters because selectName returns an index into this list, so 0, 1 and 2 pick the
     * typename, errors and totals branches in fromJson.
     */
    public static final List<String> RESPONSE_NAMES = ListUtils.listOf(new String[]{"__typename", "errors", "totals"});

    @Override
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object o) throws IOException {
        UpdateProductsCountMutation.SaveOrderDraft value = (UpdateProductsCountMutation.SaveOrderDraft) o;
        writer.name("__typename");
        JsonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typeName);
        writer.name("errors");
        // Each error element is wrapped as nullable, then buffered through
        // TypenamedResponseAdapter. A null list is written as JSON null rather than passed to this
        // adapter.
        ListAdapter errorsAdapter = new ListAdapter(new NullableAdapter2<>(new BufferingJsonAdapter<>(TypenamedResponseAdapter.INSTANCE, true)));
        List<UpdateProductsCountMutation.Error> errors = value.errors;
        if (errors == null) {
            writer.nullValue();
        } else {
            errorsAdapter.toJson(writer, customScalarAdapters, errors);
        }
        writer.name("totals");
        BufferingJsonAdapter totalsAdapter = new BufferingJsonAdapter<>(UpdateProductsCountTotalsAdapter.INSTANCE, true);
        UpdateProductsCountMutation.Totals2 totals = value.totals;
        if (totals == null) {
            writer.nullValue();
        } else {
            totalsAdapter.toJson(writer, customScalarAdapters, totals);
        }
        List<String> productsResponseNames = ShortOrderDraftProductsDTOAdapter.RESPONSE_NAMES;
        // The fragment's fields follow totals directly in the same object, with no enclosing name
        // of their own.
        ShortOrderDraftProductsDTOAdapter.toJson(writer, customScalarAdapters, value.shortOrderDraftProductsDTO);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        try {
            String str = null;
            List list = null;
            UpdateProductsCountMutation.Totals2 totals2 = null;
            while (true) {
                // A repeated name overwrites the value read earlier for it.
                int index = jsonReader.selectName(RESPONSE_NAMES);
                if (index == 0) {
                    str = (String) JsonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                } else if (index == 1) {
                    JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
                    ListAdapter errorsAdapter = new ListAdapter(new NullableAdapter2<>(new BufferingJsonAdapter<>(TypenamedResponseAdapter.INSTANCE, true)));
                    Object errors;
                    // An explicit JSON null is skipped and kept as null, so the list adapter only
                    // ever sees an actual array.
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        jsonReader.skipValue();
                        errors = null;
                    } else {
                        errors = errorsAdapter.fromJson(jsonReader, customScalarAdapters);
                    }
                    list = (List) errors;
                } else if (index != 2) {
                    break;
                } else {
                    JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
                    BufferingJsonAdapter totalsAdapter = new BufferingJsonAdapter<>(UpdateProductsCountTotalsAdapter.INSTANCE, true);
                    Object totals;
                    // The totals branch treats JSON null the same way as errors: the value is
                    // skipped and stored as null.
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        jsonReader.skipValue();
                        totals = null;
                    } else {
                        totals = totalsAdapter.fromJson(jsonReader, customScalarAdapters);
                    }
                    totals2 = (UpdateProductsCountMutation.Totals2) totals;
                }
            }
            // h() is called on the reader before the fragment adapter reads the remaining fields
            // from the same object.
            jsonReader.h();
            ShortOrderDraftProductsDTO shortOrderDraftProducts = ShortOrderDraftProductsDTOAdapter.fromJson(jsonReader, customScalarAdapters);
            // The __typename check runs only after the fragment is read. Errors and totals may
            // stay null, but a missing __typename fails.
            if (str == null) {
                JsonErrors.missingField(jsonReader, "__typename");
                // This is reached only if missingField returns normally, in which case throwing
                // null raises a NullPointerException.
                throw null;
            }
            return new UpdateProductsCountMutation.SaveOrderDraft(str, list, totals2, shortOrderDraftProducts);
        } catch (Throwable thrown) {
            // Any Throwable, a checked IOException included, is rethrown unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
