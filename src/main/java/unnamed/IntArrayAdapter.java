/*
 * Serializer for int[] that builds arrays element by element through an IntArrayBuilder and writes
 * them out one int at a time. Its overrides are the BaseSerializer hooks. empty gives a
 * zero-length array, and toBuilder seeds a builder from an existing array. append decodes one
 * element at an index into the builder, and writeContents encodes the first size elements.
 */
package unnamed;

public final class IntArrayAdapter extends BaseSerializer {
    public static final IntArrayAdapter INSTANCE = new IntArrayAdapter(IntElementSerializer.INSTANCE);

    @Override // unnamed.BaseSerializer
    public final int size(Object content) {
        int[] iArr = (int[]) content;
        return iArr.length;
    }

    @Override // unnamed.BaseSerializer
    public final void append(ElementDecoder decoder, int index, Object builder) {
        IntArrayBuilder intArrayBuilder = (IntArrayBuilder) builder;
        int value = decoder.decodeIntElement(this.descriptor, index);
        // Capacity is ensured before the write so buffer[position] is in range; position then
        // advances by one.
        ArrayBuilderBase.ensureDefaultCapacity(intArrayBuilder);
        intArrayBuilder.buffer[intArrayBuilder.position++] = value;
    }

    @Override // unnamed.BaseSerializer
    public final Object toBuilder(Object obj) {
        int[] iArr = (int[]) obj;
        IntArrayBuilder builder = new IntArrayBuilder();
        // The builder starts with the given array as its buffer and its position at the end, so
        // appended values follow the existing ones.
        builder.buffer = iArr;
        builder.position = iArr.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override // unnamed.BaseSerializer
    public final Object empty() {
        return new int[0];
    }

    @Override // unnamed.BaseSerializer
    public final void writeContents(NestedEncoder encoder, Object content, int size) {
        int[] value = (int[]) content;
        // Only the first size elements are written, so size must not exceed the array length.
        for (int i = 0; i < size; i++) {
            encoder.encodeIntElement(i, value[i], this.descriptor);
        }
    }

    public IntArrayAdapter(ElementSerializer elementSerializer) {
        super(elementSerializer);
    }
}
