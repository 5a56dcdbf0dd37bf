/*
 * Reads and writes a checkout additional fee as one JSON object: the __typename string followed by
 * the fee fields, which FeeParameterAdapter2 handles in the same object.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class TypenameAdapter6 implements JsonAdapter {
    public static final TypenameAdapter6 INSTANCE = new TypenameAdapter6();
    public static final List<String> RESPONSE_NAMES = ListFactory2.listOf("__typename");

    @Override
    public final void toJson(JsonWriter3 writer, ScalarAdapterSet customScalarAdapters, Object value) throws IOException {
        CheckoutTotalDTO.AdditionalFee2 fee = (CheckoutTotalDTO.AdditionalFee2) value;
        writer.name("__typename");
        // The typename is written before the fee fields.
        JsonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, fee.typeName);
        List<String> feeResponseNames = FeeParameterAdapter2.RESPONSE_NAMES;
        FeeParameterAdapter2.write(writer, customScalarAdapters, fee.additionalFees);
    }

    @Override
    public final Object fromJson(JsonReader reader, ScalarAdapterSet customScalarAdapters) throws IOException {
        String typeName = null;
        // Only __typename is matched here; the loop stops at the first other result, and the
        // remaining fields go to FeeParameterAdapter2.read.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typeName = (String) JsonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
        }
        reader.h();
        AdditionalFeesDTO fromJson = FeeParameterAdapter2.read(reader, customScalarAdapters);
        // A missing __typename is reported through JsonErrors.missingField instead of building a
        // fee.
        if (typeName != null) {
            return new CheckoutTotalDTO.AdditionalFee2(typeName, fromJson);
        }
        JsonErrors.missingField(reader, "__typename");
        throw null;
    }
}
