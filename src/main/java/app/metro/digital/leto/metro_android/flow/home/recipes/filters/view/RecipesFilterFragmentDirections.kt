/*
 * Builds the navigation request from the recipe filter screen to the filter values screen,
 * carrying one RecipeFilterModel. Only the companion factory creates it. The request gives the
 * action id and a Bundle that holds the filter under "recipeFilter", which is the key
 * RecipesFilterValuesFragmentArgs reads.
 */
package app.metro.digital.leto.metro_android.flow.home.recipes.filters.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.models.filters.RecipeFilterModel
import java.io.Serializable

class RecipesFilterFragmentDirections private constructor() {
  private data class ActionRecipesFilterFragmentToRecipesFilterValuesFragment(
    public val recipeFilter: RecipeFilterModel
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_recipesFilterFragment_to_recipesFilterValuesFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both goes in as Parcelable; the test
        // looks only at the class, so each call takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(RecipeFilterModel::class.java)) {
          result.putParcelable("recipeFilter", this.recipeFilter as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RecipeFilterModel::class.java)) {
          result.putSerializable("recipeFilter", this.recipeFilter as Serializable)
        } else {
          throw UnsupportedOperationException(RecipeFilterModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionRecipesFilterFragmentToRecipesFilterValuesFragment(recipeFilter: RecipeFilterModel):
        NavDirections = ActionRecipesFilterFragmentToRecipesFilterValuesFragment(recipeFilter)
  }
}
