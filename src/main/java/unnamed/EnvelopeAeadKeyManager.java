/*
 * Tink key manager for the KMS envelope AEAD key type: it names the type URL, marks the material
 * as REMOTE, parses serialized keys and checks their version. Each createKeyFactory call returns a
 * fresh EnvelopeAeadKeyFactory.
 */
package unnamed;

import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;

public final class EnvelopeAeadKeyManager extends KeyManagerBase {

    public EnvelopeAeadKeyManager(Class cls, PrimitiveProvider[] primitiveProviders) {
        super(cls, primitiveProviders);
    }

    @Override
    public final KeyManagerBase.Factory<EnvelopeAeadKeyFormat, EnvelopeAeadKey> createKeyFactory() {
        return new EnvelopeAeadKeyFactory(EnvelopeAeadKeyFormat.class);
    }

    @Override
    public final String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey";
    }

    @Override
    public final KeyData.KeyMaterialType getKeyMaterialType() {
        // REMOTE marks key material held outside the keyset, in a key management service.
        return KeyData.KeyMaterialType.REMOTE;
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.x parseKey(ByteString byteString) throws InvalidProtocolBufferException {
        return EnvelopeAeadKey.parseFrom(byteString, com.google.crypto.tink.shaded.protobuf.k.a());
    }

    @Override
    public final void validateKey(com.google.crypto.tink.shaded.protobuf.x key) throws GeneralSecurityException {
        // Only the version is checked here; KEK URI and DEK template are checked on the format by
        // the factory.
        Validators.checkVersion(((EnvelopeAeadKey) key).getVersion());
    }
}
