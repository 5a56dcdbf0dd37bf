/*
 * Serializer for ShortArrayValue that encodes each short as an inline element and decodes into a
 * growable xab buffer. toBuilder seeds a buffer from an existing array. readElement appends one
 * decoded short to it, and writeContent writes the first i shorts.
 */
package unnamed;

public final class ShortArrayAdapter extends BaseSerializer {
    public static final ShortArrayAdapter instance;

    static {
        vab.b.getClass();
        instance = new ShortArrayAdapter(zab.a);
    }

    public ShortArrayAdapter(ObservableAndObserver observableAndObserver) {
        super(observableAndObserver);
    }

    @Override // unnamed.BaseSerializer
    public final Object empty() {
        return new ShortArrayValue(new short[0]);
    }

    @Override // unnamed.BaseSerializer
    public final int collectionSize(Object obj) {
        return ((ShortArrayValue) obj).storage.length;
    }

    @Override // unnamed.BaseSerializer
    public final void writeContent(PartialHttpMessage3 encoder, Object obj, int i) {
        short[] content = ((ShortArrayValue) obj).storage;
        encoder.getClass();
        // Only the first i entries are written, so i must not exceed the array length or indexing
        // throws.
        for (int i2 = 0; i2 < i; i2++) {
            vab.a companion = vab.b;
            encoder.encodeInlineElement(this.descriptor, i2).writeShort(content[i2]);
        }
    }

    @Override // unnamed.BaseSerializer
    public final Object toBuilder(Object obj) {
        short[] content = ((ShortArrayValue) obj).storage;
        xab builder = new xab();
        builder.a = content;
        // The count starts at the full array length, so decoded elements are appended after the
        // existing values.
        builder.b = content.length;
        builder.b(10);
        return builder;
    }

    @Override // unnamed.BaseSerializer
    public final void readElement(ElementDecoder decoder, int i, Object obj) {
        xab builder = (xab) obj;
        builder.getClass();
        short d = decoder.decodeInlineElement(this.descriptor, i).readShort();
        vab.a companion = vab.b;
        // Capacity is ensured before storing at index b; b then grows by one.
        ArrayBuilder.ensureDefaultCapacity(builder);
        short[] sArr = builder.a;
        int i2 = builder.b;
        builder.b = i2 + 1;
        sArr[i2] = d;
    }
}
