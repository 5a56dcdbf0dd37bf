/*
 * Turns the current list state into the request for the next page of recipes. The page number
 * comes from the loaded recipe data, and the shop id comes from the address. With no filters it
 * asks for a page by shop id; otherwise it asks for a query URL from the builder.
 */
package app.metro.digital.leto.metro_android.recipes_flow.recipes_list.tea

import unnamed.IntegerResultMapper
import unnamed.RecipeFilterQueryBuilder
import unnamed.RecipesListState
import unnamed.Resource2

class RecipesCommandFactory(
    private val urlBuilder: RecipeFilterQueryBuilder,
) {

    fun createCommands(state: RecipesListState): List<RecipesListCommand> {
        val filters = state.filters

        // Only loaded data counts: while loading or on error, currentRecipes is null, so loading
        // starts from page 1.
        val currentRecipes = (state.recipes as? Resource2.Data)?.data

        // Example: a loaded page 2 gives nextPage 3; with no current recipes, nextPage is
        // 1.
        val nextPage = (currentRecipes?.page ?: 0) + 1
        // With no address the shop id falls back to 0.
        val shopId = state.address?.let(IntegerResultMapper::toInteger) ?: 0

        // Last page already loaded: nothing more to request
        if (currentRecipes != null && currentRecipes.page == currentRecipes.lastPage) {
            return emptyList()
        }


        return if (filters.isEmpty()) {
            listOf(RecipesListCommand.LoadRecipes(shopId, nextPage))
        } else {
            // The page number is added after the builder's filter query, so every filtered request
            // stays tied to nextPage.
            val url = urlBuilder.buildRecipesQuery(shopId, filters) + " &page=$nextPage"
            listOf(RecipesListCommand.LoadRecipesForUrl(url))
        }
    }


}
