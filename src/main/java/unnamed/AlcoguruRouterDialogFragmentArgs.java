/*
 * Holds the one required navigation argument, "params", for a dialog destination and rebuilds it
 * from a Bundle. Equality, hashing and the string form all delegate to that single value.
 * fromBundle sets the bundle's class loader before reading. A missing key and a key mapped to null
 * are each reported through ArgumentErrors with a different message. A params type that is neither
 * Parcelable nor Serializable raises UnsupportedOperationException.
 */
package unnamed;

import androidx.navigation.NavArgs;
import android.os.Bundle;
import android.os.Parcelable;

import app.metro.digital.leto.metro_android.alcoguru.AlcoguruRouterParams;

import java.io.Serializable;

public final class AlcoguruRouterDialogFragmentArgs implements NavArgs {
    public final AlcoguruRouterParams params;

    public AlcoguruRouterDialogFragmentArgs(AlcoguruRouterParams alcoguruRouterParams) {
        this.params = alcoguruRouterParams;
    }

    public static final AlcoguruRouterDialogFragmentArgs fromBundle(Bundle bundle) {
        AlcoguruRouterParams alcoguruRouterParams;
        // Bundle contents are unparcelled lazily, so the loader must be set before the first read
        // or the params class cannot be resolved when it is recreated.
        bundle.setClassLoader(AlcoguruRouterDialogFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("params")) {
            ArgumentErrors.failIllegalArgument("Required argument \"params\" is missing and does not have an android:defaultValue");
            return null;
        }
        // The test is on class literals, so its outcome is fixed for the type and the same on
        // every call; the else branch runs only if AlcoguruRouterParams implements neither
        // interface.
        if (Parcelable.class.isAssignableFrom(AlcoguruRouterParams.class) || Serializable.class.isAssignableFrom(AlcoguruRouterParams.class)) {
            alcoguruRouterParams = (AlcoguruRouterParams) bundle.get("params");
        } else {
            throw new UnsupportedOperationException(AlcoguruRouterParams.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // A present key that holds null passes containsKey, so it is caught here as a separate
        // case from an absent key.
        if (alcoguruRouterParams != null) {
            return new AlcoguruRouterDialogFragmentArgs(alcoguruRouterParams);
        }
        ArgumentErrors.failIllegalArgument("Argument \"params\" is marked as non-null but was passed a null value.");
        return null;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AlcoguruRouterDialogFragmentArgs) {
                if (!this.params.equals(((AlcoguruRouterDialogFragmentArgs) obj).params)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.params.hashCode();
    }

    public final String toString() {
        return "AlcoguruRouterDialogFragmentArgs(params=" + this.params + ")";
    }
}
