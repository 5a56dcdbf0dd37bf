/*
 * Tells Tink how to handle KMS AEAD keys: their type URL, the factory for new keys, how stored
 * keys are parsed and the version check. Key material is declared REMOTE, because the key records
 * format parameters rather than raw key bytes.
 */
package unnamed;

import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;

public final class KmsAeadKeyManager extends KeyTypeManager {
    public KmsAeadKeyManager(Class cls, PrimitiveFactory2[] primitiveFactory2Arr) {
        super(cls, primitiveFactory2Arr);
    }

    @Override
    public final String getKeyType() {
        // The type URL under which these keys are stored and looked up. Key data must carry
        // exactly this string to reach this manager.
        return "type.googleapis.com/google.crypto.tink.KmsAeadKey";
    }

    @Override
    public final KeyTypeManager.KeyFactory<KmsAeadKeyFormat, KmsAeadKey> keyFactory() {
        // Creates a new factory on every call, bound to the KmsAeadKeyFormat class.
        return new KmsAeadKeyFactory(KmsAeadKeyFormat.class);
    }

    @Override
    public final KeyData.KeyMaterialType keyMaterialType() {
        return KeyData.KeyMaterialType.REMOTE;
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.x parseKey(ByteString byteString) throws InvalidProtocolBufferException {
        return KmsAeadKey.parseFrom(byteString, com.google.crypto.tink.shaded.protobuf.k.a());
    }

    @Override
    public final void validateKey(com.google.crypto.tink.shaded.protobuf.x xVar) throws GeneralSecurityException {
        // Only the key's version is checked; its parameters are not inspected here.
        Validators.validateVersion(((KmsAeadKey) xVar).getVersion());
    }
}
