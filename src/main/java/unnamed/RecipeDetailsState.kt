package unnamed

import app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe.RecipeData
import app.metro.digital.leto.metro_android.recipes_flow.recipe_details.RecipeDetailsParams

/**
 * Each Resource2 field loads independently; address alone may be null rather than loading.
 */
data class RecipeDetailsState(
    val params: RecipeDetailsParams,
    val address: AddressState?,
    val isAgeConfirmed: Resource2<Boolean>,
    val recipeData: Resource2<RecipeData>,
    val recommendedRecipes: Resource2<RecipesData>,
    val portionsCount: Int,
    val imagePosition: Int
)
