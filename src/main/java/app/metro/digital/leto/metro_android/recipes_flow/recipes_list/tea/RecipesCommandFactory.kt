package app.metro.digital.leto.metro_android.recipes_flow.recipes_list.tea

import unnamed.RecipeFilterQueryBuilder
import unnamed.RecipesListState
import unnamed.getInteger
import unnamed.getSuccessValue
import unnamed.toIntOrZero

class RecipesCommandFactory(
    private val urlBuilder: RecipeFilterQueryBuilder,
) {

    fun createCommands(state: RecipesListState): List<RecipesCommand> {
        val filters = state.filters

        val currentRecipes = state.recipes.getSuccessValue()

        // Example: a loaded page 2 gives nextPage 3; with no current recipes, nextPage is
        // toIntOrZero's result plus one.
        val nextPage = currentRecipes?.page.toIntOrZero() + 1
        val shopId = state.address?.getInteger().toIntOrZero()

        // Last page already loaded: nothing more to request
        if (currentRecipes != null && currentRecipes.page == currentRecipes.lastPage) {
            return emptyList()
        }


        // Unfiltered lists request by shop and page; filtered lists use a query URL with the page
        // appended.
        return if (filters.isEmpty()) {
            listOf(RecipesCommand.LoadRecipes(shopId, nextPage))
        } else {
            val url = urlBuilder.buildRecipesQuery(shopId, filters) + " &page=$nextPage"
            listOf(RecipesCommand.LoadRecipesForUrl(url))
        }
    }


}
