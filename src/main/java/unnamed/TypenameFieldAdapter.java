/*
 * Reads and writes CheckoutAddress2.Data. The __typename string is handled here, and
 * AddressJsonAdapter3 reads and writes the remaining address fields within the same JSON object.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class TypenameFieldAdapter implements JsonAdapter2 {

    public static final TypenameFieldAdapter INSTANCE = new TypenameFieldAdapter();
    public static final List<String> responseNames = ListFactory2.of("__typename");

    @Override
    public final void toJson(JsonWriter3 json, CustomScalarAdapters adapters, Object value) throws IOException {
        CheckoutAddress2.Data data = (CheckoutAddress2.Data) value;
        json.getClass();
        adapters.getClass();
        data.getClass();
        json.name("__typename");
        JsonAdapters.STRING_ADAPTER.toJson(json, adapters, data.typename);
        List<String> names = AddressJsonAdapter3.responseNames;
        AddressJsonAdapter3.toJson(json, adapters, data.addressFields);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters adapters) throws IOException {
        reader.getClass();
        adapters.getClass();
        String str = null;
        // Reads __typename for as long as selectName reports index 0, the only listed name. A
        // repeated key keeps the last value.
        while (reader.selectName(responseNames) == 0) {
            str = (String) JsonAdapters.STRING_ADAPTER.fromJson(reader, adapters);
        }
        reader.h();
        // Address fields are read from the same reader after reader.h(), before the typename check
        // below.
        AddressFields addressFields = AddressJsonAdapter3.fromJson(reader, adapters);
        // A response without __typename fails only after its address fields have already been
        // read.
        if (str == null) {
            // reports the missing required field; never returns normally
            ResponseErrors.missingField(reader, "__typename");
            throw null;
        }
        return new CheckoutAddress2.Data(str, addressFields);
    }
}
