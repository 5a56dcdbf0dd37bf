/*
 * Navigation direction that carries one ListingInfo to the products filter screen. getArguments
 * packs it into a Bundle under the key "listingInfo", and equality and hashing depend only on that
 * value, so two actions with equal ListingInfo are interchangeable.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import android.os.Parcelable;

import app.metro.digital.leto.metro_android.products_filter.presentation.filter.ListingInfo;

import java.io.Serializable;

import www.metro.com.R;

public final class ProductFlowToProductsFilterAction implements NavDirections {
   public final ListingInfo listingInfo;

   public ProductFlowToProductsFilterAction(ListingInfo listingInfo) {
      this.listingInfo = listingInfo;
   }

   @Override
   public final int getActionId() {
      // The id is fixed, so every instance triggers the same navigation action.
      return R.id.action_productFlowFragment_to_productsFilterFragment;
   }

   @Override
   public final Bundle getArguments() {
      Bundle arguments = new Bundle();
      // Parcelable is checked first, so a type that implements both interfaces is stored as a
      // parcelable.
      if (Parcelable.class.isAssignableFrom(ListingInfo.class)) {
         arguments.putParcelable("listingInfo", this.listingInfo);
      } else if (Serializable.class.isAssignableFrom(ListingInfo.class)) {
         arguments.putSerializable("listingInfo", (Serializable) (Object) this.listingInfo);
      } else {
         // Neither interface is implemented: fails with the type name.
         throw new UnsupportedOperationException(ListingInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }

      return arguments;
   }

   @Override
   public final String toString() {
      return "ActionProductFlowFragmentToProductsFilterFragment(listingInfo=" + this.listingInfo + ")";
   }

   @Override
   public final int hashCode() {
      // listingInfo must be non-null, because both hashCode and equals call methods on it
      // directly.
      return this.listingInfo.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      // An identical reference returns true at once. Otherwise the result is true only for another
      // instance of this class whose listingInfo is equal.
      if (this != other) {
         if (other instanceof ProductFlowToProductsFilterAction) {
            ProductFlowToProductsFilterAction action = (ProductFlowToProductsFilterAction)other;
            if (this.listingInfo.equals(action.listingInfo)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
