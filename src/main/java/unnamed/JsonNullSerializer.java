/*
 * Serializer for the JSON null element. Decoding succeeds only on a null literal and returns the
 * single JsonNullElement. Encoding always writes null.
 */
package unnamed;

import kotlinx.serialization.json.internal.JsonDecodingException;

public final class JsonNullSerializer
implements ObservableAndObserver {
    public static final JsonNullSerializer INSTANCE = new JsonNullSerializer();
    /**
     * Built once with the JsonNull serial name and no child elements.
     */
    public static final NullDescriptor DESCRIPTOR = SerialDescriptorFactory.buildSerialDescriptor("kotlinx.serialization.json.JsonNull", SingletonState.Done.instance, new Node[0]);

    @Override
    public final Node getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final Object deserialize(ValueDecoder valueDecoder) {
        NameFormatter.verifyDecoder(valueDecoder);
        // A true result means a non-null token follows, so any value other than null fails with
        // JsonDecodingException before being read.
        if (valueDecoder.decodeNotNullMark()) {
            JsonDecodingException jsonDecodingException = new JsonDecodingException("Expected 'null' literal");
            throw jsonDecodingException;
        }
        return JsonNullElement.INSTANCE;
    }

    @Override
    public final void serialize(EncoderChain encoderChain, Object object) {
        ((JsonNullElement) object).getClass();
        NameFormatter.verifyEncoder(encoderChain);
        encoderChain.encodeNull();
    }
}
