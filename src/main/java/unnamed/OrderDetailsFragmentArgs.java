/*
 * Navigation argument holder for one required OrderDetailsArguments value stored under the key
 * params. fromBundle rebuilds it from a Bundle and throws when the key is missing, when the value
 * is null, or when the argument type is neither Parcelable nor Serializable. equals, hashCode and
 * toString all go through params only.
 */
package unnamed;

import androidx.navigation.NavArgs;
import android.os.Bundle;
import android.os.Parcelable;

import app.metro.digital.leto.metro_android.orders_flow.order_details.OrderDetailsArguments;

import java.io.Serializable;

public final class OrderDetailsFragmentArgs
implements NavArgs {
    public final OrderDetailsArguments params;

    public OrderDetailsFragmentArgs(OrderDetailsArguments orderDetailsArguments) {
        this.params = orderDetailsArguments;
    }

    public static final OrderDetailsFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before reading so that an app-defined Parcelable value can be
        // unmarshalled from the bundle.
        bundle.setClassLoader(OrderDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("params")) {
            // This check runs only when the key exists and depends only on the class, so for a
            // given build it either always throws or never does.
            if (!Parcelable.class.isAssignableFrom(OrderDetailsArguments.class)
                    && !Serializable.class.isAssignableFrom(OrderDetailsArguments.class)) {
                throw new UnsupportedOperationException(OrderDetailsArguments.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // A key present with a stored null gives null here and leads to the non-null error
            // below. A value of another type fails the cast with ClassCastException.
            OrderDetailsArguments arguments = (OrderDetailsArguments) bundle.get("params");
            if (arguments != null) {
                return new OrderDetailsFragmentArgs(arguments);
            }
            throw new IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object object) {
        // Identity returns true at once. Otherwise the other object must be this class with equal
        // params.
        if (this != object) {
            if (object instanceof OrderDetailsFragmentArgs) {
                OrderDetailsFragmentArgs other = (OrderDetailsFragmentArgs) object;
                if (this.params.equals(other.params)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.params.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("OrderDetailsFragmentArgs(params=");
        stringBuilder.append(this.params);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
