/*
 * Wraps another analytics event under the same name and adds a user_type parameter. parameters()
 * puts user_type first and then copies in the wrapped event's parameters if it has any, so a
 * user_type key from the wrapped event replaces this one.
 */
package unnamed;

import app.metro.digital.leto.metro_android.analytics.domain.UserType;

import java.util.Map;

import kotlin.collections.builders.MapBuilder;

public final class UserTypeEvent extends ECommerceEventSource.ParametrizedEvent {
    public final ECommerceEventSource.NamedEvent baseEvent;
    public final UserType userType;

    public UserTypeEvent(ECommerceEventSource.NamedEvent namedEvent, UserType userType) {
        // The name is read before the null checks below, so a null event fails here in getName().
        super(namedEvent.getName());
        namedEvent.getClass();
        userType.getClass();
        this.baseEvent = namedEvent;
        this.userType = userType;
    }

    @Override
    public final Map<String, Object> parameters() {
        MapBuilder mapBuilder = new MapBuilder<>();
        mapBuilder.put("user_type", this.userType.getValue());
        ECommerceEventSource.NamedEvent namedEvent = this.baseEvent;
        if (namedEvent instanceof ECommerceEventSource.ParametrizedEvent) {
            // A wrapped event that is not parametrized adds nothing beyond user_type.
            mapBuilder.putAll(((ECommerceEventSource.ParametrizedEvent) namedEvent).parameters());
        }
        return mapBuilder.build();
    }
}
