/*
 * Navigation arguments carrying one PrePermissionType, read back from a Bundle under the key
 * "prePermissionType". Equality compares that value by reference, and hashing delegates to it.
 */
package unnamed;

import androidx.navigation.NavArgs;
import android.os.Bundle;
import android.os.Parcelable;

import app.metro.digital.leto.metro_android.notifications.domain.model.PrePermissionType;

import java.io.Serializable;

public final class PrePermissionBottomDialogArgs implements NavArgs {
    public final PrePermissionType prePermissionType;

    public PrePermissionBottomDialogArgs(PrePermissionType prePermissionType) {
        super();
        this.prePermissionType = prePermissionType;
    }

    /**
     * Fails when the key is missing, when the type cannot be stored in
     * a Bundle, or when the stored value is null. Each failure call is followed by returning null.
     */
    public static final PrePermissionBottomDialogArgs fromBundle(Bundle bundle) {
        // The key check runs first, so a bundle without the key never reaches the type check or
        // the lookup.
        if(!BundleUtils.hasArgument(bundle, PrePermissionBottomDialogArgs.class, "prePermissionType")) {
            ArgumentErrors.failIllegalArgument("Required argument \"prePermissionType\" is missing and does not have an android:defaultValue");
            return null;
        }

        // This check looks only at the class, not the bundle, so for a given PrePermissionType it
        // gives the same answer on every call. It throws UnsupportedOperationException directly
        // rather than going through failIllegalArgument.
        if(!Parcelable.class.isAssignableFrom(PrePermissionType.class)
                && !Serializable.class.isAssignableFrom(PrePermissionType.class)) {
            throw new UnsupportedOperationException(PrePermissionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // The stored value is cast directly, so a value of another type under this key throws
        // ClassCastException.
        PrePermissionType prePermissionType = (PrePermissionType)bundle.get("prePermissionType");
        if(prePermissionType != null) {
            return new PrePermissionBottomDialogArgs(prePermissionType);
        }
        ArgumentErrors.failIllegalArgument("Argument \"prePermissionType\" is marked as non-null but was passed a null value.");
        return null;
    }

    @Override
    public boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof PrePermissionBottomDialogArgs)) {
            return false;
        }
        // Two args are equal only when they hold the same PrePermissionType instance.
        return this.prePermissionType == ((PrePermissionBottomDialogArgs)object).prePermissionType;
    }

    public int hashCode() {
        // Expects a non-null type, which fromBundle ensures before constructing.
        return this.prePermissionType.hashCode();
    }

    @Override
    public String toString() {
        return "PrePermissionBottomDialogArgs(prePermissionType=" + this.prePermissionType + ")";
    }
}
