/*
 * Analytics event named "login_change_card", kept as one shared constant; equals treats any
 * instance of this class as equal, and hashCode returns a fixed constant consistent with that.
 */
package unnamed;

public final class LoginChangeCardEvent extends Analytics.AnalyticsEvent {
    public static final LoginChangeCardEvent LOGIN_CHANGE_CARD = new LoginChangeCardEvent("login_change_card");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof LoginChangeCardEvent;
    }

    @Override
    public final int hashCode() {
        return 1443430635;
    }

    @Override
    public final String toString() {
        // Returns a fixed label, not the event name.
        return "LoginChangeCardAnalyticsEvent";
    }

    public LoginChangeCardEvent(String name) {
        super(name);
    }
}
