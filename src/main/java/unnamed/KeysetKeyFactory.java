/*
 * Turns a VersionedKeyValue2 message into a RawKeyPrimitive built from N() of its key value; any
 * other message type fails the cast.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeysetKeyFactory extends PrimitiveFactory2 {

    public KeysetKeyFactory(Class<?> cls) {
        super(cls);
    }

    @Override
    public final Object createPrimitive(com.google.crypto.tink.shaded.protobuf.x message) throws GeneralSecurityException {
        return new RawKeyPrimitive(((VersionedKeyValue2) message).getKeyValue().N());
    }
}
