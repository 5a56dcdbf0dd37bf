/*
 * Encodes a ClientEventHolder by writing its event as a single field. That field is described
 * once, in the static block, as "messagingClientEvent" with a Protobuf annotation built from the
 * value 1.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;

public final class MessagingEventEncoder implements Encoder {
    public static final MessagingEventEncoder instance = new MessagingEventEncoder();
    public static final FieldDescriptor messagingEventKey;

    static {
        com.google.firebase.encoders.proto.a builder = com.google.firebase.encoders.proto.a.b();
        builder.a = 1;
        messagingEventKey = new FieldDescriptor("messagingClientEvent", ToStringHelper.toUnmodifiableMap(ReportAdapter.singletonClassMap(Protobuf.class, builder.a())));
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        ClientEventHolder clientEventHolder = (ClientEventHolder) obj;
        ((JsonValueWriter) context).writeValue(messagingEventKey, clientEventHolder.event);
    }
}
