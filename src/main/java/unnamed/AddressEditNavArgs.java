/*
 * Wraps one Address as a navigation action toward the address-edit bottom sheet opened from
 * checkout. getArguments writes the address into a new Bundle under the key "address". Equality,
 * hashing and the text form all depend only on that one field, so two instances holding equal
 * addresses count as the same action.
 */
package unnamed;

import androidx.navigation.NavDirections;
import android.os.Bundle;
import android.os.Parcelable;

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.Address;

import java.io.Serializable;

import www.metro.com.R;

public final class AddressEditNavArgs implements NavDirections {
    public final Address address;

    public AddressEditNavArgs(Address address) {
        this.address = address;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The check runs on the declared Address class, not on the runtime object, so every
        // instance takes the same branch. Parcelable is tested before Serializable.
        boolean isParcelable = Parcelable.class.isAssignableFrom(Address.class);
        Address address = this.address;
        if (isParcelable) {
            bundle.putParcelable("address", address);
            return bundle;
        } else if (Serializable.class.isAssignableFrom(Address.class)) {
            bundle.putSerializable("address", (Serializable) (Object) address);
            return bundle;
        } else {
            // Reached only when Address implements neither interface; if the fail call returns,
            // the method falls through and returns null.
            ResultFactory.fail(Address.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        return null;
    }

    @Override
    public final int getActionId() {
        return R.id.checkoutFragment_to_checkoutAddressEditBottomSheetDialogFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof AddressEditNavArgs) && this.address.equals(((AddressEditNavArgs) obj).address);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.address.hashCode();
    }

    @Override
    public final String toString() {
        return "CheckoutFragmentToCheckoutAddressEditBottomSheetDialogFragment(address=" + this.address + ")";
    }
}
