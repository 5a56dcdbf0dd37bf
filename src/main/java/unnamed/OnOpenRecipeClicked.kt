/*
 * Basket action carrying the slug of the recipe to open.
 */
package unnamed

data class OnOpenRecipeClicked(
    val slug: String
) : BasketAction
