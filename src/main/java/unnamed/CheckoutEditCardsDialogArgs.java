/*
 * Holds the navigation argument for the edit-cards checkout dialog and rebuilds it from a Bundle.
 * fromBundle checks in turn that the "params" key exists, that the parameter class is Parcelable
 * or Serializable, and that the stored value is non-null, reporting each failure through an error
 * helper. Equality, hashing and printing all delegate to the single params value.
 */
package unnamed;

import androidx.navigation.NavArgs;
import android.os.Bundle;
import android.os.Parcelable;

import app.metro.digital.leto.metro_android.checkout_flow.cards_edit.CheckoutEditCardsParam;

import java.io.Serializable;

public final class CheckoutEditCardsDialogArgs implements NavArgs {
    public final CheckoutEditCardsParam params;

    public CheckoutEditCardsDialogArgs(CheckoutEditCardsParam checkoutEditCardsParam) {
        this.params = checkoutEditCardsParam;
    }

    public static final CheckoutEditCardsDialogArgs fromBundle(Bundle bundle) {
        if (BundleArgs.containsArgument(bundle, CheckoutEditCardsDialogArgs.class, "params")) {
            // The class check runs before the value is read, because a Bundle can only carry this
            // value if its class is Parcelable or Serializable.
            if (!Parcelable.class.isAssignableFrom(CheckoutEditCardsParam.class) && !Serializable.class.isAssignableFrom(CheckoutEditCardsParam.class)) {
                TypeErrors.throwUnsupported(CheckoutEditCardsParam.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                // Each null return after an error helper is reached only if that helper returns
                // instead of throwing.
                return null;
            }
            CheckoutEditCardsParam param = (CheckoutEditCardsParam) bundle.get("params");
            if (param != null) {
                return new CheckoutEditCardsDialogArgs(param);
            }
            ArgumentErrors.failIllegalArgument("Argument \"params\" is marked as non-null but was passed a null value.");
            return null;
        }
        ArgumentErrors.failIllegalArgument("Required argument \"params\" is missing and does not have an android:defaultValue");
        return null;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CheckoutEditCardsDialogArgs) && this.params.equals(((CheckoutEditCardsDialogArgs) obj).params);
        }
        return true;
    }

    public final int hashCode() {
        return this.params.hashCode();
    }

    public final String toString() {
        // The printed name is not the class name, so anything that matches on this text depends on
        // the string as written.
        return "CheckoutEditCardsBottomSheetDialogFragmentArgs(params=" + this.params + ")";
    }
}
