/*
 * Analytics event named login_card_continue, used through the shared INSTANCE.
 */
package unnamed;

public final class LoginCardContinueEvent extends ECommerceEventSource.SimpleNamedEvent {
    public static final LoginCardContinueEvent INSTANCE = new LoginCardContinueEvent("login_card_continue");

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any LoginCardContinueEvent equals any other, whatever name it was built with, so the
        // fixed hash below stays consistent with equals.
        if (!(o instanceof LoginCardContinueEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1375986658;
    }

    @Override
    public final String toString() {
        return "LoginCardContinueAnalyticsEvent";
    }

    public LoginCardContinueEvent(String name) {
        super(name);
    }
}
