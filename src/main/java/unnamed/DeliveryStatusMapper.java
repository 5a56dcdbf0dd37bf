package unnamed;

import app.metro.digital.leto.metro_android.orders_flow.domain.model.DeliveryStatus;

public final class DeliveryStatusMapper {
    /**
     * Maps a delivery status to its UI state; a null status throws NullPointerException.
     */
    public static final OrderStatus2 toUiState(DeliveryStatus deliveryStatus) {
        deliveryStatus.getClass();

        switch (deliveryStatus) {
            case Created:
            case Accepted:
                return OrderStatus2.Created.INSTANCE;
            // Unknown, AutoCanceled and CourierAtCustomer all map to Error.
            case Unknown:
            case AutoCanceled:
            case CourierAtCustomer:
                return OrderStatus2.Error.INSTANCE;
            case CourierAtStore:
                return OrderStatus2.Collecting.INSTANCE;
            case PickedUp:
                return OrderStatus2.Collected.INSTANCE;
            case InDelivery:
                // Delivering is created on each call with a null argument. The other states are
                // shared instances.
                return new OrderStatus2.Delivering(null);
            case Delivered:
                return OrderStatus2.Completed.INSTANCE;
            case Canceled:
                return OrderStatus2.Canceled.INSTANCE;
            // Reached only for an enum constant not listed above.
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
