/*
 * A singleton analytics event for entering login, built once in the static block.
 */
package unnamed;

public final class LoginEnterEvent extends Analytics.AnalyticsEvent {
    public static final LoginEnterEvent LOGIN_ENTER;

    static {
        LoginEnterEvent loginEnterEvent = new LoginEnterEvent("login_enter");
        LOGIN_ENTER = loginEnterEvent;
    }

    /**
     * Any two LoginEnterEvent objects are equal whatever name was passed in, and the constant
     * hashCode stays consistent with that.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginEnterEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 34756117;
    }

    @Override
    public final String toString() {
        return "LoginEnterAnalyticsEvent";
    }

    public LoginEnterEvent(String str) {
        super(str);
    }
}
