/*
 * Navigation arguments holding one RecipeIngredientsParams; fromBundle rebuilds them from a Bundle
 * and rejects a missing or null value, while equals and hashCode compare only params.
 */
package unnamed;

import androidx.navigation.NavArgs;
import android.os.Bundle;
import android.os.Parcelable;

import app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.RecipeIngredientsParams;

import java.io.Serializable;

public final class RecipeIngredientsFragmentArgs implements NavArgs {
    public final RecipeIngredientsParams params;

    public RecipeIngredientsFragmentArgs(RecipeIngredientsParams params) {
        this.params = params;
    }

    @Override
    public final int hashCode() {
        // Dereferences params, so it relies on params being non-null, which fromBundle guarantees
        // and the constructor does not check.
        return this.params.hashCode();
    }

    @Override
    public final String toString() {
        return "RecipeIngredientsFragmentArgs(params=" + this.params + ")";
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof RecipeIngredientsFragmentArgs && this.params.equals(((RecipeIngredientsFragmentArgs) object).params)) {
                return true;
            }
            return false;
        }
        return true;
    }

    public static final RecipeIngredientsFragmentArgs fromBundle(Bundle bundle) {
        Object object;
        // Sets the class loader before any read so the stored params object can be unmarshalled
        // with this app's classes.
        bundle.setClassLoader(RecipeIngredientsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("params")) {
            // Checks the declared class, not the stored value, so for a given build it either
            // always or never throws.
            if (!Parcelable.class.isAssignableFrom(RecipeIngredientsParams.class) && !Serializable.class.isAssignableFrom(RecipeIngredientsParams.class)) {
                throw new UnsupportedOperationException(RecipeIngredientsParams.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // A stored value of another type fails here with ClassCastException; only a null value
            // reaches the exception below.
            object = (RecipeIngredientsParams) bundle.get("params");
            if (object != null) {
                return new RecipeIngredientsFragmentArgs((RecipeIngredientsParams) object);
            }
            throw new IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue");
    }
}
