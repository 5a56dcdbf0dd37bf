/*
 * Reads primitives, strings, enum indexes, nested structures and inline values from an encoded
 * source. decodeSerializable hands this decoder to a Deserializer, which pulls its values back
 * through these methods.
 */
package unnamed;

public interface ValueDecoder {

    long readLong();

    short readShort();

    float readFloat();

    double readDouble();

    boolean readBoolean();

    char readChar();

    String readString();

    int readEnumIndex(ValueDescriptor descriptor);

    StructureDecoder beginStructure(ValueDescriptor descriptor);

    boolean readNotNullMark();

    /**
     * Throws NullPointerException on a null deserializer. Otherwise it returns whatever
     * deserialize produces.
     */
    default <T> T decodeSerializable(Deserializer<? extends T> deserializer) {
        deserializer.getClass();
        return deserializer.deserialize(this);
    }

    byte readByte();

    int readInt();

    ValueDecoder decodeInline(ValueDescriptor descriptor);
}
