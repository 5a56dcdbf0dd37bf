/*
 * Protobuf-lite message holding a key format with two fields, params (field number 1) and keySize
 * (field number 2). A single default instance is created in the static block and is the starting
 * point for builders, parsing and default values. The runtime reaches the class through the m
 * dispatch method, which hands out new instances, builders, the field-name table and a lazily
 * built shared parser. The static setters write straight into a given instance, and getParams
 * hides an unset params field behind the default AeadKeyParams.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class AeadKeyFormat extends GeneratedMessageLite<AeadKeyFormat, AeadKeyFormat.Builder> implements MessageLiteView {
    private static final AeadKeyFormat DEFAULT_INSTANCE;
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    public static final int PARAMS_FIELD_NUMBER = 1;
    private static volatile MessageParser<AeadKeyFormat> PARSER;
    private int keySize_;
    private AeadKeyParams params_;

    static {
        AeadKeyFormat aeadKeyFormat = new AeadKeyFormat();
        DEFAULT_INSTANCE = aeadKeyFormat;
        GeneratedMessageLite.y(AeadKeyFormat.class, aeadKeyFormat);
    }

    /**
     * Writes the field in place on the given instance; aeadKeyFormat.getClass() throws
     * NullPointerException when the message itself is null, before anything is written.
     */
    public static void setParams(AeadKeyFormat aeadKeyFormat, AeadKeyParams params) {
        aeadKeyFormat.getClass();
        aeadKeyFormat.params_ = params;
    }

    public static void setKeySize(AeadKeyFormat aeadKeyFormat, int keySize) {
        aeadKeyFormat.keySize_ = keySize;
    }

    public static AeadKeyFormat getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.l();
    }

    public static AeadKeyFormat parseFrom(ByteString byteString, com.google.crypto.tink.shaded.protobuf.k extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.v(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public final int getKeySize() {
        return this.keySize_;
    }

    /**
     * An unset params field reads as AeadKeyParams.getDefaultInstance() instead of null, so a null
     * field is never passed back to the caller.
     */
    public final AeadKeyParams getParams() {
        AeadKeyParams params = this.params_;
        return params == null ? AeadKeyParams.getDefaultInstance() : params;
    }

    @Override
    public final Object m(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AeadKeyFormat();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field names are listed in field-number order, params_ before keySize_.
                return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"params_", "keySize_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // again inside it, so concurrent first calls end up sharing one parser.
                MessageParser<AeadKeyFormat> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (AeadKeyFormat.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.b<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // The message is always reported as initialized, so the matching set request has
                // nothing to store.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                DispatchFunction11.throwUnsupported();
                return null;
        }
    }

    public static final class Builder extends GeneratedMessageLite.a<AeadKeyFormat, Builder> implements MessageLiteView {
        public Builder() {
            super(AeadKeyFormat.getDefaultInstance());
        }

        @Override
        public final GeneratedMessageLite c() {
            return a_4;
        }

        @Override
        public final GeneratedMessageLite x() {
            return g();
        }
    }

    @Override
    public final GeneratedMessageLite.a b() {
        return t();
    }

    @Override
    public final GeneratedMessageLite c() {
        return o();
    }
}
