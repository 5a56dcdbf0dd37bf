/*
 * Holds one ReplaceProductArguments passed as a navigation argument. fromBundle requires the key
 * to be present and the type to be Parcelable or Serializable, and rejects a null value, reporting
 * each case through a failure helper. Equality, hashing and the string form all delegate to the
 * wrapped value.
 */
package unnamed;

import androidx.navigation.NavArgs;
import android.os.Bundle;
import android.os.Parcelable;

import app.metro.digital.leto.metro_android.replace_product.ui.model.ReplaceProductArguments;

import java.io.Serializable;

public final class ReplaceProductFragmentArgs implements NavArgs {
    public final ReplaceProductArguments replaceProductArguments;

    public ReplaceProductFragmentArgs(ReplaceProductArguments replaceProductArguments) {
        this.replaceProductArguments = replaceProductArguments;
    }

    public static final ReplaceProductFragmentArgs fromBundle(Bundle bundle) {
        if (!BundleArgs.hasArgument(bundle, ReplaceProductFragmentArgs.class, "replaceProductArguments")) {
            ArgumentErrors.failIllegalArgument("Required argument \"replaceProductArguments\" is missing and does not have an android:defaultValue");
            return null;
        }
        // Checks the declared class rather than the stored object, so it gives the same outcome on
        // every call.
        if (!Parcelable.class.isAssignableFrom(ReplaceProductArguments.class) && !Serializable.class.isAssignableFrom(ReplaceProductArguments.class)) {
            TypeErrors.throwUnsupported(ReplaceProductArguments.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            return null;
        }
        // The stored value is read untyped and cast, then checked for null on the next line.
        ReplaceProductArguments replaceProductArguments = (ReplaceProductArguments) bundle.get("replaceProductArguments");
        if (replaceProductArguments != null) {
            return new ReplaceProductFragmentArgs(replaceProductArguments);
        }
        ArgumentErrors.failIllegalArgument("Argument \"replaceProductArguments\" is marked as non-null but was passed a null value.");
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two instances are equal when their wrapped arguments are equal, which keeps equals
        // consistent with hashCode. Both dereference the field, and fromBundle never constructs
        // with null.
        return this == obj || ((obj instanceof ReplaceProductFragmentArgs) && this.replaceProductArguments.equals(((ReplaceProductFragmentArgs) obj).replaceProductArguments));
    }

    @Override
    public final int hashCode() {
        return this.replaceProductArguments.hashCode();
    }

    @Override
    public final String toString() {
        return "ReplaceProductFragmentArgs(replaceProductArguments=" + this.replaceProductArguments + ")";
    }
}
