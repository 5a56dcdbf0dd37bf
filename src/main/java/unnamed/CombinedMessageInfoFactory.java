/*
 * Tries a list of message-info factories in array order and uses the first one that supports a
 * class. supports answers true as soon as any factory accepts the class. getFactory delegates to
 * the first match and throws UnsupportedOperationException naming the class otherwise. The
 * factories field must be set before either call.
 */
package unnamed;

public final class CombinedMessageInfoFactory implements MessageInfoFactory2 {
    public MessageInfoFactory2[] factories;

    @Override
    public final boolean supports(Class<?> cls) {
        MessageInfoFactory2[] protobufFactories = this.factories;
        for (MessageInfoFactory2 messageInfoFactory : protobufFactories) {
            if (messageInfoFactory.supports(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final MessageTypeInfo getFactory(Class<?> cls) {
        for (MessageInfoFactory2 messageInfoFactory : factories) {
            if (messageInfoFactory.supports(cls)) {
                return messageInfoFactory.getFactory(cls);
            }
        }
        // The message is the fixed prefix followed by the class name; an empty name leaves only
        // the prefix.
        String className = cls.getName();
        if (className.length() != 0) {
            className = "No factory is available for message type: ".concat(className);
        } else {
            className = new String("No factory is available for message type: ");
        }
        throw new UnsupportedOperationException(className);
    }
}
