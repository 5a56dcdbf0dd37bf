/*
 * Singleton kotlinx-style serializer for kotlin.Short, using a primitive descriptor. Decoding
 * reads a short, and encoding narrows any Number with shortValue. For example, an Integer 70000 is
 * written as 4464.
 */
package unnamed;

public final class ShortSerializer implements ObservableAndObserver {
    public static final ShortSerializer INSTANCE = new ShortSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Short", PrimitiveKinds.ShortKind.INSTANCE);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return decoder.readShort();
    }

    @Override
    public final void serialize(EncoderChain encoder, Object value) {
        encoder.writeShort(((Number) value).shortValue());
    }
}
