package unnamed

import app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe.RecipeData
import io.reactivex.Single

/**
 * Recipes of the recipes screens: a shop's list by page, a list by a ready-made url (filters and
 * page in its query), one recipe by its slug and the filters a shop's recipes offer.
 */
interface RecipesRepository {
    fun getRecipes(shopId: Int, page: Int): Single<RecipesData>

    fun getRecipes(url: String): Single<RecipesData>

    fun getRecipe(shopId: Int, slug: String): Single<RecipeData>

    fun getFilters(shopId: Int): Single<RecipeFilterData>
}
