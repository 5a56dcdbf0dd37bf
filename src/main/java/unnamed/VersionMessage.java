/*
 * Protobuf-lite message with a single int field, version, numbered 1. The m dispatch answers the
 * runtime's requests for new instances, builders, field info, the shared default instance and a
 * lazily created parser. The static block hands the default instance to GeneratedMessageLite.y
 * when the class loads, and parseFrom reads bytes through that default instance.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class VersionMessage extends GeneratedMessageLite<VersionMessage, VersionMessage.Builder> implements MessageOrBuilder {
    private static final VersionMessage DEFAULT_INSTANCE;
    private static volatile MessageParser<VersionMessage> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;

    public static VersionMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object m(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionMessage();
            case NEW_BUILDER:
                // Every builder starts from the shared default instance.
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"version_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // This is double-checked locking: PARSER is volatile, so a non-null read sees a
                // fully built parser. The second read inside the lock stops two threads from both
                // creating one.
                MessageParser<VersionMessage> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (VersionMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.b<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // The message always reports itself as initialized (1), and the set request does
                // nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                v4.noWhenBranchMatched();
                return null;
        }
    }

    static {
        VersionMessage defaultInstance = new VersionMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.y(VersionMessage.class, defaultInstance);
    }

    public static final class Builder extends GeneratedMessageLite.a<VersionMessage, Builder> implements MessageOrBuilder {
        @Override
        public final GeneratedMessageLite c() {
            return a_4;
        }

        @Override
        public final GeneratedMessageLite x() {
            return g();
        }

        public Builder(GeneratedMessageLite lite) {
            super(lite);
        }
    }

    public static VersionMessage parseFrom(ByteString byteString, com.google.crypto.tink.shaded.protobuf.k registry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.v(DEFAULT_INSTANCE, byteString, registry);
    }

    @Override
    public final GeneratedMessageLite c() {
        return o();
    }

    @Override
    public final GeneratedMessageLite.a b() {
        return t();
    }
}
