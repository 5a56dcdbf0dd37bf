/*
 * An analytics event named login_error whose single parameter, error_type, carries the string
 * given at construction.
 */
package unnamed;

import java.util.Map;

public final class LoginErrorEvent extends ECommerceEventSource.ParametrizedEvent {
    public final String errorType;

    public LoginErrorEvent(String str) {
        super("login_error");
        this.errorType = str;
    }

    @Override 
    public Map<String, Object> parameters() {
        // A new one-entry map is built on each call.
        return kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("error_type", this.errorType));
    }
}
