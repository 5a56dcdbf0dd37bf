/*
 * Navigation arguments for the recipe details screen, holding one required RecipeDetailsParams.
 * fromBundle rebuilds them from a Bundle under the key "params" and throws when the key is missing
 * or its value is null. equals, hashCode and toString all follow params alone.
 */
package unnamed;

import androidx.navigation.NavArgs;
import android.os.Bundle;
import android.os.Parcelable;

import app.metro.digital.leto.metro_android.recipes_flow.recipe_details.RecipeDetailsParams;

import java.io.Serializable;

public final class RecipeDetailsFragmentArgs implements NavArgs {
    /**
     * Every method here dereferences params, so a null passed to the constructor makes equals and
     * hashCode throw NullPointerException.
     */
    public final RecipeDetailsParams params;

    public RecipeDetailsFragmentArgs(RecipeDetailsParams params) {
        this.params = params;
    }

    /**
     * A missing key or a null value throws IllegalArgumentException.
     */
    public static final RecipeDetailsFragmentArgs fromBundle(Bundle bundle) {
        // The bundle gets this class's loader so that a stored Parcelable or Serializable can be
        // rebuilt with the app's classes when it is read.
        bundle.setClassLoader(RecipeDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("params")) {
            // This guard checks the declared type of params once, before the value is read.
            if (!Parcelable.class.isAssignableFrom(RecipeDetailsParams.class) && !Serializable.class.isAssignableFrom(RecipeDetailsParams.class)) {
                throw new UnsupportedOperationException(RecipeDetailsParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A value of some other type under the key makes this cast throw ClassCastException.
            RecipeDetailsParams recipeDetailsParams = (RecipeDetailsParams) bundle.get("params");
            if (recipeDetailsParams != null) {
                return new RecipeDetailsFragmentArgs(recipeDetailsParams);
            }
            throw new IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RecipeDetailsFragmentArgs)) {
                return false;
            }
            // Two instances are equal when their params are equal, which keeps equals in step with
            // hashCode.
            return this.params.equals(((RecipeDetailsFragmentArgs) obj).params);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.params.hashCode();
    }

    @Override
    public final String toString() {
        return "RecipeDetailsFragmentArgs(params=" + this.params + ")";
    }
}
