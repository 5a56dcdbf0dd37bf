/*
 * Holds the one required navigation argument, an OrderListParams, and rebuilds it from a Bundle
 * under the key "params". fromBundle is the way in; equality, hashing and the text form all come
 * from the wrapped params, so two instances with equal params are interchangeable.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import app.metro.digital.leto.metro_android.orders_flow.order_list.OrderListParams;

import java.io.Serializable;

public final class OrderListFragmentArgs implements androidx.navigation.NavArgs {
    public final OrderListParams params;

    public OrderListFragmentArgs(OrderListParams orderListParams) {
        this.params = orderListParams;
    }

    public static final OrderListFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before any read so the stored params object can be unmarshalled
        // with the app's own classes.
        bundle.setClassLoader(OrderListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("params")) {
            // Runtime guard: OrderListParams must be Parcelable or Serializable to be read back
            // from a Bundle, otherwise the read is refused.
            if (!Parcelable.class.isAssignableFrom(OrderListParams.class) && !Serializable.class.isAssignableFrom(OrderListParams.class)) {
                throw new UnsupportedOperationException(OrderListParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            OrderListParams orderListParams = (OrderListParams) bundle.get("params");
            // A key that is present but holds null is rejected just like a missing key, so
            // fromBundle never returns an instance with null params.
            if (orderListParams != null) {
                return new OrderListFragmentArgs(orderListParams);
            }
            throw new IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof OrderListFragmentArgs) && this.params.equals(((OrderListFragmentArgs) obj).params);
    }

    @Override
    public int hashCode() {
        return this.params.hashCode();
    }

    @Override
    public String toString() {
        return "OrderListFragmentArgs(params=" + this.params + ')';
    }
}
