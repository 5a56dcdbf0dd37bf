/*
 * Both writers forward the value to the protobuf encoder together with the current field and
 * nested flag, so these must be set before writing. The single valueSet flag is shared, so after
 * either method writes, any later call throws EncodingException.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;

/** A {@link JsonWriter2} that passes a single value to the protobuf encoder and rejects a second one. */
public final class ProtoValueEncoderContext implements JsonWriter2 {

    public final com.google.firebase.encoders.proto.b protoEncoder;
    public boolean valueSet = false;
    public boolean nested = false;
    public EncodedField field;

    public ProtoValueEncoderContext(com.google.firebase.encoders.proto.b protoEncoder) {
        this.protoEncoder = protoEncoder;
    }

    @Override
    public final JsonWriter2 add(boolean value) throws IOException {
        if (this.valueSet) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.valueSet = true;
        // Booleans are sent as integers: true as 1 and false as 0.
        this.protoEncoder.g(this.field, value ? 1 : 0, this.nested);
        return this;
    }

    @Override
    public final JsonWriter2 writeName(String value) throws IOException {
        if (this.valueSet) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.valueSet = true;
        this.protoEncoder.i(this.field, value, this.nested);
        return this;
    }
}
