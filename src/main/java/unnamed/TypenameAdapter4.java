/*
 * Apollo JSON adapter for AddressData.Address2: the __typename string plus the address fields that
 * AddressAdapter5 reads and writes in the same JSON object.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class TypenameAdapter4 implements JsonAdapter2 {
    public static final TypenameAdapter4 INSTANCE = new TypenameAdapter4();
    /**
     * The only name selectName matches while reading; index 0 stands for __typename.
     */
    public static final List<String> RESPONSE_NAMES = ListFactory2.listOf("__typename");

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        try {
            String str = null;
            // Reads __typename while it is the next key; the loop stops at the first other key and
            // keeps the last value read.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                str = (String) JsonEncoder.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
            }
            // Rewinds the reader so AddressAdapter5 parses the same object from its start,
            // including any keys already passed.
            reader.rewind();
            AddressDTO addressDTO = AddressAdapter5.read(reader, customScalarAdapters);
            if (str == null) {
                // The typename is checked only after the address fields have been parsed; a
                // missing __typename is reported through missingField.
                JsonAssertions.missingField(reader, "__typename");
                throw null;
            }
            return new AddressData.Address2(str, addressDTO);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object object) throws IOException {
        AddressData.Address2 value = (AddressData.Address2) object;
        // Writes __typename first, then the address fields into the same object, matching what
        // fromJson reads.
        writer.name("__typename");
        JsonEncoder.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.__typename);
        AddressAdapter5.write(writer, customScalarAdapters, value.addressDTO);
    }

    // Rethrows checked reader exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
