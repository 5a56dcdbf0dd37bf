/*
 * Closed set of recipe commands: three singletons, plus two carrying a shop ID with page or slug.
 */
package unnamed

sealed interface RecipesCommand {
    data object GetAgeLimitStatus: RecipesCommand
    data object UpdateAgeLimitStatus: RecipesCommand
    data object ObserveCurrentAddress: RecipesCommand
    data class LoadRecipes(val shopId: Int, val page: Int): RecipesCommand
    data class LoadRecipeData(val shopId: Int, val slug: String) : RecipesCommand
}
