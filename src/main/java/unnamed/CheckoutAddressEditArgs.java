/*
 * Holds the single navigation argument of an address-edit screen, an Address, and reads it from a
 * Bundle. fromBundle reports an error through the helper classes when the key is missing, when
 * Address is neither Parcelable nor Serializable, or when the stored value is null. Equality and
 * hashing depend only on the address.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.Address;

import java.io.Serializable;

public final class CheckoutAddressEditArgs implements androidx.navigation.NavArgs {
    public final Address address;

    public CheckoutAddressEditArgs(Address address) {
        this.address = address;
    }

    public static final CheckoutAddressEditArgs fromBundle(Bundle bundle) {
        // The key's presence is checked first, so a missing key and a stored null are reported
        // differently.
        if (!BundleArgs.hasArgument(bundle, CheckoutAddressEditArgs.class, "address")) {
            ArgumentErrors.failIllegalArgument("Required argument \"address\" is missing and does not have an android:defaultValue");
            return null;
        }
        // The check looks at the Address class, not at the stored value.
        if (!Parcelable.class.isAssignableFrom(Address.class) &&
                !Serializable.class.isAssignableFrom(Address.class)) {
            TypeErrors.throwUnsupported(Address.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        } else {
            Address address = (Address) bundle.get("address");
            if (address != null) {
                return new CheckoutAddressEditArgs(address);
            }
            // A key that is present but holds null is also rejected, because the argument is
            // non-null.
            ArgumentErrors.failIllegalArgument("Argument \"address\" is marked as non-null but was passed a null value.");
        }
        return null;
    }

    @Override
    public String toString() {
        return "CheckoutAddressEditBottomSheetDialogFragmentArgs(address=" + this.address + ")";
    }

    @Override
    public int hashCode() {
        // equals and hashCode both use only address, which fromBundle never sets to null.
        return this.address.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof CheckoutAddressEditArgs && this.address.equals(((CheckoutAddressEditArgs) other).address);
    }
}
