/*
 * Reads and writes an AdditionalFeesDTO as a JSON object with an integer "fee" and an optional
 * string "parameter". read keeps matching names against RESPONSE_NAMES until selectName gives an
 * index other than 0 or 1, and it then requires that a fee was read. write emits the fee and then
 * the parameter.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class FeeParameterAdapter2 implements JsonAdapter<AdditionalFeesDTO> {
    /**
     * selectName returns positions in this list, so 0 means fee and 1 means parameter, and the
     * branches in read depend on that order.
     */
    public static final List<String> RESPONSE_NAMES = Lists.listOf(new String[]{"fee", "parameter"});

    public static AdditionalFeesDTO read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        // checked exceptions from the adapters are passed on without being declared
        try {
            Integer num = null;
            String str = null;
            while (true) {
                int index = reader.selectName(RESPONSE_NAMES);
                if (index == 0) {
                    num = (Integer) JsonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
                } else if (index != 1) {
                    if (num != null) {
                        return new AdditionalFeesDTO(num, str);
                    }
                    // A missing fee goes to JsonErrors.missingField and no DTO is returned.
                    JsonErrors.missingField(reader, "fee");
                    throw null;
                } else {
                    str = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                }
            }
        } catch (Throwable e) {
            // The original throwable comes back unchanged, so callers see an IOException from the
            // reader itself rather than a wrapper.
            throw sneakyThrow(e);
        }
    }

    public static void write(ResponseWriter writer, CustomScalarAdapters customScalarAdapters, AdditionalFeesDTO value) throws IOException {
        writer.name("fee");
        JsonAdapter intAdapter = JsonAdapters.INT_ADAPTER;
        // The name "parameter" is passed here, and the next line writes only the parameter value.
        GeneratedDispatcher.writeFieldValue(value.fee, intAdapter, writer, customScalarAdapters, "parameter");
        JsonAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, value.parameter);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable passes through without being
        // declared.
        throw (T) thrown;
    }
}
