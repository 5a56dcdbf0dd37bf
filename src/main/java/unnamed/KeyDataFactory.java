/*
 * Binds a key type handler to one primitive class and turns a serialized key format into a KeyData
 * message. The constructor rejects a class the handler has no primitive factory for, unless that
 * class is Void. toKeyData parses the format with the handler's format factory, validates it and
 * creates a key. It then copies the handler's type URL, the key's serialized bytes and the
 * material type into a new KeyData.
 */
package unnamed;

import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;

public final class KeyDataFactory<PrimitiveT, KeyProtoT extends com.google.crypto.tink.shaded.protobuf.x> {
    public final KeyTypeHandler<KeyProtoT> keyManager;
    public final Class<PrimitiveT> primitiveClass;

    public KeyDataFactory(KeyTypeHandler<KeyProtoT> keyManager, Class<PrimitiveT> primitiveClass) {
        // Void passes even when no factory is registered for it.
        if (!keyManager.primitiveFactories.keySet().contains(primitiveClass) && !Void.class.equals(primitiveClass)) {
            Preconditions.fail(CountToString.concat("Given internalKeyMananger ", keyManager.toString(), " does not support primitive class ", primitiveClass.getName()));
            throw null;
        }
        this.keyManager = keyManager;
        this.primitiveClass = primitiveClass;
    }

    public final KeyData toKeyData(ByteString byteString) throws GeneralSecurityException {
        KeyTypeHandler<KeyProtoT> manager = this.keyManager;
        try {
            KeyTypeHandler.FormatFactory<?, KeyProtoT> formatFactory = manager.keyFactory();
            // A malformed format surfaces as InvalidProtocolBufferException, which the catch wraps
            // in GeneralSecurityException.
            com.google.crypto.tink.shaded.protobuf.x keyFormat = formatFactory.parseKeyFormat(byteString);
            ((KeyTypeHandler.FormatFactory) formatFactory).validateKeyFormat(keyFormat);
            // The key is created only after validation has accepted the parsed format.
            KeyProtoT keyProto = (KeyProtoT) ((KeyTypeHandler.FormatFactory) formatFactory).createKey(keyFormat);
            GeneratedMessageLite.a builder = KeyData.I();
            String typeUrl = manager.typeUrl();
            builder.i();
            KeyData.B((KeyData) builder.b, typeUrl);
            ByteString keyValue = ((com.google.crypto.tink.shaded.protobuf.a) keyProto).j();
            builder.i();
            KeyData.C((KeyData) builder.b, keyValue);
            KeyData.KeyMaterialType keyMaterialType = manager.keyMaterialType();
            builder.i();
            KeyData.D((KeyData) builder.b, keyMaterialType);
            return (KeyData) builder.f();
        } catch (InvalidProtocolBufferException e) {
            throw new GeneralSecurityException("Unexpected proto", e);
        }
    }
}
