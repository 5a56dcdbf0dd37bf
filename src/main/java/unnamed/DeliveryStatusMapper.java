/*
 * Maps each domain delivery status to the UI status shown for an order, with several domain states
 * sharing one UI state.
 */
package unnamed;

import app.metro.digital.leto.metro_android.orders_flow.domain.model.DeliveryStatus;

public final class DeliveryStatusMapper {
    public static final OrderUiStatus toUiState(DeliveryStatus deliveryStatus) {
        deliveryStatus.getClass();

        // Created and Accepted both show as Created, and Unknown, AutoCanceled and
        // CourierAtCustomer all show as Error. InDelivery builds a new Delivering with null on
        // each call, while every other branch returns a shared singleton. A null status fails at
        // getClass before reaching this switch.
        switch (deliveryStatus) {
            case Created:
            case Accepted:
                return OrderUiStatus.Created.INSTANCE;
            case Unknown:
            case AutoCanceled:
            case CourierAtCustomer:
                return OrderUiStatus.Error.INSTANCE;
            case CourierAtStore:
                return OrderUiStatus.Collecting.INSTANCE;
            case PickedUp:
                return OrderUiStatus.Collected.INSTANCE;
            case InDelivery:
                return new OrderUiStatus.Delivering(null);
            case Delivered:
                return OrderUiStatus.Completed.INSTANCE;
            case Canceled:
                return OrderUiStatus.Canceled.INSTANCE;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
