package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class ProtoMessageLite extends GeneratedMessageLite<ProtoMessageLite, ProtoMessageLite.Builder> implements ff6 {
    private static volatile MessageParser<ProtoMessageLite> PARSER;
    private static final ProtoMessageLite DEFAULT_INSTANCE;

    public static final class Builder extends GeneratedMessageLite.a<ProtoMessageLite, Builder> implements ff6 {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super(generatedMessageLite);
        }

        @Override // com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.a
        public final GeneratedMessageLite c() {
            return a_4;
        }

        @Override // com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.a
        public final GeneratedMessageLite x() {
            return g();
        }
    }

    static {
        ProtoMessageLite protoMessageLite = new ProtoMessageLite();
        DEFAULT_INSTANCE = protoMessageLite;
        GeneratedMessageLite.y(ProtoMessageLite.class, protoMessageLite);
    }

    public static ProtoMessageLite getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoMessageLite parseFrom(ByteString byteString, com.google.crypto.tink.shaded.protobuf.k kVar) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.v(DEFAULT_INSTANCE, byteString, kVar);
    }

    @Override // com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite
    public final GeneratedMessageLite.a b() {
        return t();
    }

    @Override // com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite
    public final GeneratedMessageLite c() {
        return o();
    }

    @Override // com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite
    public final Object m(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ProtoMessageLite();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return new MessageInfo2(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser<ProtoMessageLite> parser = PARSER;
                if (parser == null) {
                    MessageParser newParser;
                    synchronized (ProtoMessageLite.class) {
                        newParser = PARSER;
                        if (newParser == null) {
                            newParser = new GeneratedMessageLite.b<>(DEFAULT_INSTANCE);
                            PARSER = newParser;
                        }
                    }
                    return newParser;
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                break;
            default:
                v4.throwUnsupported();
                break;
        }
        return null;
    }
}
