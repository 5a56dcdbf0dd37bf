/*
 * Serializes a byte-array-backed collection as a sequence of single-byte elements, each coded
 * through the element descriptor. Encoding walks the storage array and emits each byte by index.
 * Decoding fills a GrowableByteBuffer taken from toBuilder(), and readElement appends one decoded
 * byte per call by advancing count.
 */
package unnamed;

public final class ByteArraySerializer2 extends BaseSerializer {

    public static final ByteArraySerializer2 INSTANCE;
    static {
        UnsignedByte.Companion companion = UnsignedByte.Companion;
        INSTANCE = new ByteArraySerializer2(UnsignedByteSerializer.INSTANCE);
    }

    public ByteArraySerializer2(ElementSerializer serializer) {
        super(serializer);
    }

    @Override
    public final int collectionSize(Object caller) {
        byte[] storage = ((UByteArrayCollection) caller).storage;
        return storage.length;
    }

    @Override
    public final void readElement(ValueDecoder valueDecoder, int i, Object obj) {
        GrowableByteBuffer buffer = (GrowableByteBuffer)obj;
        buffer.getClass();
        byte whatsthis = valueDecoder.decodeInlineElement(this.descriptor, i).readByte();
        UnsignedByte.Companion companion = UnsignedByte.Companion;
        // The store below writes at index count, so the array must be longer than count; this call
        // has to stay before it.
        ArrayBuilder.ensureDefaultCapacity(buffer);
        byte[] buffer1 = buffer.buffer;
        int i1 = buffer.count;
        buffer.count = i1 + 1;
        buffer1[i1] = whatsthis;
    }

    @Override
    public final Object toBuilder(Object obj) {
        byte[] array = ((UByteArrayCollection) obj).storage;
        GrowableByteBuffer buffer1 = new GrowableByteBuffer();
        // The builder starts with count equal to the existing length, so decoded bytes are
        // appended after the current contents.
        buffer1.buffer = array;
        buffer1.count = array.length;
        buffer1.ensureCapacity(10);
        return buffer1;
    }

    @Override
    public final Object empty() {
        byte[] storage = new byte[0];
        return new UByteArrayCollection(storage);
    }

    @Override
    public final void writeContent(NestedEncoder nestedEncoder, Object array, int size) {
        byte[] array1 = ((UByteArrayCollection) array).storage;
        nestedEncoder.getClass();

        // Only the first size bytes are written; a size larger than the storage length throws
        // ArrayIndexOutOfBoundsException.
        for(int i = 0; i < size; i++){
            EncoderChain encoderChain1 = nestedEncoder.encodeInlineElement(this.descriptor, i);
            byte nestedByte = array1[i];

            UnsignedByte.Companion companion = UnsignedByte.Companion;
            encoderChain1.encodeByte(nestedByte);
        }
    }
}
