/*
 * Carries one OrderDetailsArguments value and exposes it through the qt6 methods. a() packs the
 * value into a new Bundle under the key "params", and b() returns a fixed action id. equals,
 * hashCode and toString depend only on that value, and each a() call builds a fresh Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import app.metro.digital.leto.metro_android.orders_flow.order_details.OrderDetailsArguments;

import java.io.Serializable;

import www.metro.com.R;

public final class ActionOrderListFragmentToNewOrderDetailsFragment implements qt6 {
   public final OrderDetailsArguments params;

   public ActionOrderListFragmentToNewOrderDetailsFragment(OrderDetailsArguments params) {
      this.params = params;
   }

   @Override
   public final Bundle a() {
      Bundle result = new Bundle();
      // The check is made on the declared class, not the runtime object, so every call takes the
      // same branch. Parcelable is tried first, so a type that implements both interfaces is
      // stored as Parcelable.
      if (Parcelable.class.isAssignableFrom(OrderDetailsArguments.class)) {
         result.putParcelable("params", (Parcelable)this.params);
      } else {
         if (!Serializable.class.isAssignableFrom(OrderDetailsArguments.class)) {
            // When the class implements neither interface, f4.j gets this message and, if it
            // returns, a() yields null instead of a Bundle.
            f4.j(OrderDetailsArguments.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            return null;
         }

         result.putSerializable("params", (Serializable)(Object)this.params);
      }

      return result;
   }

   @Override
   public final int b() {
      return R.id.action_orderListFragment_to_newOrderDetailsFragment;
   }

   @Override
   public final String toString() {
      return "ActionOrderListFragmentToNewOrderDetailsFragment(params=" + this.params + ")";
   }

   @Override
   public final int hashCode() {
      // A null params makes hashCode throw a NullPointerException, and equals throws the same way
      // when this.params is null.
      return this.params.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ActionOrderListFragmentToNewOrderDetailsFragment) {
            ActionOrderListFragmentToNewOrderDetailsFragment action = (ActionOrderListFragmentToNewOrderDetailsFragment)other;
            if (this.params.equals(action.params)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
