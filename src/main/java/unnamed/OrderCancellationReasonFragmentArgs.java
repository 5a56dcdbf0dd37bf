package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import app.metro.digital.leto.metro_android.basket.data.model.marketplace.MarketplaceDeliveryStatus;

import java.io.Serializable;

/**
 * Navigation arguments for the order cancellation reason screen. All three values are required and
 * must be non-null.
 */
public final class OrderCancellationReasonFragmentArgs implements ft6 {
    public final String orderId;

    public final MarketplaceDeliveryStatus status;

    public final Bundle paramsForRefund;

    public OrderCancellationReasonFragmentArgs(String orderId, MarketplaceDeliveryStatus status, Bundle paramsForRefund) {
        this.orderId = orderId;
        this.status = status;
        this.paramsForRefund = paramsForRefund;
    }

    /**
     * Returns null after reporting the first problem found. Checks run in the order order_id,
     * status, paramsForRefund, so later arguments are not checked once an earlier one fails.
     */
    public static final OrderCancellationReasonFragmentArgs fromBundle(Bundle bundle) {
        if (!BundleArgChecks.containsArgument(bundle, OrderCancellationReasonFragmentArgs.class, "order_id")) {
            ArgumentErrors.reportInvalid("Required argument \"order_id\" is missing and does not have an android:defaultValue");
            return null;
        }
        // getString also yields null when the stored value is not a String, so a wrongly typed
        // order_id is reported as a null value.
        String orderId = bundle.getString("order_id");
        if (orderId == null) {
            ArgumentErrors.reportInvalid("Argument \"order_id\" is marked as non-null but was passed a null value.");
            return null;
        }

        if (!bundle.containsKey("status")) {
            ArgumentErrors.reportInvalid("Required argument \"status\" is missing and does not have an android:defaultValue");
            return null;
        }
        if (!Parcelable.class.isAssignableFrom(MarketplaceDeliveryStatus.class)
                && !Serializable.class.isAssignableFrom(MarketplaceDeliveryStatus.class)) {
            ArgumentTypeErrors.reportUnsupportedType(MarketplaceDeliveryStatus.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
            return null;
        }
        // The value is read untyped and cast. A value of another type under "status" throws
        // ClassCastException here instead of being reported.
        MarketplaceDeliveryStatus status = (MarketplaceDeliveryStatus) bundle.get("status");
        if (status == null) {
            ArgumentErrors.reportInvalid("Argument \"status\" is marked as non-null but was passed a null value.");
            return null;
        }

        if (!bundle.containsKey("paramsForRefund")) {
            ArgumentErrors.reportInvalid("Required argument \"paramsForRefund\" is missing and does not have an android:defaultValue");
            return null;
        }
        // Bundle implements Parcelable, so this branch never reports.
        if (!Parcelable.class.isAssignableFrom(Bundle.class)
                && !Serializable.class.isAssignableFrom(Bundle.class)) {
            ArgumentTypeErrors.reportUnsupportedType(Bundle.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
            return null;
        }
        Bundle paramsForRefund = (Bundle) bundle.get("paramsForRefund");
        if (paramsForRefund == null) {
            ArgumentErrors.reportInvalid("Argument \"paramsForRefund\" is marked as non-null but was passed a null value.");
            return null;
        }
        return new OrderCancellationReasonFragmentArgs(orderId, status, paramsForRefund);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OrderCancellationReasonFragmentArgs)) return false;

        OrderCancellationReasonFragmentArgs that = (OrderCancellationReasonFragmentArgs) other;
        // status is compared by reference. Bundle does not override equals, so args holding
        // different Bundle instances are unequal even when their contents match.
        return this.orderId.equals(that.orderId) &&
               this.status == that.status &&
               this.paramsForRefund.equals(that.paramsForRefund);
    }

    @Override
    public int hashCode() {
        // Example: hashes 1, 2 and 3 give 31*1 = 31, then 31*(31+2) = 1023, then 1023+3 = 1026.
        // Overflow wraps silently.
        int result = 31 * orderId.hashCode();
        result = 31 * (result + status.hashCode());
        result = result + paramsForRefund.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "OrderCancellationReasonFragmentArgs(orderId=" + this.orderId + ", status=" + this.status + ", paramsForRefund=" + this.paramsForRefund + ')';
    }
}
