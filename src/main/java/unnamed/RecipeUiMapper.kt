/*
 * Maps recipe screen state to a UI state. Only Data resources yield values. Loading sets
 * isLoading, and any other state leaves the recipe empty and the recommendations as an empty list.
 * The mapper builds one thumbnail per image, selecting the one at imagePosition, and multiplies
 * each ingredient amount by the portion count.
 */
package unnamed

import app.metro.digital.leto.metro_android.helpers.orZero
import java.util.function.Function

class RecipeUiMapper : Function<RecipeDetailsState, RecipeUiState> {

    override fun apply(recipeDetailsState: RecipeDetailsState): RecipeUiState {
        val recipeData = recipeDetailsState.recipeData
        val isLoading = recipeData is Resource2.Loading
        val recipe = recipeData.getSuccessValue()
        val recommendedRecipesData = recipeDetailsState.recommendedRecipes.getSuccessValue()
        val recommendedRecipes = recommendedRecipesData?.recipes ?: emptyList()
        val portionCount = recipeDetailsState.portionsCount

        val images = recipeData.getSuccessValue()?.images
        val additionalImages = if (images != null) {
            val temp = mutableListOf<ThumbnailItem>()
            // With three images and imagePosition 1, the flags come out false, true, false. A
            // position outside the image range selects none.
            while (temp.size < images.size) {
                if (temp.size == recipeDetailsState.imagePosition) {
                    temp.add(ThumbnailItem(isSelected = true))
                } else {
                    temp.add(ThumbnailItem(isSelected = false))
                }
            }
            temp
        } else {
            emptyList()
        }

        val ingredients = recipeData.getSuccessValue()?.ingredients
        val scaledIngredients = if (ingredients != null) {
            ingredients.map {
                val portions = recipeDetailsState.portionsCount
                // A null amount becomes 0, and an amount of 2 with 3 portions yields 6.
                it.copy(amount = it.amount.orZero() * portions)
            }
        } else {
            emptyList()
        }

        return RecipeUiState(recipe, isLoading, recommendedRecipes, additionalImages, scaledIngredients, portionCount)
    }

    private fun <T> Resource2<T>.getSuccessValue(): T? = (this as? Resource2.Data)?.data
}
