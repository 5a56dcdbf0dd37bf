package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter_values.RecipesFilterValuesParams;

import java.io.Serializable;

/**
 * Navigation arguments holding one required, non-null params value.
 */
public final class RecipesFilterValuesFragmentArgs implements ft6 {
    public final RecipesFilterValuesParams params;

    public RecipesFilterValuesFragmentArgs(RecipesFilterValuesParams recipesFilterValuesParams) {
        this.params = recipesFilterValuesParams;
    }

    /**
     * A missing key and a null value are both rejected through the report helpers, and null is
     * returned after each report.
     */
    public static final RecipesFilterValuesFragmentArgs fromBundle(Bundle bundle) {
        Class<RecipesFilterValuesFragmentArgs> cls = RecipesFilterValuesFragmentArgs.class;
        if (BundleUtils.hasArgument(bundle, cls, "params")) {
            Class<RecipesFilterValuesParams> paramsClass = RecipesFilterValuesParams.class;
            // A Bundle can only carry Parcelable or Serializable values, so the type is checked
            // before the value is read.
            if (!Parcelable.class.isAssignableFrom(paramsClass) && !Serializable.class.isAssignableFrom(paramsClass)) {
                ResultFactory.unsupportedType(paramsClass.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                return null;
            }
            // Bundle.get is untyped, so this cast relies on the type check above.
            RecipesFilterValuesParams recipesFilterValuesParams = (RecipesFilterValuesParams) bundle.get("params");
            if (recipesFilterValuesParams != null) {
                return new RecipesFilterValuesFragmentArgs(recipesFilterValuesParams);
            }
            ReportAdapter.throwIllegalArgument("Argument \"params\" is marked as non-null but was passed a null value.");
            return null;
        }
        ReportAdapter.throwIllegalArgument("Required argument \"params\" is missing and does not have an android:defaultValue");
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equality and the hash depend only on params.
            if ((obj instanceof RecipesFilterValuesFragmentArgs) && this.params.equals(((RecipesFilterValuesFragmentArgs) obj).params)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.params.hashCode();
    }

    @Override
    public final String toString() {
        return "RecipesFilterValuesFragmentArgs(params=" + this.params + ")";
    }
}
