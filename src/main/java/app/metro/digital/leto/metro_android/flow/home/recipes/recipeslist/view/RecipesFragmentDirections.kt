/*
 * Builds navigation actions from the recipes list screen: one goes to the filter screen with an
 * array of RecipeFilterModel, the other goes to the opened recipe screen with a RecipeData.
 * Callers use the two companion functions, which wrap the argument in a private NavDirections that
 * holds the action id. A new Bundle is built each time arguments is read.
 */
package app.metro.digital.leto.metro_android.flow.home.recipes.recipeslist.view

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.models.filters.RecipeFilterModel
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe.RecipeData

import java.io.Serializable

class RecipesFragmentDirections private constructor() {
  private data class ActionRecipesFragmentToRecipesFilterFragment(
    public val recipes: Array<RecipeFilterModel>
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_recipesFragment_to_recipesFilterFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // putParcelableArray takes an Array<Parcelable>, so the typed array is cast before it is
        // stored under the key "recipes".
        result.putParcelableArray("recipes", this.recipes as Array<Parcelable>)
        return result
      }
  }

  private data class ActionRecipesFragmentToOpenedRecipeFragment(
    public val `data`: RecipeData
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_recipesFragment_to_openedRecipeFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The type is checked at run time. Parcelable is tried first, then Serializable. A type
        // that is neither throws UnsupportedOperationException only when arguments is read, not
        // when the action is created.
        if (Parcelable::class.java.isAssignableFrom(RecipeData::class.java)) {
          result.putParcelable("data", this.`data` as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RecipeData::class.java)) {
          result.putSerializable("data", this.`data` as Serializable)
        } else {
          throw UnsupportedOperationException(RecipeData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionRecipesFragmentToRecipesFilterFragment(recipes: Array<RecipeFilterModel>):
        NavDirections = ActionRecipesFragmentToRecipesFilterFragment(recipes)

    public fun actionRecipesFragmentToOpenedRecipeFragment(`data`: RecipeData): NavDirections =
        ActionRecipesFragmentToOpenedRecipeFragment(data)
  }
}
