package unnamed;

import java.security.GeneralSecurityException;

/**
 * The key must be a MacKeyProto, and its tag size is passed along with the key bytes.
 */
public final class AesGcmKeyFactory extends PrimitiveFactory2 {
    @Override // unnamed.PrimitiveFactory2
    public final Object createPrimitive(com.google.crypto.tink.shaded.protobuf.x key) throws GeneralSecurityException {
        MacKeyProto macKeyProto = (MacKeyProto) key;
        return new TagSizedMac(new CmacPrf(macKeyProto.getKeyValue().toByteArray()), macKeyProto.getParams().getTagSize());
    }

    public AesGcmKeyFactory(Class cls) {
        super(cls);
    }
}
