/*
 * Serializes an address input object to JSON field by field, writing a key and value only for
 * fields whose Maybe2 is Present, so absent fields are left out of the output instead of being
 * sent as null. Each present value goes through a nullable string adapter, which lets a Present
 * that wraps null still be written. Reading is refused: fromJson throws after its null checks.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;

public final class AddressFieldsAdapter2 implements JsonAdapter2 {
    /**
     * One shared instance is enough because the adapter keeps no fields of its own.
     */
    public static final AddressFieldsAdapter2 INSTANCE = new AddressFieldsAdapter2();

    @Override // unnamed.JsonAdapter2
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        // The getClass() calls below only force a NullPointerException when the writer, the
        // adapters or the input is null.
        AddressFieldsInput addressInput = (AddressFieldsInput) obj;
        writer.getClass();
        customScalarAdapters.getClass();
        addressInput.getClass();
        Maybe2<String> stringValue = addressInput.stringValue;
        Maybe2<String> flatNumber = addressInput.flatNumber;
        Maybe2<String> entrance = addressInput.entrance;
        Maybe2<String> floor = addressInput.floor;
        Maybe2<String> intercom = addressInput.intercom;
        Maybe2<String> comment = addressInput.comment;
        if (stringValue instanceof Maybe2.Present) {
            // The stringValue field goes out under the key "string", not under its field name.
            // Only name/value pairs are written here; this method opens and closes no object
            // braces.
            writer.name("string");
            JsonAdapters.nullable(JsonAdapters.NULLABLE_STRING).toJson(writer, customScalarAdapters, (Maybe2.Present) stringValue);
        }
        if (flatNumber instanceof Maybe2.Present) {
            writer.name("flat_number");
            JsonAdapters.nullable(JsonAdapters.NULLABLE_STRING).toJson(writer, customScalarAdapters, (Maybe2.Present) flatNumber);
        }
        if (entrance instanceof Maybe2.Present) {
            writer.name("entrance");
            JsonAdapters.nullable(JsonAdapters.NULLABLE_STRING).toJson(writer, customScalarAdapters, (Maybe2.Present) entrance);
        }
        if (floor instanceof Maybe2.Present) {
            writer.name("floor");
            JsonAdapters.nullable(JsonAdapters.NULLABLE_STRING).toJson(writer, customScalarAdapters, (Maybe2.Present) floor);
        }
        if (intercom instanceof Maybe2.Present) {
            writer.name("intercom");
            JsonAdapters.nullable(JsonAdapters.NULLABLE_STRING).toJson(writer, customScalarAdapters, (Maybe2.Present) intercom);
        }
        if (comment instanceof Maybe2.Present) {
            writer.name("comment");
            JsonAdapters.nullable(JsonAdapters.NULLABLE_STRING).toJson(writer, customScalarAdapters, (Maybe2.Present) comment);
        }
    }

    @Override // unnamed.JsonAdapter2
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        // Any attempt to read this type back from a response ends here, with an
        // IllegalStateException.
        throw new IllegalStateException("Input type used in output position");
    }
}
