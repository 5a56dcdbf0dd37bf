/*
 * A closed set of navigation requests. Because the interface is sealed, a when over it can cover
 * every case without an else branch.
 */
package unnamed

import app.metro.digital.leto.metro_android.core.Text
import app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.RecipeIngredientsParams

sealed interface NavigationEvent {
    data class OpenBuyIngredients(val params: RecipeIngredientsParams) : NavigationEvent
    data class ShowMessage(val message: Text.StringResourceText) : NavigationEvent
    data class OpenRecipe(val slug: String) : NavigationEvent
    data object NavigateBack : NavigationEvent
    data object OpenAgeLimit : NavigationEvent
}
