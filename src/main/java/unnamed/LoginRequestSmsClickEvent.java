/*
 * Analytics event with the fixed name "login_request_sms_click", used through its shared INSTANCE.
 */
package unnamed;

public final class LoginRequestSmsClickEvent extends ECommerceEventSource.SimpleNamedEvent {
    public static final LoginRequestSmsClickEvent INSTANCE = new LoginRequestSmsClickEvent("login_request_sms_click");

    public LoginRequestSmsClickEvent(String name) {
        super(name);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Every instance of this class equals every other, since none carries state of its own.
        if (obj instanceof LoginRequestSmsClickEvent) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A constant hash agrees with equals treating all instances as equal.
        return -660235045;
    }

    @Override
    public final String toString() {
        // This text differs from the event name passed to the superclass.
        return "LoginRequestSmsClickAnalyticsEvent";
    }
}
