/*
 * Serializes float arrays element by element. writeContent encodes the first size floats with
 * their indices, while decoding appends each float it reads into a FloatArrayAccumulator, growing
 * the buffer first. toBuilder turns an existing array into such an accumulator so that decoding
 * continues after its elements.
 */
package unnamed;

public final class FloatArraySerializer extends ArraySerializerBase {
    public static final FloatArraySerializer INSTANCE;

    static {
        FloatCompanion.INSTANCE.getClass();
        INSTANCE = new FloatArraySerializer(FloatElementSerializer.INSTANCE);
    }

    public FloatArraySerializer(ObservableAndObserver primitiveSerializer) {
        super(primitiveSerializer);
    }

    @Override
    public final int collectionSize(Object obj) {
        float[] array = (float[]) obj;
        // getClass serves as a null check and throws NullPointerException for a null array.
        array.getClass();
        return array.length;
    }

    @Override
    public final void readElement(ElementDecoder decoder, int index, Object obj) {
        FloatArrayAccumulator builder = (FloatArrayAccumulator) obj;
        builder.getClass();
        float value = decoder.readFloat(descriptor, index);
        GrowableArray.ensureSpace(builder);
        builder.buffer[builder.position++] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        float[] array = (float[]) obj;
        array.getClass();
        FloatArrayAccumulator builder = new FloatArrayAccumulator();
        builder.buffer = array;
        // Setting position to the length makes new elements land after the existing ones; for
        // example, a 3-element array gets its next value at index 3.
        builder.position = array.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        return new float[0];
    }

    @Override
    public final void writeContent(NestedEncoder encoder, Object obj, int size) {
        float[] array = (float[]) obj;
        encoder.getClass();
        array.getClass();
        int i = 0;
        while (i < size) {
            encoder.writeFloat(descriptor, i, array[i]);
            i++;
        }
    }
}
