/*
 * Holds three filter lists for recipes. Equality, hash code and text form all use the lists in the
 * order characteristics, ingredients, chefs.
 */
package unnamed;

import java.util.ArrayList;

public final class RecipeFilterData {
    public final ArrayList characteristics;
    public final ArrayList ingredients;
    public final ArrayList chefs;

    public RecipeFilterData(ArrayList characteristics, ArrayList ingredients, ArrayList chefs) {
        this.characteristics = characteristics;
        this.ingredients = ingredients;
        this.chefs = chefs;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once. Otherwise the other object must be a
        // RecipeFilterData with all three lists equal element by element. Null fails the
        // instanceof check, and a null list here throws.
        if (this != obj) {
            if (obj instanceof RecipeFilterData) {
                RecipeFilterData recipeFilterData = (RecipeFilterData) obj;
                if (this.characteristics.equals(recipeFilterData.characteristics) && this.ingredients.equals(recipeFilterData.ingredients) && this.chefs.equals(recipeFilterData.chefs)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the three hashes with multiplier 31. For example, hashes 1, 2 and 3 give (1*31
        // + 2)*31 + 3 = 1026.
        return this.chefs.hashCode() + (this.ingredients.hashCode() + this.characteristics.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RecipeFilterData(characteristics=");
        sb.append(this.characteristics);
        sb.append(", ingredients=");
        sb.append(this.ingredients);
        sb.append(", chefs=");
        sb.append(this.chefs);
        sb.append(')');
        return sb.toString();
    }
}
