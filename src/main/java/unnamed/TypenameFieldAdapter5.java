/*
 * Apollo adapter for ProviderServicePrices, a __typename string followed by fields handled by
 * ProviderServicePricesAdapter. toJson writes the typename and then those fields. fromJson reads
 * __typename first, calls h on the reader, reads the fields, and then fails if the typename was
 * never found.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class TypenameFieldAdapter5 implements JsonAdapter {
    public static final TypenameFieldAdapter5 INSTANCE = new TypenameFieldAdapter5();
    public static final List<String> FIELD_PATH = ListFactory2.of("__typename");

    @Override
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        CheckoutInterval2.ProviderServicePrices providerServicePrices = (CheckoutInterval2.ProviderServicePrices) obj;
        writer.getClass();
        customScalarAdapters.getClass();
        providerServicePrices.getClass();
        writer.name("__typename");
        JsonAdapter stringAdapter = JsonAdapters.STRING_ADAPTER;
        // The typename goes through the plain string adapter and is written before the fields.
        stringAdapter.toJson(writer, customScalarAdapters, providerServicePrices.typeName);
        List<String> list = ProviderServicePricesAdapter.FIELD_PATHS;
        ProviderServicePricesAdapter.writeFields(writer, customScalarAdapters, providerServicePrices.checkoutProviderServicePricesDto);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        String string = null;
        // Consumes __typename entries until another name appears. A repeated typename keeps the
        // last value.
        while (jsonReader.selectName(FIELD_PATH) == 0) {
            JsonAdapter stringAdapter = JsonAdapters.STRING_ADAPTER;
            string = (String) stringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        // Called after the typename loop and before the fields are read.
        jsonReader.h();
        CheckoutProviderServicePrices2 checkoutProviderServicePricesDto = ProviderServicePricesAdapter.fromJson(jsonReader, customScalarAdapters);
        // The typename is required. Its absence is reported through JsonErrors.missingField after
        // the fields have already been read.
        if (string == null) {
            JsonErrors.missingField(jsonReader, "__typename");
            throw null;
        }
        return new CheckoutInterval2.ProviderServicePrices(string, checkoutProviderServicePricesDto);
    }
}
