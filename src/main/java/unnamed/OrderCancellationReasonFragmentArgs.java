/*
 * Carries the three arguments of the order cancellation reason screen and converts them to and
 * from a Bundle: an order id, a delivery status and a Bundle of refund parameters. fromBundle
 * checks each key in turn and throws on the first one that is missing or null, so an instance it
 * returns has all three fields set. toBundle writes the same three keys back, giving a round trip.
 * equals, hashCode and toString cover all three fields.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import app.metro.digital.leto.metro_android.basket.data.model.marketplace.MarketplaceDeliveryStatus;

import java.io.Serializable;

public final class OrderCancellationReasonFragmentArgs implements androidx.navigation.NavArgs {
    public final String orderId;

    public final MarketplaceDeliveryStatus status;

    public final Bundle paramsForRefund;

    public OrderCancellationReasonFragmentArgs(String orderId, MarketplaceDeliveryStatus status, Bundle paramsForRefund) {
        this.orderId = orderId;
        this.status = status;
        this.paramsForRefund = paramsForRefund;
    }

    public static final OrderCancellationReasonFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before any read, so the Serializable and Parcelable values in
        // the bundle are restored with the app's own classes.
        bundle.setClassLoader(OrderCancellationReasonFragmentArgs.class.getClassLoader());
        // Checks run in the order order_id, status, paramsForRefund. A missing key and a key
        // stored with a null value both throw IllegalArgumentException, with different messages.
        if (!bundle.containsKey("order_id")) {
            throw new IllegalArgumentException("Required argument \"order_id\" is missing and does not have an android:defaultValue");
        }
        String orderId = bundle.getString("order_id");
        if (orderId == null) {
            throw new IllegalArgumentException("Argument \"order_id\" is marked as non-null but was passed a null value.");
        }

        if (!bundle.containsKey("status")) {
            throw new IllegalArgumentException("Required argument \"status\" is missing and does not have an android:defaultValue");
        }
        // This type check runs before the value is read. It throws UnsupportedOperationException
        // when the class is neither Parcelable nor Serializable, so the cast below is reached only
        // for a type a Bundle can hold.
        if (!Parcelable.class.isAssignableFrom(MarketplaceDeliveryStatus.class)
                && !Serializable.class.isAssignableFrom(MarketplaceDeliveryStatus.class)) {
            throw new UnsupportedOperationException(MarketplaceDeliveryStatus.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // bundle.get returns whatever was stored under the key. A value of another type fails here
        // with ClassCastException rather than the IllegalArgumentException used for missing or
        // null values.
        MarketplaceDeliveryStatus status = (MarketplaceDeliveryStatus) bundle.get("status");
        if (status == null) {
            throw new IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.");
        }

        if (!bundle.containsKey("paramsForRefund")) {
            throw new IllegalArgumentException("Required argument \"paramsForRefund\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(Bundle.class)
                && !Serializable.class.isAssignableFrom(Bundle.class)) {
            throw new UnsupportedOperationException(Bundle.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        Bundle paramsForRefund = (Bundle) bundle.get("paramsForRefund");
        if (paramsForRefund == null) {
            throw new IllegalArgumentException("Argument \"paramsForRefund\" is marked as non-null but was passed a null value.");
        }
        return new OrderCancellationReasonFragmentArgs(orderId, status, paramsForRefund);
    }

    /** The arguments as the navigation graph hands them to the screen. */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("order_id", this.orderId);
        // status goes in with putSerializable and paramsForRefund with putParcelable, under the
        // same keys fromBundle reads. fromBundle(args.toBundle()) therefore gets back the same
        // three values.
        bundle.putSerializable("status", this.status);
        bundle.putParcelable("paramsForRefund", this.paramsForRefund);
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OrderCancellationReasonFragmentArgs)) return false;

        OrderCancellationReasonFragmentArgs that = (OrderCancellationReasonFragmentArgs) other;
        // status is compared with == and the other two fields with equals. A null orderId or
        // paramsForRefund on this instance throws NullPointerException; only the constructor can
        // let such a null in.
        return this.orderId.equals(that.orderId) &&
               this.status == that.status &&
               this.paramsForRefund.equals(that.paramsForRefund);
    }

    @Override
    public int hashCode() {
        // Folds the three hashes with 31. With hashes 1, 2 and 3 this gives 31, then 31 × (31 + 2)
        // = 1023, then 1023 + 3 = 1026. All three fields must be non-null.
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
