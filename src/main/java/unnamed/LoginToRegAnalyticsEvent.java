/*
 * Defines the analytics event named login_to_reg and exposes one shared instance of it.
 */
package unnamed;

public final class LoginToRegAnalyticsEvent extends Analytics.AnalyticsEvent {
    public static final LoginToRegAnalyticsEvent LOGIN_TO_REG = new LoginToRegAnalyticsEvent("login_to_reg");

    public LoginToRegAnalyticsEvent(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any two instances of this class are equal whatever name string they were built with.
        if (!(o instanceof LoginToRegAnalyticsEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps hashCode consistent with equals, since every instance is equal to
        // every other.
        return 1084417430;
    }

    @Override
    public final String toString() {
        return "LoginToRegAnalyticsEvent";
    }
}
