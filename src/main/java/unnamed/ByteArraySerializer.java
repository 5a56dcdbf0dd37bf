/*
 * Serializes byte arrays element by element on top of a base collection serializer, through one
 * shared instance built around the byte element serializer. Decoding turns an array into a
 * growable builder whose size marks the next free slot, and each decoded byte is appended there.
 * Encoding writes the first size bytes, one call per index.
 */
package unnamed;

public final class ByteArraySerializer extends BaseSerializer {
    public static final ByteArraySerializer INSTANCE;

    static {
        // The getClass call throws NullPointerException if the companion instance is null, before
        // INSTANCE is built.
        ByteCompanionObject.INSTANCE.getClass();
        INSTANCE = new ByteArraySerializer(ByteSerializer.INSTANCE);
    }

    @Override
    public final int sizeOf(Object object) {
        byte[] bytes = (byte[])object;
        bytes.getClass();
        return bytes.length;
    }

    @Override
    public final void writeElement(CompositeDecoder decoder, int index, Object object) {
        ByteArrayBuilder builder = (ByteArrayBuilder)object;
        builder.getClass();
        byte value = decoder.decodeByteElement(this.descriptor, index);
        ArrayBuilder.checkBuilder(builder);
        byte[] bytes = builder.bytes;
        int size = builder.size;
        builder.size = size + 1;
        bytes[size] = value;
    }

    @Override
    public final Object toBuilder(Object object) {
        byte[] bytes = (byte[])object;
        bytes.getClass();
        ByteArrayBuilder builder = new ByteArrayBuilder();
        builder.bytes = bytes;
        builder.size = bytes.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object getEmptyCollection() {
        return new byte[0];
    }

    @Override
    public final void writeContent(NestedEncoder encoder, Object object, int size) {
        byte[] bytes = (byte[])object;
        encoder.getClass();
        bytes.getClass();
        for(int index = 0; index < size; ++index) {
            encoder.encodeByteElement(this.descriptor, index, bytes[index]);
        }
    }

    public ByteArraySerializer(ObservableAndObserver elementSerializer) {
        super(elementSerializer);
    }
}
