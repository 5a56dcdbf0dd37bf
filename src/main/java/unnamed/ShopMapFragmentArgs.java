/*
 * Carries the shop map screen's navigation arguments and reads them from a Bundle. showNavigation
 * and type are required, and hasBackButton falls back to false. Equality, hashing and the text
 * form cover all three fields.
 */
package unnamed;

import androidx.navigation.NavArgs;
import android.os.Bundle;

public final class ShopMapFragmentArgs implements NavArgs {
    public final boolean showNavigation;
    public final int type;
    public final boolean hasBackButton;

    public ShopMapFragmentArgs(boolean showNavigation, int type, boolean hasBackButton) {
        this.showNavigation = showNavigation;
        this.type = type;
        this.hasBackButton = hasBackButton;
    }

    public static final ShopMapFragmentArgs fromBundle(Bundle bundle) {
        boolean hasBackButton = false;
        // hasBackButton is read only when BundleUtils reports it present; otherwise it stays
        // false.
        if (BundleUtils.containsArgument(bundle, ShopMapFragmentArgs.class, "hasBackButton")) {
            hasBackButton = bundle.getBoolean("hasBackButton");
        }
        boolean showNavigation;
        if (bundle.containsKey("showNavigation")) {
            showNavigation = bundle.getBoolean("showNavigation");
            int type;
            if (bundle.containsKey("type")) {
                type = bundle.getInt("type");
                return new ShopMapFragmentArgs(showNavigation, type, hasBackButton);
            } else {
                // A missing required key is reported through ReportAdapter.throwIllegalArgument.
                // Because showNavigation is checked before type, a bundle lacking both reports
                // showNavigation.
                ReportAdapter.throwIllegalArgument("Required argument \"type\" is missing and does not have an android:defaultValue");
            }
        } else {
            ReportAdapter.throwIllegalArgument("Required argument \"showNavigation\" is missing and does not have an android:defaultValue");
        }
        // Reached only after a missing required argument has been reported.
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once; any other object must be a ShopMapFragmentArgs with
        // all three fields matching.
        if (this != obj) {
            if (!(obj instanceof ShopMapFragmentArgs)) {
                return false;
            } else {
                ShopMapFragmentArgs typedOther = (ShopMapFragmentArgs) obj;
                if (this.showNavigation != typedOther.showNavigation) {
                    return false;
                } else if (this.type != typedOther.type) {
                    return false;
                } else if (this.hasBackButton != typedOther.hasBackButton) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from showNavigation's hash times 31, combines it with type through
        // IntHashCombiner, then adds hasBackButton's hash, so equal arguments give equal hashes.
        return Boolean.hashCode(this.hasBackButton) + IntHashCombiner.hashCombine(this.type, Boolean.hashCode(this.showNavigation) * 31, 31);
    }

    @Override
    public final String toString() {
        // Yields "ShopMapFragmentArgs(showNavigation=..., type=..., hasBackButton=...)", with
        // ToStringHelper appending the last value and the closing parenthesis.
        return ToStringHelper.finish(new StringBuilder("ShopMapFragmentArgs(showNavigation=").append(this.showNavigation).append(", type=").append(this.type).append(", hasBackButton="), this.hasBackButton, ')');
    }
}
