/*
 * Encoder that writes one field, "messagingClientEventExtension", holding the inner event returned
 * by getMessagingClientEvent of the given MessagingClientEvent.
 */
package unnamed;

import java.io.IOException;

public final class MessagingEventEncoder2 implements Encoder {
 public static final MessagingEventEncoder2 INSTANCE = new MessagingEventEncoder2();
 public static final FieldDescriptor MESSAGING_EVENT_EXTENSION_KEY = FieldDescriptor.of("messagingClientEventExtension");

 @Override
 public final void encode(Object object0, Object object1) throws IOException {
  MessagingClientEvent event = (MessagingClientEvent) object0;
  ((JsonValueWriter) object1).writeValue(MESSAGING_EVENT_EXTENSION_KEY, event.getMessagingClientEvent());
 }
}
