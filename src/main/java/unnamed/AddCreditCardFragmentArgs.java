/*
 * Wraps the one required payment-info argument of the add-credit-card screen and rebuilds it from
 * an Android Bundle. fromBundle runs three checks in order: the key is present, the declared type
 * is Parcelable or Serializable, and the stored value is non-null. Equality, hashing and text form
 * all depend only on that one field.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutPaymentInfo;

import java.io.Serializable;

public final class AddCreditCardFragmentArgs implements ScreenArgs {

    public final CheckoutPaymentInfo paymentInfo;

    public AddCreditCardFragmentArgs(CheckoutPaymentInfo paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    /**
     * Each failed check calls a failure helper and then returns null. A bundle that passes all
     * three checks yields an instance holding the stored value.
     */
    public static final AddCreditCardFragmentArgs fromBundle(Bundle bundle) {
        if (!BundleArgs.hasArgument(bundle, AddCreditCardFragmentArgs.class, "paymentInfo")) {
            ArgumentFailures.fail("Required argument \"paymentInfo\" is missing and does not have an android:defaultValue");
            return null;
        }
        // This tests the declared class and not the stored object, so its outcome is the same on
        // every call.
        if (!Parcelable.class.isAssignableFrom(CheckoutPaymentInfo.class) && !Serializable.class.isAssignableFrom(CheckoutPaymentInfo.class)) {
            SupportFailures.fail(CheckoutPaymentInfo.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            return null;
        }
        CheckoutPaymentInfo checkoutPaymentInfo = (CheckoutPaymentInfo) bundle.get("paymentInfo");
        if (checkoutPaymentInfo != null) {
            return new AddCreditCardFragmentArgs(checkoutPaymentInfo);
        }
        ArgumentFailures.fail("Argument \"paymentInfo\" is marked as non-null but was passed a null value.");
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddCreditCardFragmentArgs)) {
            return false;
        }
        // Assumes paymentInfo is non-null. fromBundle guarantees that, but the public constructor
        // accepts any value.
        return this.paymentInfo.equals(((AddCreditCardFragmentArgs) other).paymentInfo);
    }

    @Override
    public final int hashCode() {
        return this.paymentInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "AddCreditCardFragmentArgs(paymentInfo=" + this.paymentInfo + ')';
    }
}
