/*
 * Singleton analytics event named "click_toggle_business". Equality depends only on the type, so
 * every instance is equal to every other and they all share one fixed hash code.
 */
package unnamed;

public final class ClickToggleBusinessEvent extends AnalyticsEvents.AnalyticsEvent {
    public static final ClickToggleBusinessEvent CLICK_TOGGLE_BUSINESS = new ClickToggleBusinessEvent("click_toggle_business");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The name passed to super is never compared, so instances built with different names
        // still count as equal.
        if (!(other instanceof ClickToggleBusinessEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1971096670;
    }

    @Override
    public final String toString() {
        return "ClickToggleBusinessAnalyticsEvent";
    }

    public ClickToggleBusinessEvent(String str) {
        super(str);
    }
}
