package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;

/**
 * Serializes a B2bCustomerGraphInput as a GraphQL input object. It can only write; reading is
 * rejected because this type appears only in input position.
 */
public final class CompanyInfoAdapter2 implements JsonAdapter2 {

    public static final CompanyInfoAdapter2 INSTANCE = new CompanyInfoAdapter2();

    @Override
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // The cast fails with ClassCastException for any other value type, and the getClass calls
        // below reject null arguments.
        B2bCustomerGraphInput b2bCustomer = (B2bCustomerGraphInput) value;
        writer.getClass();
        customScalarAdapters.getClass();
        b2bCustomer.getClass();
        writer.name("name");
        JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
        stringAdapter.toJson(writer, customScalarAdapters, b2bCustomer.name);
        writer.name("inn");
        stringAdapter.toJson(writer, customScalarAdapters, b2bCustomer.inn);
        // Optional fields are written only when wrapped in Maybe2.Present. Any other Maybe2 omits
        // the key entirely, while a Present holding null writes an explicit null.
        Maybe2<String> kpp = b2bCustomer.kpp;
        if (kpp instanceof Maybe2.Present) {
            writer.name("kpp");
            JsonAdapters.nullable(JsonAdapters.NULLABLE_STRING).toJson(writer, customScalarAdapters, (Maybe2.Present) kpp);
        }
        writer.name("register_address");
        stringAdapter.toJson(writer, customScalarAdapters, b2bCustomer.registerAddress);
        Maybe2<String> actualAddress = b2bCustomer.actualAddress;
        if (actualAddress instanceof Maybe2.Present) {
            writer.name("actual_address");
            JsonAdapters.nullable(JsonAdapters.NULLABLE_STRING).toJson(writer, customScalarAdapters, (Maybe2.Present) actualAddress);
        }
        Maybe2<String> barcode = b2bCustomer.barcode;
        if (barcode instanceof Maybe2.Present) {
            writer.name("barcode");
            JsonAdapters.nullable(JsonAdapters.NULLABLE_STRING).toJson(writer, customScalarAdapters, (Maybe2.Present) barcode);
        }
        // Required fields go through the non-nullable string adapter, so their keys are always
        // written.
        writer.name("customer_id");
        stringAdapter.toJson(writer, customScalarAdapters, b2bCustomer.customerId);
        writer.name("cardholder_id");
        stringAdapter.toJson(writer, customScalarAdapters, b2bCustomer.cardholderId);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        // Always throws, because this type is never read back from a response.
        throw new IllegalStateException("Input type used in output position");
    }
}
