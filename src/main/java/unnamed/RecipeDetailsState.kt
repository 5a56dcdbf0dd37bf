package unnamed

import app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe.RecipeData
import app.metro.digital.leto.metro_android.recipes_flow.recipe_details.RecipeDetailsParams

/**
 * Each LoadState field loads independently; address alone may be null rather than loading.
 */
data class RecipeDetailsState(
    val params: RecipeDetailsParams,
    val address: AddressState?,
    val isAgeConfirmed: LoadState<Boolean>,
    val recipeData: LoadState<RecipeData>,
    val recommendedRecipes: LoadState<RecipesData>,
    val portionsCount: Int,
    val imagePosition: Int
)
