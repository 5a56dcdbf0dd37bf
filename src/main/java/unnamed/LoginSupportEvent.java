/*
 * The login_support analytics event, exposed as one shared instance. Any two instances are equal
 * and share one fixed hash, whatever name was passed in.
 */
package unnamed;

public final class LoginSupportEvent extends AnalyticsEvents.AnalyticsEvent {
    public static final LoginSupportEvent loginSupport = new LoginSupportEvent("login_support");

    public LoginSupportEvent(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof LoginSupportEvent);
    }

    @Override
    public final int hashCode() {
        return -633316212;
    }

    @Override
    public final String toString() {
        return "LoginSupportAnalyticsEvent";
    }
}
