package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

/**
 * Reads one message from input, throwing InvalidProtocolBufferException on malformed data.
 */
public interface MessageParser2<MessageType> {
    MessageType parse(kotlin.reflect.jvm.internal.impl.protobuf.c input, kotlin.reflect.jvm.internal.impl.protobuf.d extensionRegistry)
            throws InvalidProtocolBufferException;
}
