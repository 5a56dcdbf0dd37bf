/*
 * Serializer for long[] arrays, built on BaseSerializer. It reports an array's length as its size
 * and writes the first i elements one at a time. To decode, it appends each long it reads to a
 * growable LongArrayBuilder2, which starts either from an existing array or empty. The single
 * shared instance is created in the static block.
 */
package unnamed;

public final class k06 extends BaseSerializer {

    public static final k06 instance;

    static {
        LongCompanion.INSTANCE.getClass();
        instance = new k06(t06.a);
    }

    public k06(ObservableAndObserver observableAndObserver) {
        super(observableAndObserver);
    }

    @Override
    public final int sizeOf(Object obj) {
        long[] array = (long[]) obj;
        array.getClass();
        return array.length;
    }

    @Override
    public final void readElement(NestedDecoder nestedDecoder, int i, Object obj) {
        LongArrayBuilder2 longBuilder = (LongArrayBuilder2) obj;
        longBuilder.getClass();
        long value = nestedDecoder.readLong(descriptor, i);
        // Capacity is ensured first, so buffer[count] is in bounds. count is increased before the
        // store, which writes at the old position: a count of 3 stores at index 3 and leaves count
        // at 4.
        ArrayBuilder.ensureDefaultCapacity(longBuilder);
        int position = longBuilder.count;
        longBuilder.count = position + 1;
        longBuilder.buffer[position] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        long[] array = (long[]) obj;
        array.getClass();
        LongArrayBuilder2 longArrayBuilder = new LongArrayBuilder2();
        // The given array becomes the buffer, with count equal to its length, so decoded elements
        // are appended after the existing ones.
        longArrayBuilder.buffer = array;
        longArrayBuilder.count = array.length;
        longArrayBuilder.ensureCapacity(10);
        return longArrayBuilder;
    }

    @Override
    public final Object newEmpty() {
        return new long[0];
    }

    @Override
    public final void writeElements(NestedEncoder nestedEncoder, Object obj, int i) {
        long[] array = (long[]) obj;
        nestedEncoder.getClass();
        array.getClass();
        // i is the number of elements to write. Indexes 0 to i-1 are passed as element positions,
        // and i must not exceed the array length.
        for (int index = 0; index < i; index++) {
            nestedEncoder.writeLong(descriptor, index, array[index]);
        }
    }
}
