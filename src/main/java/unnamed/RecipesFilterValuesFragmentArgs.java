/*
 * Navigation arguments that carry one RecipesFilterValuesParams under the bundle key "params".
 * fromBundle checks and extracts that value, and equals, hashCode and toString all depend only on
 * it.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter_values.RecipesFilterValuesParams;

import java.io.Serializable;

public final class RecipesFilterValuesFragmentArgs implements androidx.navigation.NavArgs {
    /**
     * fromBundle never stores null here. The constructor does no check of its own.
     */
    public final RecipesFilterValuesParams params;

    public RecipesFilterValuesFragmentArgs(RecipesFilterValuesParams recipesFilterValuesParams) {
        this.params = recipesFilterValuesParams;
    }

    /** The key missing, its value null, or a type that a bundle can't hold each fail. */
    public static final RecipesFilterValuesFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set first, so the value stored under "params" can be rebuilt with
        // this app's classes.
        bundle.setClassLoader(RecipesFilterValuesFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("params")) {
            // The check runs on the declared class, not on the stored value. If that class
            // implements neither interface, every call throws here before the bundle is read.
            if (!Parcelable.class.isAssignableFrom(RecipesFilterValuesParams.class) && !Serializable.class.isAssignableFrom(RecipesFilterValuesParams.class)) {
                throw new UnsupportedOperationException(RecipesFilterValuesParams.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // bundle.get is untyped, so a stored value of another type fails at this cast with a
            // ClassCastException.
            RecipesFilterValuesParams recipesFilterValuesParams = (RecipesFilterValuesParams) bundle.get("params");
            if (recipesFilterValuesParams != null) {
                return new RecipesFilterValuesFragmentArgs(recipesFilterValuesParams);
            }
            throw new IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof RecipesFilterValuesFragmentArgs) && this.params.equals(((RecipesFilterValuesFragmentArgs) obj).params)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares only params.
        return this.params.hashCode();
    }

    @Override
    public final String toString() {
        return "RecipesFilterValuesFragmentArgs(params=" + this.params + ")";
    }
}
