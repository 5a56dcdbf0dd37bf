/*
 * Value pair of an order status and a delivery status, with equality, hash and text form over both
 * fields.
 */
package unnamed;

import app.metro.digital.leto.metro_android.orders_flow.domain.model.DeliveryStatus;
import app.metro.digital.leto.metro_android.orders_flow.domain.model.OrderStatus;

public final class RecentOrderState {
    public final OrderStatus status;
    public final DeliveryStatus deliveryStatus;

    public RecentOrderState(OrderStatus orderStatus, DeliveryStatus deliveryStatus) {
        this.status = orderStatus;
        this.deliveryStatus = deliveryStatus;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecentOrderState)) {
            return false;
        }
        RecentOrderState recentOrderState = (RecentOrderState) obj;
        // Both fields are compared by reference with ==, not with equals.
        return this.status == recentOrderState.status && this.deliveryStatus == recentOrderState.deliveryStatus;
    }

    @Override
    public final int hashCode() {
        // Hash is status * 31 + deliveryStatus. Both fields must be non-null here or hashCode
        // throws NullPointerException, although equals accepts nulls.
        return this.deliveryStatus.hashCode() + (this.status.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "RecentOrderState(status=" + this.status + ", deliveryStatus=" + this.deliveryStatus + ")";
    }
}
