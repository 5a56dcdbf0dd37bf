/*
 * Immutable wrapper that carries one messaging client event.
 */
package unnamed;

import com.google.firebase.messaging.reporting.MessagingClientEvent;

public final class ClientEventHolder {
    public final MessagingClientEvent event;

    public ClientEventHolder(MessagingClientEvent messagingClientEvent) {
        this.event = messagingClientEvent;
    }
}
