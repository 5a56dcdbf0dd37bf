/*
 * A protobuf-lite message, on Tink's shaded protobuf runtime, with two fields: an int version
 * (field 1) and a bytes keyValue (field 3). Static helpers write the private fields of a message
 * directly, and the getters read them. The runtime calls m with a MethodToInvoke to get a new
 * instance, a builder, the field table, the default instance or the shared parser. The static
 * block passes the class and its default instance to GeneratedMessageLite.y.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class VersionedKeyValue2 extends GeneratedMessageLite<VersionedKeyValue2, VersionedKeyValue2.VersionedKeyValueBuilder> implements MessageOrBuilder {
    /**
     * Field numbers are part of the wire format; changing them breaks parsing of bytes that were
     * already written.
     */
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    private static volatile MessageParser<VersionedKeyValue2> PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final VersionedKeyValue2 DEFAULT_INSTANCE = new VersionedKeyValue2();

    private int version_;
    private ByteString keyValue_ = ByteString.b;

    static {
        GeneratedMessageLite.y(VersionedKeyValue2.class, DEFAULT_INSTANCE);
    }

    public static VersionedKeyValue2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Resets version to 0, the proto default for an int. The method is static so code outside the
     * message can reach the private field.
     */
    public static void clearVersion(VersionedKeyValue2 message) {
        message.version_ = 0;
    }

    public static void setKeyValue(VersionedKeyValue2 message, ByteString bytes) {
        // Only message is null-checked here; bytes is stored as given.
        message.getClass();
        message.keyValue_ = bytes;
    }

    public final ByteString getKeyValue() {
        return this.keyValue_;
    }

    public final int getVersion() {
        return this.version_;
    }

    @Override
    public final GeneratedMessageLite.a b() {
        return t();
    }

    @Override
    public final GeneratedMessageLite c() {
        return o();
    }

    @Override
    public final Object m(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: {
                return new VersionedKeyValue2();
            }
            case NEW_BUILDER: {
                return new VersionedKeyValue2.VersionedKeyValueBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                // These names must match the private field names declared above.
                Object[] fields = {"version_", "keyValue_"};
                return new MessageInfo2(DEFAULT_INSTANCE, "", fields);
            }
            case GET_DEFAULT_INSTANCE: {
                return VersionedKeyValue2.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // The parser is created lazily with double-checked locking. The volatile field is
                // read first without a lock and rechecked under the class lock, so only one parser
                // is ever created and published.
                MessageParser<VersionedKeyValue2> parser = VersionedKeyValue2.PARSER;
                if (parser == null) {
                    MessageParser result;
                    synchronized (VersionedKeyValue2.class) {
                        result = VersionedKeyValue2.PARSER;
                        if (result == null) {
                            result = new GeneratedMessageLite.b<>(DEFAULT_INSTANCE);
                            VersionedKeyValue2.PARSER = result;
                        }
                    }
                    return result;
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Always reports initialized as 1. The SET request below is accepted without
                // storing anything.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                break;
            }
            default: {
                // Every other request goes to MessageErrors.unhandledMethod; if that returns, m
                // returns null.
                MessageErrors.unhandledMethod();
                break;
            }
        }
        return null;
    }

    public static VersionedKeyValue2.VersionedKeyValueBuilder newBuilder() {
        // Asks the default instance for a builder through l and casts it to this message's builder
        // type.
        return (VersionedKeyValue2.VersionedKeyValueBuilder) VersionedKeyValue2.DEFAULT_INSTANCE.l();
    }

    public static VersionedKeyValue2 parseFrom(ByteString bytes, com.google.crypto.tink.shaded.protobuf.k extensionRegistry)
            throws InvalidProtocolBufferException {
        // Parses using the default instance as the template. Malformed bytes surface as
        // InvalidProtocolBufferException.
        return GeneratedMessageLite.v(VersionedKeyValue2.DEFAULT_INSTANCE, bytes, extensionRegistry);
    }


    /**
     * Builder that starts from the default instance and produces VersionedKeyValue2 messages.
     */
    public static final class VersionedKeyValueBuilder extends GeneratedMessageLite.a<VersionedKeyValue2, VersionedKeyValue2.VersionedKeyValueBuilder> implements MessageOrBuilder {
        public VersionedKeyValueBuilder() {
            super(VersionedKeyValue2.getDefaultInstance());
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
}
