/*
 * Translates enum values from the basket API types into the app's own basket and order-flow model
 * enums, with one static method for each pair of types. Each mapping is a switch over the source
 * constants. The methods differ in how they treat null and unlisted input: some return null, some
 * fall back to an Unknown constant, and one throws.
 */
package unnamed;

import app.metro.digital.leto.metro_android.basket.data.model.marketplace.ProductClass;
import app.metro.digital.leto.metro_android.basket_api.type.MetroOrderStatus;
import app.metro.digital.leto.metro_android.basket_api.type.MetroOrderType;
import app.metro.digital.leto.metro_android.basket_api.type.ProviderDeliveryStatus;
import app.metro.digital.leto.metro_android.orders_flow.domain.model.DeliveryStatus;
import app.metro.digital.leto.metro_android.orders_flow.domain.model.OrderStatus;
import app.metro.digital.leto.metro_android.orders_flow.domain.model.OrderType;

public final class EnumMapper {
    /**
     * Returns null both for a null argument and for any constant not among the five listed, so
     * callers must handle null. For example, FRESH maps to the model FRESH, while any other
     * constant reaches the default branch.
     */
    public static ProductClass toProductClass(app.metro.digital.leto.metro_android.basket_api.type.ProductClass productClass) {
        if (productClass == null) {
            return null;
        }
        switch (productClass) {
            case ENERGY_DRINKS:
                return ProductClass.ENERGY_DRINKS;
            case FRESH:
                return ProductClass.FRESH;
            case FROZEN:
                return ProductClass.FROZEN;
            case TOBACCO:
                return ProductClass.TOBACCO;
            case ALCOHOL:
                return ProductClass.ALCOHOL;
            default:
                return null;
        }
    }

    /**
     * A null argument maps to Unknown, and any constant without a case falls out of the switch to
     * the Unknown return below, so this never returns null.
     */
    public static DeliveryStatus toDeliveryStatus(ProviderDeliveryStatus providerDeliveryStatus) {
        if (providerDeliveryStatus == null) {
            return DeliveryStatus.Unknown;
        }
        switch (providerDeliveryStatus) {
            case AUTO_CANCELED:
                return DeliveryStatus.AutoCanceled;
            case ACCEPTED:
                return DeliveryStatus.Accepted;
            case CANCELED:
                return DeliveryStatus.Canceled;
            case COURIER_AT_STORE:
                return DeliveryStatus.CourierAtStore;
            case COURIER_AT_CUSTOMER:
                return DeliveryStatus.CourierAtCustomer;
            case DELIVERED:
                return DeliveryStatus.Delivered;
            case IN_DELIVERY:
                return DeliveryStatus.InDelivery;
            case PICKED_UP:
                return DeliveryStatus.PickedUp;
            case CREATED:
                return DeliveryStatus.Created;
        }
        return DeliveryStatus.Unknown;
    }

    /**
     * Null and every unlisted constant, the latter through the default branch, both yield Unknown,
     * so callers always get a non-null status.
     */
    public static OrderStatus toOrderStatus(MetroOrderStatus metroOrderStatus) {
        if (metroOrderStatus == null) {
            return OrderStatus.Unknown;
        }
        switch (metroOrderStatus) {
            case ACCEPTED:
                return OrderStatus.Accepted;
            case AUTO_CANCELED:
                return OrderStatus.AutoCanceled;
            case COMPLETED:
                return OrderStatus.Completed;
            case CANCELED:
                return OrderStatus.Canceled;
            case CREATED:
                return OrderStatus.Created;
            default:
                return OrderStatus.Unknown;
        }
    }

    /**
     * There is no null check, so a null argument makes the enum switch throw NullPointerException.
     * UNKNOWN__ maps to null, and any other constant not listed throws
     * NoWhenBranchMatchedException instead of falling back.
     */
    public static OrderType toOrderType(MetroOrderType metroOrderType) {
        switch (metroOrderType) {
            case DELIVERY:
                return OrderType.Delivery;
            case PICKUP:
                return OrderType.Pickup;
            case EXPRESS_DELIVERY:
                return OrderType.ExpressDelivery;
            case UNKNOWN__:
                return null;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
