/*
 * Navigation argument holder carrying one disclaimer string, with equality, hashing and toString
 * all based on that single string.
 */
package unnamed;

import androidx.navigation.NavArgs;
import android.os.Bundle;

public final class DeliveryConditionsBottomSheetArgs implements NavArgs {

    public final String disclaimer;

    public DeliveryConditionsBottomSheetArgs(String disclaimer) {
        this.disclaimer = disclaimer;
    }

    /**
     * Builds the arguments from a Bundle; a missing key and a present-but-null value each get
     * their own message through ArgumentErrors.fail, and both paths then return null.
     */
    public static final DeliveryConditionsBottomSheetArgs fromBundle(Bundle bundle) {
        // Presence is tested before reading because getString alone would return null for both an
        // absent key and an explicit null value, merging the two error cases.
        if (BundleArguments.contains(bundle, DeliveryConditionsBottomSheetArgs.class, "disclaimer")) {
            String disclaimer = bundle.getString("disclaimer");
            if (disclaimer != null) {
                return new DeliveryConditionsBottomSheetArgs(disclaimer);
            }
            ArgumentErrors.fail("Argument \"disclaimer\" is marked as non-null but was passed a null value.");
            return null;
        }
        ArgumentErrors.fail("Required argument \"disclaimer\" is missing and does not have an android:defaultValue");
        return null;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeliveryConditionsBottomSheetArgs)) {
            return false;
        }
        DeliveryConditionsBottomSheetArgs deliveryConditionsBottomSheetArgs = (DeliveryConditionsBottomSheetArgs) other;
        // Equality relies on disclaimer being non-null, which fromBundle enforces but the public
        // constructor does not check.
        return this.disclaimer.equals(deliveryConditionsBottomSheetArgs.disclaimer);
    }

    public int hashCode() {
        return this.disclaimer.hashCode();
    }

    public String toString() {
        return "DeliveryConditionsBottomSheetDialogFragmentArgs(disclaimer=" + this.disclaimer + ')';
    }
}
