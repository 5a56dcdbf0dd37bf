/*
 * Carries the single navigation argument of the add-to-basket bottom sheet, an AddToBasketParams,
 * and rebuilds it from a Bundle in fromBundle. fromBundle sets the class loader and then runs
 * three checks in order: the "params" key must exist, the type must be storable in a Bundle, and
 * the stored value must be non-null. It fails at the first check that does not hold. Equality,
 * hash code and text form all come from params alone, so two instances with equal params are
 * interchangeable.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.metro.digital.leto.metro_android.shopping_list.add_to_basket.AddToBasketParams;

import java.io.Serializable;

public final class AddToBasketBottomSheetDialogArgs implements NavArgs {
    public final AddToBasketParams params;

    public AddToBasketBottomSheetDialogArgs(AddToBasketParams addToBasketParams) {
        this.params = addToBasketParams;
    }

    public static final AddToBasketBottomSheetDialogArgs fromBundle(Bundle bundle) {
        // The Bundle needs this class loader to rebuild the app's own Parcelable or Serializable
        // class when it unmarshals the stored value.
        bundle.setClassLoader(AddToBasketBottomSheetDialogArgs.class.getClassLoader());
        if (bundle.containsKey("params")) {
            // This tests the declared class, not the stored object, so its result is the same on
            // every call; only a type that is neither Parcelable nor Serializable reaches the
            // exception below.
            if (Parcelable.class.isAssignableFrom(AddToBasketParams.class) || Serializable.class.isAssignableFrom(AddToBasketParams.class)) {
                AddToBasketParams addToBasketParams = (AddToBasketParams) bundle.get("params");
                if (addToBasketParams != null) {
                    return new AddToBasketBottomSheetDialogArgs(addToBasketParams);
                }
                // The null return after this call is reached only if failIllegalArgument returns
                // instead of throwing; the same holds for the missing-key branch.
                ArgumentErrors.failIllegalArgument("Argument \"params\" is marked as non-null but was passed a null value.");
                return null;
            }
            throw new UnsupportedOperationException(AddToBasketParams.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        ArgumentErrors.failIllegalArgument("Required argument \"params\" is missing and does not have an android:defaultValue");
        return null;
    }

    @Override
    public int hashCode() {
        return this.params.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddToBasketBottomSheetDialogArgs)) {
            return false;
        }
        return this.params.equals(((AddToBasketBottomSheetDialogArgs) obj).params);
    }

    @Override
    public String toString() {
        return "AddToBasketBottomSheetDialogArgs(params=" + this.params + ")";
    }
}
