/*
 * Holds the single int navigation argument type, read from a Bundle by fromBundle; equality, hash
 * and text form all depend on type alone.
 */
package unnamed;

import androidx.navigation.NavArgs;
import android.os.Bundle;

public final class BarcodeSearchFragmentArgs implements NavArgs {
    public final int type;

    public BarcodeSearchFragmentArgs(int type) {
        this.type = type;
    }

    /**
     * Presence is tested with BundleArgsHelper.hasArgument before reading, because Bundle.getInt
     * gives 0 for a missing key. Without the key, the missing required argument goes to
     * Preconditions.throwMissingArgument, and null comes back only if that call returns.
     */
    public static final BarcodeSearchFragmentArgs fromBundle(Bundle bundle) {
        if (BundleArgsHelper.hasArgument(bundle, BarcodeSearchFragmentArgs.class, "type")) {
            return new BarcodeSearchFragmentArgs(bundle.getInt("type"));
        }
        Preconditions.throwMissingArgument("Required argument \"type\" is missing and does not have an android:defaultValue");
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BarcodeSearchFragmentArgs)) {
            return false;
        }
        BarcodeSearchFragmentArgs barcodeSearchFragmentArgs = (BarcodeSearchFragmentArgs) other;
        // Equality compares type only, which keeps it consistent with hashCode.
        return this.type == barcodeSearchFragmentArgs.type;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.type);
    }

    @Override
    public final String toString() {
        return CountToString.appendIntAndChar(new StringBuilder("BarcodeSearchFragmentArgs(type="), this.type, ')');
    }
}
