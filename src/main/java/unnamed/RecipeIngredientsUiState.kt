/*
 * Immutable ingredients screen state; by default it is loading, ingredients null, other flags off.
 */
package unnamed

import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductExtendedRecipe

data class RecipeIngredientsUiState(
    val isLoading: Boolean = true,
    val ingredients: List<ProductExtendedRecipe>? = null,
    val isLoadingOrderMerge: Boolean = false,
    val isTopUpActive: Boolean = false,
)
