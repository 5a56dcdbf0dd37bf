/*
 * A navigation action that reopens the product details destination with new arguments, carried as
 * one bundle entry. Equality and hash depend only on the arguments, so two actions with equal
 * arguments are interchangeable. toBundle picks Parcelable or Serializable storage by checking the
 * argument class at runtime.
 */
package unnamed;

import androidx.navigation.NavDirections;
import android.os.Bundle;
import android.os.Parcelable;

import app.metro.digital.leto.metro_android.product_details.domain.model.ProductDetailsArguments;

import java.io.Serializable;

import www.metro.com.R;

public final class ActionToProductDetails implements NavDirections {
    public final ProductDetailsArguments arguments;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ActionToProductDetails)) return false;
        ActionToProductDetails that = (ActionToProductDetails) o;
        return this.arguments.equals(that.arguments);
    }

    @Override
    public int hashCode() {
        return this.arguments.hashCode();
    }

    public ActionToProductDetails(ProductDetailsArguments arguments) {
        this.arguments = arguments;
    }

    @Override
    public int getActionId() {
        // The action id is fixed; only the arguments tell instances apart.
        return R.id.action_productDetailsComposeFragment_self;
    }

    @Override
    public String toString() {
        return "ActionProductDetailsComposeFragmentSelf(productDetailsArguments=" + this.arguments + ")";
    }

    @Override
    public Bundle toBundle() {
        Bundle result = new Bundle();
        // Parcelable is checked first, so a class implementing both interfaces is stored as
        // Parcelable. The key productDetailsArguments must match the one the destination reads.
        if (Parcelable.class.isAssignableFrom(ProductDetailsArguments.class)) {
            result.putParcelable("productDetailsArguments", this.arguments);
        } else {
            if (!Serializable.class.isAssignableFrom(ProductDetailsArguments.class)) {
                // If the class implements neither interface, the error helper runs and null is
                // returned instead of a bundle.
                ErrorHelper.unsupportedOperation(ProductDetailsArguments.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                return null;
            }
            result.putSerializable("productDetailsArguments", (Serializable) (Object) this.arguments);
        }
        return result;
    }
}
