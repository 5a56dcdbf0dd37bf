package unnamed

import app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe.IngredientModel
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe.RecipeData

/**
 * What the recipe details screen shows: the recipe, the recommended recipes, one thumbnail mark
 * per image (the selected one is the image shown), the ingredients for the portions chosen.
 */
data class RecipeUiState(
    val recipe: RecipeData? = null,
    val isLoading: Boolean = true,
    val recommendations: List<RecipesModel> = emptyList(),
    val tools: List<ThumbnailItem> = emptyList(),
    val ingredients: List<IngredientModel> = emptyList(),
    val portions: Int = 1,
)

/** One image's mark under the recipe's gallery. */
data class ThumbnailItem(val isSelected: Boolean)
