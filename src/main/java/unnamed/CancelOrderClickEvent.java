/*
 * Event named "cancel_order_click", normally used through INSTANCE. Equality is by type alone.
 */
package unnamed;

public final class CancelOrderClickEvent extends ECommerceEventSource.SimpleNamedEvent {
    public static final CancelOrderClickEvent INSTANCE = new CancelOrderClickEvent("cancel_order_click");

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof CancelOrderClickEvent);
    }

    @Override
    public final int hashCode() {
        // The hash is a constant, which matches equals treating every instance as the same event.
        return -532193612;
    }

    @Override
    public final String toString() {
        return "CancelOrderClickEvent";
    }

    public CancelOrderClickEvent(String eventName) {
        super(eventName);
    }
}
