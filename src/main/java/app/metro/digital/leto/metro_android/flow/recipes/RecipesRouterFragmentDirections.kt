/*
 * Builds the NavDirections that a NavController follows to leave the recipes router screen: one
 * leads to the opened-recipe screen and carries a RecipeData, the other leads to the recipes
 * screen with no arguments. The private constructor blocks instances, so callers use the companion
 * factories, which also keep the argument-carrying data class hidden.
 */
package app.metro.digital.leto.metro_android.flow.recipes

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe.RecipeData
import java.io.Serializable

public class RecipesRouterFragmentDirections private constructor() {
  private data class ActionRecipesRouterFragmentToOpenedRecipeFragment(
    public val `data`: RecipeData,
  ) : NavDirections {
    /**
     * The action id comes from the app's R resources, and the navigation graph must define this
     * action for it to resolve.
     */
    public override val actionId: Int =
        app.metro.digital.leto.metro_android.R.id.action_recipesRouterFragment_to_openedRecipeFragment

    public override val arguments: Bundle
      /**
       * The unchecked casts below are guarded by runtime interface checks. A new Bundle is built
       * on each read of arguments.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RecipeData::class.java)) {
          result.putParcelable("data", this.`data` as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RecipeData::class.java)) {
          result.putSerializable("data", this.`data` as Serializable)
        } else {
          // data is non-null, so a RecipeData that is neither Parcelable nor Serializable throws
          // here whenever arguments is read.
          throw UnsupportedOperationException(RecipeData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionRecipesRouterFragmentToOpenedRecipeFragment(`data`: RecipeData): NavDirections =
        ActionRecipesRouterFragmentToOpenedRecipeFragment(data)

    /**
     * This action needs no argument Bundle, so action-only directions carry just the id.
     */
    public fun actionRecipesRouterFragmentToRecipesFragment(): NavDirections =
        ActionOnlyNavDirections(app.metro.digital.leto.metro_android.R.id.action_recipesRouterFragment_to_recipesFragment)
  }
}
