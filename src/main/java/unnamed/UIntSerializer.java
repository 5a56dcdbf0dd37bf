/*
 * Serializes UnsignedInt as an inline wrapper around an Int, using a "kotlin.UInt" descriptor
 * built over IntSerializer. Both directions pass that same descriptor to the inline encoder or
 * decoder, and the stored int is written and read as is.
 */
package unnamed;

public final class UIntSerializer implements ObservableAndObserver {

    public static final UIntSerializer INSTANCE;

    public static final InlineValueDescriptor descriptor;

    public UIntSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return new UnsignedInt(decoder.decodeInline(descriptor).readInt());
    }

    @Override
    public final void serialize(EncoderChain encoder, Object value) {
        encoder.encodeInline(descriptor).encodeInt(((UnsignedInt) value).value);
    }

    static {
        INSTANCE = new UIntSerializer();
        IntCompanion.INSTANCE.getClass();
        descriptor = JsonErrors.createInlineDescriptor(IntSerializer.INSTANCE, "kotlin.UInt");
    }
}
