/*
 * Carries the one required navigation argument, a CheckoutContact, for the edit-recipient sheet,
 * and builds it from a Bundle in fromBundle. Equality, hash code and string form all rest on that
 * contact alone.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutContact;

import java.io.Serializable;

public final class EditRecipientBottomSheetArgs implements androidx.navigation.NavArgs {
    public final CheckoutContact contact;

    public EditRecipientBottomSheetArgs(CheckoutContact checkoutContact) {
        this.contact = checkoutContact;
    }

    /**
     * Checks run in order: the key must be present, CheckoutContact must be Parcelable or
     * Serializable, and the stored value must be non-null. Each failing check passes a message to
     * a helper and then returns null.
     */
    public static final EditRecipientBottomSheetArgs fromBundle(Bundle bundle) {
        CheckoutContact checkoutContact;
        if (BundleArgs.containsArgument(bundle, EditRecipientBottomSheetArgs.class, "contact")) {
            // This checks the declared class itself, not the stored value, so it gives the same
            // result on every call.
            if (!Parcelable.class.isAssignableFrom(CheckoutContact.class) && !Serializable.class.isAssignableFrom(CheckoutContact.class)) {
                String name = CheckoutContact.class.getName();
                TypeErrors.throwUnsupported(name + " must implement Parcelable or Serializable or must be an Enum.");
                return null;
            }
            // Bundle.get returns a plain Object, so a value of another type under "contact" fails
            // here with a ClassCastException.
            checkoutContact = (CheckoutContact) bundle.get("contact");
            if (checkoutContact == null) {
                ArgumentErrors.failIllegalArgument("Argument \"contact\" is marked as non-null but was passed a null value.");
                return null;
            }
        } else {
            ArgumentErrors.failIllegalArgument("Required argument \"contact\" is missing and does not have an android:defaultValue");
            return null;
        }
        return new EditRecipientBottomSheetArgs(checkoutContact);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditRecipientBottomSheetArgs)) {
            return false;
        }
        // Relies on contact being non-null, which fromBundle ensures; the public constructor does
        // not check it.
        return this.contact.equals(((EditRecipientBottomSheetArgs) obj).contact);
    }

    @Override
    public final int hashCode() {
        return this.contact.hashCode();
    }

    @Override
    public final String toString() {
        return "EditRecipientBottomSheetDialogArgs(contact=" + this.contact + ")";
    }
}
