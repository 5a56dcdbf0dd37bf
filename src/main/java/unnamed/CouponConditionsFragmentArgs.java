/*
 * Holds the single required disclaimer argument of a navigation destination and builds it from a
 * Bundle.
 */
package unnamed;

import android.os.Bundle;

public final class CouponConditionsFragmentArgs implements NavigationArgs {
    public final String disclaimer;

    public CouponConditionsFragmentArgs(String str) {
        this.disclaimer = str;
    }

    public static final CouponConditionsFragmentArgs fromBundle(Bundle bundle) {
        // Both failures, a missing key or a null string, go to ReportAdapter.throwIllegalArgument.
        // The null return after each call is reached only if that call returns normally.
        if (BundleUtils.hasArgument(bundle, CouponConditionsFragmentArgs.class, "disclaimer")) {
            String string = bundle.getString("disclaimer");
            if (string != null) {
                return new CouponConditionsFragmentArgs(string);
            }
            ReportAdapter.throwIllegalArgument("Argument \"disclaimer\" is marked as non-null but was passed a null value.");
            return null;
        }
        ReportAdapter.throwIllegalArgument("Required argument \"disclaimer\" is missing and does not have an android:defaultValue");
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality rests on the disclaimer text alone, matching hashCode below, so two args
        // holding equal text compare equal.
        if (!(obj instanceof CouponConditionsFragmentArgs) || !this.disclaimer.equals(((CouponConditionsFragmentArgs) obj).disclaimer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.disclaimer.hashCode();
    }

    @Override
    public final String toString() {
        // For example, disclaimer "abc" gives CouponConditionsFragmentArgs(disclaimer=abc).
        return MultiAdapter2.appendClosing(new StringBuilder("CouponConditionsFragmentArgs(disclaimer="), this.disclaimer, ')');
    }
}
