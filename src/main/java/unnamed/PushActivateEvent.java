/*
 * Builds the "push_notification_activate" event, whose only parameter, button_location, is the
 * string passed to the constructor.
 */
package unnamed;

import java.util.Map;

public final class PushActivateEvent extends ECommerceEventSource.ParametrizedEvent {
    public final String buttonLocation;

    public PushActivateEvent(String buttonLocation) {
        super("push_notification_activate");
        this.buttonLocation = buttonLocation;
    }

    @Override
    public final Map<String, Object> parameters() {
        return kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("button_location", buttonLocation));
    }
}
