/*
 * Serializes an UnsignedLongArray as a list of longs, with UnsignedLongSerializer for its
 * elements. Decoding appends to an UnsignedLongArrayBuilder one element at a time, and encoding
 * writes each stored long.
 */
package unnamed;

public final class LongArrayAdapter extends BaseSerializer {

    public static final LongArrayAdapter INSTANCE;

    static {
        INSTANCE = new LongArrayAdapter(UnsignedLongSerializer.INSTANCE);
    }

    public LongArrayAdapter(jg5 serializer) {
        super(serializer);
    }

    @Override
    public final int collectionSize(Object obj) {
        return ((UnsignedLongArray) obj).storage.length;
    }

    @Override
    public final void readElement(StructureDecoder decoder, int i, Object obj) {
        UnsignedLongArrayBuilder builder = (UnsignedLongArrayBuilder) obj;
        long value = decoder.elementDecoder(this.descriptor, i).decodeLong();
        // Makes room before the write, since position may equal the buffer length.
        ArrayBuilder.ensureCapacityForNext(builder);
        builder.buffer[builder.position++] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        long[] values = ((UnsignedLongArray) obj).storage;
        UnsignedLongArrayBuilder builder = new UnsignedLongArrayBuilder();
        // The builder takes the storage array itself, with position at its end, so decoded
        // elements go after the existing ones.
        builder.buffer = values;
        builder.position = values.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        long[] storage = new long[0];
        return new UnsignedLongArray(storage);
    }

    @Override
    public final void writeContent(NestedEncoder encoder, Object obj, int i) {
        long[] values = ((UnsignedLongArray) obj).storage;
        // Writes only the first i values, so i must not exceed the storage length; for storage {5,
        // 7} and i = 2 it encodes 5 at index 0 and 7 at index 1.
        for (int index = 0; index < i; index++) {
            encoder.elementEncoder(this.descriptor, index).encodeLong(values[index]);
        }
    }
}
