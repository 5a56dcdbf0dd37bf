/*
 * Builds the navigation actions that lead away from the opened recipe screen. One action goes to
 * the replacement products screen with an array of ingredients, and the other reopens the same
 * screen with a different RecipeData. The private constructor and private action classes mean
 * callers can get these actions only from the companion functions, as plain NavDirections. Each
 * arguments read builds a new Bundle from the stored values.
 */
package app.metro.digital.leto.metro_android.flow.home.recipes.openedrecipe.view

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductExtendedRecipe
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe.RecipeData

import java.io.Serializable

class OpenedRecipeFragmentDirections private constructor() {
  /**
   * The action ID comes from the navigation resources, and the ingredient array is passed under
   * the key "readyIngredients".
   */
  private data class ActionOpenedRecipeFragmentToReplacesProductsFragment(
    val readyIngredients: Array<ProductExtendedRecipe>
  ) : NavDirections {
    override val actionId: Int = R.id.action_openedRecipeFragment_to_replacesProductsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The array goes in as a parcelable array, so the receiving screen reads it back with the
        // same key.
        result.putParcelableArray("readyIngredients", this.readyIngredients as Array<Parcelable>)
        return result
      }
  }

  /**
   * Returns to the opened recipe screen itself, so that a second recipe can be opened on top of
   * the current one.
   */
  private data class ActionOpenedRecipeFragmentSelf(
    val `data`: RecipeData
  ) : NavDirections {
    override val actionId: Int = R.id.action_openedRecipeFragment_self

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Uses the same Parcelable-then-Serializable choice as OpenedRecipeFragmentArgs, so the
        // target screen's fromBundle can read the key "data" back.
        if (Parcelable::class.java.isAssignableFrom(RecipeData::class.java)) {
          result.putParcelable("data", this.`data` as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RecipeData::class.java)) {
          result.putSerializable("data", this.`data` as Serializable)
        } else {
          throw UnsupportedOperationException(RecipeData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    public fun actionOpenedRecipeFragmentToReplacesProductsFragment(readyIngredients:
        Array<ProductExtendedRecipe>): NavDirections =
        ActionOpenedRecipeFragmentToReplacesProductsFragment(readyIngredients)

    public fun actionOpenedRecipeFragmentSelf(`data`: RecipeData): NavDirections =
        ActionOpenedRecipeFragmentSelf(data)
  }
}
