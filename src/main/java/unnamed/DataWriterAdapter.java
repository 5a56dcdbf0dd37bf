/*
 * Reads and writes PreviouslyBoughtProductsQuery.Actions as JSON: a __typename string plus the
 * fields handled by ActionsAdapter. fromJson first collects __typename, then calls reader.h() and
 * hands the reader to ActionsAdapter for the fragment fields. toJson writes the name and its value
 * first, then lets ActionsAdapter write the fragment fields into the same object.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class DataWriterAdapter implements JsonAdapter2 {
    public static final DataWriterAdapter INSTANCE = new DataWriterAdapter();
    public static final List<String> TYPENAME_FIELDS = ListFactory2.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        try {
            String str = null;
            // The loop continues while the next name is __typename, which is index 0 of
            // TYPENAME_FIELDS. If the name occurs more than once, the last value read wins.
            while (reader.selectName(TYPENAME_FIELDS) == 0) {
                str = (String) JsonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
            }
            reader.h();
            ActionsFragmentState actionsFragmentState = ActionsAdapter.fromJson(reader, customScalarAdapters);
            // A missing __typename is reported through JsonErrors.missingField; the throw null
            // after it is reached only if that call returns.
            if (str == null) {
                JsonErrors.missingField(reader, "__typename");
                throw null;
            }
            return new PreviouslyBoughtProductsQuery.Actions(str, actionsFragmentState);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        PreviouslyBoughtProductsQuery.Actions value = (PreviouslyBoughtProductsQuery.Actions) obj;
        writer.writeName("__typename");
        // The typename is written before any fragment field, mirroring the order in which fromJson
        // reads.
        JsonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
        List<String> list = ActionsAdapter.RESPONSE_NAMES;
        ActionsAdapter.toJson(writer, customScalarAdapters, value.actionsFragment);
    }

    // Rethrows checked exceptions of the reader without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
