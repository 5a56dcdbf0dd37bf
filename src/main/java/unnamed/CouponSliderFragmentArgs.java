/*
 * Carries one navigation argument, shouldUseFocusedCard, which fromBundle reads from a Bundle.
 * Instances compare by that flag, so two with the same value are equal and hash alike.
 */
package unnamed;

import android.os.Bundle;

public final class CouponSliderFragmentArgs implements androidx.navigation.NavArgs {

    public final boolean shouldUseFocusedCard;

    public CouponSliderFragmentArgs() {
        this(false);
    }

    public CouponSliderFragmentArgs(boolean shouldUseFocusedCard) {
        this.shouldUseFocusedCard = shouldUseFocusedCard;
    }

    public static final CouponSliderFragmentArgs fromBundle(Bundle bundle) {
        boolean shouldUseFocusedCard;
        // A missing key falls back to false, the same default the no-argument constructor uses, so
        // an empty Bundle yields false.
        if (BundleUtils.hasArgument(bundle, CouponSliderFragmentArgs.class, "shouldUseFocusedCard")) {
            shouldUseFocusedCard = bundle.getBoolean("shouldUseFocusedCard");
        } else {
            shouldUseFocusedCard = false;
        }
        return new CouponSliderFragmentArgs(shouldUseFocusedCard);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof CouponSliderFragmentArgs)) {
            return false;
        }
        CouponSliderFragmentArgs otherArgs = (CouponSliderFragmentArgs) other;
        return shouldUseFocusedCard == otherArgs.shouldUseFocusedCard;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(shouldUseFocusedCard);
    }

    @Override
    public String toString() {
        return ToStringHelper.appendAndClose(new StringBuilder("CouponSliderFragmentArgs(shouldUseFocusedCard="), shouldUseFocusedCard, ')');
    }
}
