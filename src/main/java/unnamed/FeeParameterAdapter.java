/*
 * Parses and writes an additional fee entry of an online order details query: a nullable parameter
 * string paired with a required integer fee.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class FeeParameterAdapter implements JsonAdapter2 {

    public static final FeeParameterAdapter INSTANCE = new FeeParameterAdapter();
    /**
     * The key order fixes the indices that fromJson branches on.
     */
    public static final List<String> RESPONSE_KEYS = ListUtils.listOf(new String[]{"parameter", "fee"});

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        try {
            jsonReader.getClass();
            customScalarAdapters.getClass();
            String parameter = null;
            Integer fee = null;
            while (true) {
                // Index 0 is parameter and 1 is fee; any other result ends the object and builds
                // the result.
                int index = jsonReader.selectName(RESPONSE_KEYS);
                if (index != 0) {
                    if (index != 1) {
                        // A missing fee fails the parse, while a missing parameter just stays
                        // null; for {"fee": 50} the result is AdditionalFee2(null, 50).
                        if (fee == null) {
                            JsonErrors.missingField(jsonReader, "fee");
                            throw null;
                        }
                        return new GetOnlineOrderDetailsQuery.AdditionalFee2(parameter, fee);
                    }
                    fee = (Integer) JsonAdapters.INT_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    continue;
                }
                parameter = JsonAdapters.NULLABLE_STRING.fromJson(jsonReader, customScalarAdapters);
            }
        } catch (Throwable thrown) {
            // IOExceptions and other checked throwables from the reader pass through rethrow
            // without being wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        GetOnlineOrderDetailsQuery.AdditionalFee2 additionalFee2 = (GetOnlineOrderDetailsQuery.AdditionalFee2) obj;
        jsonWriter3.getClass();
        customScalarAdapters.getClass();
        additionalFee2.getClass();
        jsonWriter3.name("parameter");
        // Both keys are written on every call, and parameter is written even when it is null.
        JsonAdapters.NULLABLE_STRING.toJson(jsonWriter3, customScalarAdapters, additionalFee2.parameter);
        jsonWriter3.name("fee");
        JsonAdapters.INT_ADAPTER.toJson(jsonWriter3, customScalarAdapters, additionalFee2.fee);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
