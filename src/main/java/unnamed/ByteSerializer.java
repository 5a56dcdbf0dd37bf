/*
 * Shared serializer for byte values: a() returns a primitive descriptor named kotlin.Byte, b reads
 * one byte from a decoder, and d writes a value to an encoder chain.
 */
package unnamed;

public final class ByteSerializer implements ObservableAndObserver {
    public static final ByteSerializer INSTANCE = new ByteSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Byte", PrimitiveValueKind.ByteKind.INSTANCE);

    @Override  // unnamed.ObservableAndObserver
    public final Node a() {
        return descriptor;
    }

    @Override  // unnamed.ObservableAndObserver
    public final Object b(ValueDecoder valueDecoder) {
        return valueDecoder.readByte();
    }

    @Override
    public final void d(EncoderChain encoderChain, Object object) {
        // Any Number is accepted and narrowed to a byte, so 300 is written as 44.
        encoderChain.writeByte(((Number)object).byteValue());
    }
}
