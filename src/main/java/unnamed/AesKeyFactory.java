/*
 * Turns a key message into a MAC primitive: getPrimitive casts the message to AesKeyMessage, reads
 * a byte array from its key value and the tag size from its parameters, and builds an AesMac from
 * both.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class AesKeyFactory extends PrimitiveFactory2 {
    public AesKeyFactory(Class clazz) {
        super(clazz);
    }

    @Override
    public final Object getPrimitive(com.google.crypto.tink.shaded.protobuf.x message) throws GeneralSecurityException {
        AesKeyMessage keyProto = (AesKeyMessage) message;
        Object fips = AesMac.FIPS;
        byte[] aesKeyBytes = keyProto.getKeyValue().N();
        int tagSize = keyProto.getParams().getTagSize();
        return new AesMac(tagSize, aesKeyBytes);
    }
}
