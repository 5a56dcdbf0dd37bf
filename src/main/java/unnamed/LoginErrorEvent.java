package unnamed;

import java.util.Map;

/**
 * Analytics event "login_error" carrying a single parameter, error_type.
 */
public final class LoginErrorEvent extends AnalyticsEvent.ParametrizedEvent {
    public final String errorType;

    public LoginErrorEvent(String str) {
        super("login_error");
        this.errorType = str;
    }

    @Override 
    public Map<String, Object> parameters() {
        return MapHelpers.mapOf("error_type", this.errorType);
    }
}
