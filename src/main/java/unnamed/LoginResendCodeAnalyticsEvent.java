/*
 * Parameterless analytics event named "login_resend_code", shared as INSTANCE.
 */
package unnamed;

public final class LoginResendCodeAnalyticsEvent extends ECommerceEventSource.SimpleNamedEvent {
	public static final LoginResendCodeAnalyticsEvent INSTANCE = new LoginResendCodeAnalyticsEvent("login_resend_code");

	public LoginResendCodeAnalyticsEvent(String eventName) {
		super(eventName);
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		// Any two instances are equal whatever name they were built with, and the constant
		// hashCode keeps that consistent.
		if (!(other instanceof LoginResendCodeAnalyticsEvent)) return false;

		return true;
	}

	@Override
	public int hashCode() {
		return 880802003;
	}

	@Override
	public String toString() {
		return "LoginResendCodeAnalyticsEvent";
	}
}
