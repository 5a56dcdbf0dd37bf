/*
 * Empty generic marker interface; its type parameter only tags a message type.
 */
package unnamed;

public interface MessageMarkerType<MessageType> {
}
