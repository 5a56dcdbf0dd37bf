/*
 * The commands the notify-arrival feature can issue: request the user's authorization status, load
 * the user's email, and load the product state. Each is a stateless singleton that the handler
 * tells apart by type.
 */
package app.metro.digital.leto.metro_android.product_notify_arrival.presentation.tea;

public abstract class ProductNotifyArrivalCommand {
    public static final class RequestAuthorizationStatus extends ProductNotifyArrivalCommand {
        public static final RequestAuthorizationStatus INSTANCE = new RequestAuthorizationStatus();
    }

    public static final class LoadUserEmail extends ProductNotifyArrivalCommand {
        public static final LoadUserEmail INSTANCE = new LoadUserEmail();
    }

    public static final class LoadProductState extends ProductNotifyArrivalCommand {
        public static final LoadProductState INSTANCE = new LoadProductState();
    }
}
