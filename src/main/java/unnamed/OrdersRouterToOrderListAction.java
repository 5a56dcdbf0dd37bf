/*
 * A navigation action to the order list destination that carries one OrderListParams under the key
 * "params". getArguments decides at runtime whether the class is Parcelable or Serializable and
 * stores the value to match, throwing when it is neither. Equality and hashing depend only on
 * params.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import app.metro.digital.leto.metro_android.orders_flow.order_list.OrderListParams;

import java.io.Serializable;

import www.metro.com.R;

public final class OrdersRouterToOrderListAction implements NavDirections {

    public final OrderListParams params;

    public OrdersRouterToOrderListAction(OrderListParams params) {
        this.params = params;
    }

    /**
     * Returns the navigation arguments of this action.
     */
    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        Class serializableClass = OrderListParams.class;
        // Parcelable is tested first, so a type implementing both interfaces is stored as
        // Parcelable. Because the checked class is constant, the same branch is taken on every
        // call.
        if (Parcelable.class.isAssignableFrom(serializableClass)) {
            result.putParcelable("params", params);
            return result;
        }
        if (Serializable.class.isAssignableFrom(serializableClass)) {
            result.putSerializable("params", (Serializable) (Object) params);
            return result;
        }
        throw new UnsupportedOperationException(OrderListParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }

    @Override
    public final int getActionId() {
        return R.id.action_ordersRouter_to_orderListFragment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OrdersRouterToOrderListAction)) {
            return false;
        } else {
            OrdersRouterToOrderListAction action = (OrdersRouterToOrderListAction) other;

            // params is dereferenced here and in hashCode, so a null params throws
            // NullPointerException.
            return this.params.equals(action.params);
        }
    }

    @Override
    public final int hashCode() {
        return this.params.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionOrdersRouterToOrderListFragment(params=" + this.params + ')';
    }
}
