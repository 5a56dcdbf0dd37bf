/*
 * Abstract base for key managers that keep a primitive class and leave createPrimitive to turn a
 * KeyProto into an encoder.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class KeyManagerBase<SerializationT> {

    public final Bytes primitiveClass;

    public final Class<SerializationT> serializationClass;

    public interface KeyCreator<SerializationT> {
        AbstractSerialEncoder create(KeyProto keyProto) throws GeneralSecurityException;
    }

    public abstract AbstractSerialEncoder createPrimitive(KeyProto keyProto) throws GeneralSecurityException;

    public KeyManagerBase() {
        // Throwing null raises NullPointerException, so only the one-argument constructor builds
        // an instance.
        throw null;
    }

    public KeyManagerBase(Bytes primitiveClass) {
        this.primitiveClass = primitiveClass;
        // The unchecked cast fixes serializationClass to KeyProto.class whatever SerializationT
        // is.
        this.serializationClass = (Class<SerializationT>) KeyProto.class;
    }
}
