/*
 * Protobuf-lite message with an int version (field 1) and a bytes keyValue (field 2), built on
 * Tink's shaded GeneratedMessageLite. The runtime reaches this class through m(), which answers
 * each MethodToInvoke with a new instance, a builder, the field layout, the shared default
 * instance or a lazily created parser; static helpers change fields in place and Builder starts
 * from the default instance.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class VersionedKeyProto extends GeneratedMessageLite<VersionedKeyProto, VersionedKeyProto.Builder> implements ff6 {
    private int version_;
    /**
     * Shared default instance, registered at class load and used as the prototype for builders,
     * parsing and GET_DEFAULT_INSTANCE.
     */
    private static final VersionedKeyProto DEFAULT_INSTANCE = new VersionedKeyProto();
    /**
     * Volatile so the lazily created parser is published to other threads once built.
     */
    private static volatile om7<VersionedKeyProto> PARSER;
    /**
     * Starts as ByteString.EMPTY rather than null.
     */
    private ByteString keyValue_ = ByteString.EMPTY;
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    public static final int VERSION_FIELD_NUMBER = 1;

    static {
        // Registering the default instance lets GeneratedMessageLite find it for this class.
        GeneratedMessageLite.registerDefaultInstance(VersionedKeyProto.class, DEFAULT_INSTANCE);
    }

    public static VersionedKeyProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final void clearVersion(VersionedKeyProto versionedKeyProto) {
        versionedKeyProto.version_ = 0;
    }

    /**
     * Replaces keyValue_ on the given message directly; a null message fails at getClass.
     */
    public static final void setKeyValue(VersionedKeyProto versionedKeyProto, ByteString getter) {
        versionedKeyProto.getClass();
        versionedKeyProto.keyValue_ = getter;
    }

    public static final Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.l();
    }

    /**
     * Parses with DEFAULT_INSTANCE as the prototype; malformed bytes throw
     * InvalidProtocolBufferException.
     */
    public static VersionedKeyProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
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
            case NEW_MUTABLE_INSTANCE:
                return new VersionedKeyProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field names are listed in field-number order, version_ then keyValue_.
                return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the parser is read once without a lock and created under
                // the class lock only if still null, so one parser is shared.
                om7<VersionedKeyProto> parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedKeyProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.b<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other MethodToInvoke value is reported through Unreachable.report and yields
                // null.
                Unreachable.report();
                return null;
        }
    }

    public static final class Builder extends GeneratedMessageLite.a<VersionedKeyProto, Builder> implements ff6 {
        public Builder() {
            super(VersionedKeyProto.getDefaultInstance());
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
