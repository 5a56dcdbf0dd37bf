package app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.tea

import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel

/** What the buy-ingredients screen does once, as its view model says: navigation and messages. */
sealed interface RecipeIngredientsEvent {
    data object OpenBasket : RecipeIngredientsEvent
    data class ShowError(val messageRes: Int?) : RecipeIngredientsEvent
    data object OpenOrderTopUp : RecipeIngredientsEvent
    data object OpenCatalog : RecipeIngredientsEvent
    data class OpenProductDetails(val ingredient: ProductModel) : RecipeIngredientsEvent
}
