/*
 * Holds the "params" navigation argument for the edit-delivery-time screen. fromBundle rebuilds it
 * from a Bundle, and equality is based on params.
 */
package unnamed;

import androidx.navigation.NavArgs;
import android.os.Bundle;
import android.os.Parcelable;

import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.EditDeliveryTimeParams;

import java.io.Serializable;

public final class EditDeliveryTimeFragmentArgs implements NavArgs {
    /**
     * Non-null whenever the object comes from fromBundle. equals and hashCode dereference it, so
     * direct constructor calls need a non-null value too.
     */
    public final EditDeliveryTimeParams params;

    public EditDeliveryTimeFragmentArgs(EditDeliveryTimeParams params) {
        this.params = params;
    }

    /**
     * There are three failure paths: the key is missing, the type is neither Parcelable nor
     * Serializable, or the value is null. Each ends in a throw.
     */
    public static final EditDeliveryTimeFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before reading so the bundle can rebuild the
        // EditDeliveryTimeParams object it holds.
        bundle.setClassLoader(EditDeliveryTimeFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("params")) {
            // The outcome of this type check does not depend on the bundle, so it is the same on
            // every call. The key is tested first, so a missing key is reported ahead of it.
            if (!Parcelable.class.isAssignableFrom(EditDeliveryTimeParams.class)
                    && !Serializable.class.isAssignableFrom(EditDeliveryTimeParams.class)) {
                throw new UnsupportedOperationException(EditDeliveryTimeParams.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // bundle.get returns an untyped value that is cast here; a value of another type fails
            // with ClassCastException.
            EditDeliveryTimeParams params = (EditDeliveryTimeParams) bundle.get("params");
            if (params != null) {
                return new EditDeliveryTimeFragmentArgs(params);
            }
            throw new IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditDeliveryTimeFragmentArgs)) {
            return false;
        }
        // Two args are equal when their params are equal, which keeps equals consistent with
        // hashCode.
        return this.params.equals(((EditDeliveryTimeFragmentArgs) obj).params);
    }

    @Override
    public final int hashCode() {
        return this.params.hashCode();
    }

    @Override
    public final String toString() {
        return "EditDeliveryTimeFragmentArgs(params=" + this.params + ")";
    }
}
