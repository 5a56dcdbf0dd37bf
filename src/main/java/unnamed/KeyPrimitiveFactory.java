/*
 * Abstract base that builds a primitive from a key of an AbstractSerialEncoder subtype and records
 * both the key class and the primitive class. The one-argument constructor always records
 * CryptoPrimitive.class as the primitive class; the no-argument constructor throws
 * NullPointerException at once.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class KeyPrimitiveFactory<KeyT extends AbstractSerialEncoder, PrimitiveT> {

    /**
     * Creates a primitive corresponding to a given key.
     */
    public abstract PrimitiveT createPrimitive(KeyT key) throws GeneralSecurityException;

    public final Class<KeyT> keyClass;
    public final Class<PrimitiveT> primitiveClass;

    public KeyPrimitiveFactory() {
        throw null;
    }

    public KeyPrimitiveFactory(Class keyClass) {
        this.keyClass = keyClass;
        this.primitiveClass = (Class<PrimitiveT>) CryptoPrimitive.class;
    }

    public interface PrimitiveCreator<KeyT extends AbstractSerialEncoder, PrimitiveT> {

        /**
         * Creates a primitive corresponding to a given key.
         */
        PrimitiveT create(KeyT key) throws GeneralSecurityException;
    }
}
