/*
 * Serializes a B2bCustomerGraphInput into a JSON object for a GraphQL request, one key per field,
 * through the shared INSTANCE. Parsing is refused because the type only travels outward.
 */
package unnamed;

import com.apollographql.apollo.api.Optional;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.io.IOException;

public final class B2bCustomerGraphInputAdapter implements Adapter<Object> {

    public static final B2bCustomerGraphInputAdapter INSTANCE = new B2bCustomerGraphInputAdapter();

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // The cast throws ClassCastException for any other value type. The getClass calls below
        // throw NullPointerException if the writer, the adapters or the customer is null.
        B2bCustomerGraphInput b2bCustomer = (B2bCustomerGraphInput) value;
        writer.getClass();
        customScalarAdapters.getClass();
        b2bCustomer.getClass();
        // The name, inn, register_address, customer_id and cardholder_id keys are written on every
        // call. Only kpp, actual_address and barcode can be left out.
        writer.name("name");
        writer.value(b2bCustomer.getName());
        writer.name("inn");
        writer.value(b2bCustomer.getInn());
        // Optional fields are written only when wrapped in Optional.Present. Any other Optional omits
        // the key entirely, while a Present holding null writes an explicit null.
        Optional<String> kpp = b2bCustomer.getKpp();
        if (kpp instanceof Optional.Present) {
            writer.name("kpp");
            writer.value(((Optional.Present<String>) kpp).getValue());
        }
        writer.name("register_address");
        writer.value(b2bCustomer.getRegister_address());
        Optional<String> actualAddress = b2bCustomer.getActual_address();
        if (actualAddress instanceof Optional.Present) {
            writer.name("actual_address");
            writer.value(((Optional.Present<String>) actualAddress).getValue());
        }
        Optional<String> barcode = b2bCustomer.getBarcode();
        if (barcode instanceof Optional.Present) {
            writer.name("barcode");
            writer.value(((Optional.Present<String>) barcode).getValue());
        }
        writer.name("customer_id");
        writer.value(b2bCustomer.getCustomer_id());
        writer.name("cardholder_id");
        writer.value(b2bCustomer.getCardholder_id());
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        // Always throws before any JSON is consumed, so reading this type back from a response
        // fails with IllegalStateException.
        throw new IllegalStateException("Input type used in output position");
    }
}
