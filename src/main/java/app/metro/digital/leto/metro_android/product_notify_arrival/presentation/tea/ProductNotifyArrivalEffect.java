/*
 * One-off effects the notify-arrival reducer can emit: show the email-required message, show the
 * invalid-email message, or navigate back. Each carries no data and is used through its INSTANCE.
 */
package app.metro.digital.leto.metro_android.product_notify_arrival.presentation.tea;

public abstract class ProductNotifyArrivalEffect {
    public static final class ShowEmailRequiredMessage extends ProductNotifyArrivalEffect {
        public static final ShowEmailRequiredMessage INSTANCE = new ShowEmailRequiredMessage();
    }

    public static final class ShowInvalidEmailMessage extends ProductNotifyArrivalEffect {
        public static final ShowInvalidEmailMessage INSTANCE = new ShowInvalidEmailMessage();
    }

    public static final class NavigateBack extends ProductNotifyArrivalEffect {
        public static final NavigateBack INSTANCE = new NavigateBack();
    }
}
