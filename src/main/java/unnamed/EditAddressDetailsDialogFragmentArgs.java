/*
 * Navigation arguments for the edit-address-details dialog: a non-null Params and a showNavigation
 * flag. fromBundle checks and reads both from a Bundle, reporting each missing or null value
 * through a failure helper. equals, hashCode and toString treat the pair as one value.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import app.metro.digital.leto.metro_android.address.presentation.model.Params;

import java.io.Serializable;

public final class EditAddressDetailsDialogFragmentArgs implements NavigationArgs {
    public final Params params;
    public final boolean showNavigation;

    public EditAddressDetailsDialogFragmentArgs(Params params, boolean z) {
        this.params = params;
        this.showNavigation = z;
    }

    public static final EditAddressDetailsDialogFragmentArgs fromBundle(Bundle bundle) {
        // After each failure call the method returns null, so a caller sees null only if that call
        // returns instead of throwing.
        if (!BundleArgs.hasArgument(bundle, EditAddressDetailsDialogFragmentArgs.class, "params")) {
            ReportAdapter.throwIllegalArgument("Required argument \"params\" is missing and does not have an android:defaultValue");
            return null;
        }
        // This check depends only on the Params class, not on the bundle, and guards the untyped
        // bundle.get below.
        if (!Parcelable.class.isAssignableFrom(Params.class) && !Serializable.class.isAssignableFrom(Params.class)) {
            ResultFactory.fail(Params.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            return null;
        }
        Params obj = (Params) bundle.get("params");
        if (obj == null) {
            ReportAdapter.throwIllegalArgument("Argument \"params\" is marked as non-null but was passed a null value.");
            return null;
        }
        // getBoolean returns false for an absent key, so containsKey is what tells a missing flag
        // apart from false.
        if (!bundle.containsKey("showNavigation")) {
            ReportAdapter.throwIllegalArgument("Required argument \"showNavigation\" is missing and does not have an android:defaultValue");
            return null;
        }
        boolean z = bundle.getBoolean("showNavigation");
        return new EditAddressDetailsDialogFragmentArgs(obj, z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditAddressDetailsDialogFragmentArgs)) {
            return false;
        }
        EditAddressDetailsDialogFragmentArgs editAddressDetailsDialogFragmentArgs = (EditAddressDetailsDialogFragmentArgs) obj;
        if (!this.params.equals(editAddressDetailsDialogFragmentArgs.params) || this.showNavigation != editAddressDetailsDialogFragmentArgs.showNavigation) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false; for params hashing to 2 and a
        // true flag the result is 2 * 31 + 1231 = 1293.
        return Boolean.hashCode(this.showNavigation) + (this.params.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EditAddressDetailsDialogFragmentArgs(params=");
        sb.append(this.params);
        sb.append(", showNavigation=");
        return ArgsToString.finish(sb, this.showNavigation, ')');
    }
}
