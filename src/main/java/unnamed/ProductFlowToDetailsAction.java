/*
 * Navigation directions from the product flow screen to the product details screen, carrying one
 * ProductDetailsArguments under the bundle key "productDetailsArguments". Two instances are equal,
 * and hash alike, exactly when their arguments are equal.
 */
package unnamed;

import androidx.navigation.NavDirections;
import android.os.Bundle;
import android.os.Parcelable;

import app.metro.digital.leto.metro_android.product_details.domain.model.ProductDetailsArguments;

import java.io.Serializable;

import www.metro.com.R;

public final class ProductFlowToDetailsAction implements NavDirections {

    public final ProductDetailsArguments arguments;

    public ProductFlowToDetailsAction(ProductDetailsArguments productDetailsArguments) {
        this.arguments = productDetailsArguments;
    }

    @Override
    public final Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        // The check is on the declared class, not the runtime object, so every instance takes the
        // same branch. Parcelable is tried first, then Serializable; a class implementing neither
        // makes each call throw UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(ProductDetailsArguments.class)) {
            __outBundle.putParcelable("productDetailsArguments", this.arguments);
        } else if (Serializable.class.isAssignableFrom(ProductDetailsArguments.class)) {
            __outBundle.putSerializable("productDetailsArguments",
                    (Serializable) (Object) this.arguments);
        } else {
            throw new UnsupportedOperationException(ProductDetailsArguments.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        return __outBundle;
    }

    @Override
    public final int getActionId() {
        // Resource id of the navigation action these directions trigger.
        return R.id.action_productFlowFragment_to_ProductDetailsComposeFragment;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Null, or an object of any other class, compares unequal.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ProductFlowToDetailsAction that = (ProductFlowToDetailsAction) object;
        if (arguments.equals(that.arguments)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return arguments.hashCode();
    }

    @Override
    public final String toString() {
       // The text uses the bundle key productDetailsArguments rather than the field name
       // arguments.
       return "ActionProductFlowFragmentToProductDetailsComposeFragment(productDetailsArguments=" + arguments + ")";
    }
}
