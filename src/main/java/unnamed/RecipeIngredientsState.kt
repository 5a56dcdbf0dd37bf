package unnamed

import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductExtendedRecipe
import app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.RecipeIngredientsParams

/**
 * The buy-ingredients screen's state: the recipe's params, the customer's address (its shop), the
 * ingredients' products once loaded, those last sent to the basket and the order top-up status.
 */
data class RecipeIngredientsState(
    val recipeParams: RecipeIngredientsParams,
    val address: AddressState? = null,
    val products: Resource2<List<ProductExtendedRecipe>> = Resource2.Loading(),
    val productsToAddToBasket: List<ProductExtendedRecipe>? = null,
    val orderTopUpStatus: LoadState2? = null,
    val isLoading: Boolean = true,
)
