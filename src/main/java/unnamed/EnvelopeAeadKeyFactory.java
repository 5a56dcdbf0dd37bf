/*
 * Tink key factory for KMS envelope AEAD keys. validateKey rejects a format without a KEK URI or
 * DEK template, and createKey copies an accepted format into a new key's params with its version
 * reset.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;

public final class EnvelopeAeadKeyFactory extends KeyManagerBase.Factory {
    public EnvelopeAeadKeyFactory(Class cls) {
        super(cls);
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.x createKey(com.google.crypto.tink.shaded.protobuf.x format)
            throws GeneralSecurityException {
        EnvelopeAeadKeyFormat keyFormat = (EnvelopeAeadKeyFormat) format;
        GeneratedMessageLite.a builder = EnvelopeAeadKey.newBuilder();
        // Each direct write to builder.b is preceded by i(); keep that pairing when adding
        // setters.
        builder.i();
        EnvelopeAeadKey.setParams((EnvelopeAeadKey) builder.b, keyFormat);
        builder.i();
        EnvelopeAeadKey.resetVersion((EnvelopeAeadKey) builder.b);
        return (EnvelopeAeadKey) builder.f();
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.x parseKey(ByteString byteString) throws InvalidProtocolBufferException {
        // Parses bytes into a key format, not a key; the manager's parseKey handles keys.
        return EnvelopeAeadKeyFormat.parseFrom(byteString, com.google.crypto.tink.shaded.protobuf.k.a());
    }

    @Override
    public final void validateKey(com.google.crypto.tink.shaded.protobuf.x format) throws GeneralSecurityException {
        EnvelopeAeadKeyFormat keyFormat = (EnvelopeAeadKeyFormat) format;
        // An empty KEK URI and an absent DEK template fail alike; both must be present.
        if (keyFormat.getKekUri().isEmpty() || !keyFormat.hasDekTemplate()) {
            FunctionHub.throwSecurityError("invalid key format: missing KEK URI or DEK template");
        }
    }
}
