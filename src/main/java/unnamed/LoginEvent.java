/*
 * A "login" analytics event whose single parameter, log_type, carries logType in an immutable
 * one-entry map built on each call.
 */
package unnamed;

import java.util.Map;

public final class LoginEvent extends ECommerceEventSource.ParametrizedEvent {
    public final String logType;

    public LoginEvent(String logType) {
        super("login");
        this.logType = logType;
    }

    @Override
    public final Map<String, Object> parameters() {
        return java.util.Collections.singletonMap("log_type", (Object) this.logType);
    }
}
