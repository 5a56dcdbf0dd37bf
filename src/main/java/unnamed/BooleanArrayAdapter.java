/*
 * Serializes boolean arrays element by element and rebuilds them through a growable builder. On
 * decoding, toBuilder turns an existing array into a builder, readElement appends each decoded
 * value, and empty supplies the zero-length starting array; on encoding, writeContent writes the
 * first i elements.
 */
package unnamed;

public final class BooleanArrayAdapter extends BaseSerializer {
    public static final BooleanArrayAdapter INSTANCE;

    public BooleanArrayAdapter(TypeInfo typeInfo) {
        super(typeInfo);
    }

    @Override
    public final int collectionSize(Object obj) {
        boolean[] array = (boolean[]) obj;
        array.getClass();
        return array.length;
    }

    @Override
    public final void readElement(ElementDecoder decoder, int i, Object obj) {
        BooleanArrayBuilder builder = (BooleanArrayBuilder) obj;
        builder.getClass();
        boolean element = decoder.decodeBooleanElement(descriptor, i);
        ArrayBuilder.ensureCapacityDefault(builder);
        // Capacity is ensured before each write, so position always indexes a free slot and is
        // then advanced by one.
        builder.buffer[builder.position++] = element;
    }

    @Override
    public final Object toBuilder(Object obj) {
        boolean[] array = (boolean[]) obj;
        array.getClass();
        BooleanArrayBuilder builder = new BooleanArrayBuilder();
        builder.buffer = array;
        // position starts after the existing elements, so decoded values are appended rather than
        // written over them.
        builder.position = array.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        return new boolean[0];
    }

    @Override
    public final void writeContent(NestedEncoder nestedEncoder, Object obj, int i) {
        boolean[] array = (boolean[]) obj;
        nestedEncoder.getClass();
        array.getClass();
        for (int index = 0; index < i; index++) {
            nestedEncoder.encodeBooleanElement(descriptor, index, array[index]);
        }
    }

    static {
        BooleanCompanionHolder.INSTANCE.getClass();
        INSTANCE = new BooleanArrayAdapter(BooleanValueSerializer.value);
    }
}
