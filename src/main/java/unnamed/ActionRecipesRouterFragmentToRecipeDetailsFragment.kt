package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.recipes_flow.recipe_details.RecipeDetailsParams
import www.metro.com.R

/**
 * Navigation action from the recipes router to a recipe's details; the params travel under the
 * "params" key, as the recipes list hands them to the same screen.
 */
data class ActionRecipesRouterFragmentToRecipeDetailsFragment(val params: RecipeDetailsParams) : NavDirections {
    override val actionId: Int get() = R.id.action_recipesRouterFragment_to_recipeDetailsFragment

    override val arguments: Bundle get() = bundleOf("params" to params)
}
