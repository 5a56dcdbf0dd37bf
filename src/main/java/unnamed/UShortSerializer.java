/*
 * Serializes a Kotlin UShort as an inline value over the short serializer, under the name
 * "kotlin.UShort". Encoding writes the stored short and decoding wraps the short it reads, so the
 * bit pattern round-trips unchanged.
 */
package unnamed;

public final class UShortSerializer implements ObservableAndObserver {
    public static final UShortSerializer INSTANCE = new UShortSerializer();
    public static final InlineValueDescriptor ushortDescriptor;

    static {
        ShortCompanion.INSTANCE.getClass();
        ushortDescriptor = JsonErrors.inlineDescriptor(ShortSerializer.INSTANCE, "kotlin.UShort");
    }

    @Override
    public final Node getDescriptor() {
        return ushortDescriptor;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return new UShort(decoder.decodeInline(ushortDescriptor).readShort());
    }

    @Override
    public final void serialize(EncoderChain encoderChain, Object obj) {
        // The stored short is written as is; for example, 65535 is held and written as -1.
        short s = ((UShort) obj).value;
        encoderChain.encodeInline(ushortDescriptor).encodeShort(s);
    }
}
