/*
 * Reads an Address from the current JSON object. It asks selectName for the next key's index in
 * FIELD_NAMES. Index 0 reads name and index 1 reads city, both as nullable strings. When a key
 * repeats, the later value wins.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class AddressAdapter4 implements JsonAdapter2<Address> {
    public static final List<String> FIELD_NAMES = ListUtils.listOf(new String[]{"name", "city"});

    public static Address fromJson15(JsonReader jsonReader, ba2 customScalarAdapters) throws IOException {
        // getClass is called only for its null check: a null reader or adapters object throws
        // NullPointerException before anything is read.
        jsonReader.getClass();
        customScalarAdapters.getClass();
        String str = null;
        String str2 = null;
        while (true) {
            int index = jsonReader.selectName(FIELD_NAMES);
            if (index == 0) {
                str = JsonAdapters.NULLABLE_STRING.fromJson(jsonReader, customScalarAdapters);
            } else if (index != 1) {
                // Any index other than 0 or 1 ends the loop. A field never seen stays null in the
                // Address.
                return new Address(str, str2);
            } else {
                str2 = JsonAdapters.NULLABLE_STRING.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }
}
