/*
 * A Tink key factory for KMS AEAD keys. It parses a serialized key format and creates keys from
 * it. A created key holds the given format as its parameters plus an initialized version; no
 * secret bytes are generated here.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;

public final class KmsAeadKeyFactory extends KeyTypeManager.KeyFactory {
    public KmsAeadKeyFactory(Class cls) {
        super(cls);
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.x createKey(com.google.crypto.tink.shaded.protobuf.x xVar) throws GeneralSecurityException {
        // The cast requires a KmsAeadKeyFormat message; any other message type throws
        // ClassCastException.
        KmsAeadKeyFormat format = (KmsAeadKeyFormat) xVar;
        GeneratedMessageLite.a builder = KmsAeadKey.newBuilder();
        builder.i();
        KmsAeadKey.setParams((KmsAeadKey) builder.b, format);
        builder.i();
        KmsAeadKey.initVersion((KmsAeadKey) builder.b);
        return (KmsAeadKey) builder.f();
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.x parseKeyFormat(ByteString byteString) throws InvalidProtocolBufferException {
        return KmsAeadKeyFormat.parseFrom(byteString, com.google.crypto.tink.shaded.protobuf.k.a());
    }

    @Override
    public final void validateKeyFormat(com.google.crypto.tink.shaded.protobuf.x xVar) throws GeneralSecurityException {
        // The cast is the only check made, so any KmsAeadKeyFormat is accepted as valid.
        KmsAeadKeyFormat format = (KmsAeadKeyFormat) xVar;
    }
}
