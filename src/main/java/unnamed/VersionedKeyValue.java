/*
 * Protobuf-lite message with an int version (field 1) and a bytes keyValue (field 2). Instances
 * are built through newBuilder and parsed through parseFrom against DEFAULT_INSTANCE. The runtime
 * drives everything else through m, which creates instances and builders, supplies the field
 * schema, hands out a lazily built shared parser and reports the initialized state. The static
 * block registers DEFAULT_INSTANCE so the runtime can find it by class.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class VersionedKeyValue extends GeneratedMessageLite<VersionedKeyValue, VersionedKeyValue.Builder> implements MessageOrBuilder {
    public static final int VERSION_FIELD_NUMBER = 1;
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    /**
     * Shared prototype that GET_DEFAULT_INSTANCE returns and that builders and parsing start from.
     */
    private static final VersionedKeyValue DEFAULT_INSTANCE = new VersionedKeyValue();
    /**
     * Declared volatile so a thread that reads PARSER outside the lock sees a fully constructed
     * parser published by another thread.
     */
    private static volatile MessageParser<VersionedKeyValue> PARSER;
    private int version_;
    /**
     * Starts as ByteString.EMPTY, so an unset field reads as empty bytes rather than null.
     */
    private ByteString keyValue_ = ByteString.EMPTY;

    public static VersionedKeyValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getVersion() {
        return this.version_;
    }

    public static void clearVersion(VersionedKeyValue message) {
        // Zero is the proto3 default for an int field, so this returns version to its unset state.
        message.version_ = 0;
    }

    public static void setKeyValue(VersionedKeyValue message, ByteString value) {
        message.getClass();
        message.keyValue_ = value;
    }

    public final ByteString getKeyValue() {
        return this.keyValue_;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.l();
    }

    /**
     * Parses with DEFAULT_INSTANCE as the prototype, and malformed bytes surface as
     * InvalidProtocolBufferException.
     */
    public static VersionedKeyValue parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<VersionedKeyValue, Builder> implements MessageOrBuilder {
        public Builder() {
            super(VersionedKeyValue.getDefaultInstance());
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
    public final GeneratedMessageLite.Builder b() {
        return t();
    }

    @Override
    public final GeneratedMessageLite c() {
        return o();
    }

    @Override
    public final Object m(GeneratedMessageLite.MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionedKeyValue();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // The runtime resolves these names against the Java fields, so they must match the
                // declarations of version_ and keyValue_ above.
                return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                {
                    // Lazily creates the parser with double-checked locking
                    MessageParser<VersionedKeyValue> parser = PARSER;
                    if (parser == null) {
                        MessageParser created;
                        synchronized (VersionedKeyValue.class) {
                            created = PARSER;
                            if (created == null) {
                                created = new GeneratedMessageLite.DefaultInstanceBasedParser<>();
                                PARSER = created;
                            }
                        }
                        return created;
                    }
                    return parser;
                }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always answers 1 (initialized); nothing is memoized, and the SET case below does
                // nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                break;
            default:
                // Any other request is treated as impossible and goes to ThrowHelper.unreachable.
                ThrowHelper.unreachable();
                break;
        }
        return null;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(VersionedKeyValue.class, DEFAULT_INSTANCE);
    }
}
