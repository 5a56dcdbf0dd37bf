/*
 * Lists the one-off effects the buy-ingredients screen may emit, such as navigation, error
 * messages and hiding basket loading.
 */
package app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.tea

import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel

sealed interface RecipeIngredientsSideEffect {
    object CloseScreen : RecipeIngredientsSideEffect
    object OpenBasket : RecipeIngredientsSideEffect
    /**
     * The message resource id is nullable, so this effect may carry no id.
     */
    data class ShowErrorMessage(val errorMessageId: Int?) : RecipeIngredientsSideEffect
    data class OpenProductDetails(val product: ProductModel) : RecipeIngredientsSideEffect
    object HideBasketLoading : RecipeIngredientsSideEffect
}
