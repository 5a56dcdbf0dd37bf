/*
 * Serializer for plain strings: a singleton whose descriptor is a primitive named kotlin.String,
 * reading through decoder.readString and writing through encoder.writeString.
 */
package unnamed;

public final class StringSerializer implements ObservableAndObserver {
    public static final StringSerializer INSTANCE = new StringSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.String", SerialKinds.StringKind.INSTANCE);

    @Override
    public final Node getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return decoder.readString();
    }

    @Override
    public final void serialize(EncoderChain encoder, Object obj) {
        // A value that is not a String fails this cast; null passes it.
        String value = (String) obj;
        encoder.writeString(value);
    }
}
