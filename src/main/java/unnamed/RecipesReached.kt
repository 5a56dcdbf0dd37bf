/*
 * A basket action that carries recipes data wrapped in a Resource.
 */
package unnamed

data class RecipesReached(val recipes: Resource<Recipes.RecipesData>) : BasketAction
