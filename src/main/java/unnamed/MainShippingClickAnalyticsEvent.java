/*
 * Singleton analytics event named "main_shipping_click". Every instance compares equal to every
 * other, and all share one constant hash and a fixed text form.
 */
package unnamed;

public final class MainShippingClickAnalyticsEvent extends ECommerceEventSource.SimpleNamedEvent {

    public static final MainShippingClickAnalyticsEvent INSTANCE = new MainShippingClickAnalyticsEvent("main_shipping_click");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The name given to the constructor is not compared, so an instance built with a different
        // string still equals INSTANCE.
        if (!(obj instanceof MainShippingClickAnalyticsEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1918717827;
    }

    @Override
    public final String toString() {
        return "MainShippingClickAnalyticsEvent";
    }

    public MainShippingClickAnalyticsEvent(String str) {
        super(str);
    }
}
