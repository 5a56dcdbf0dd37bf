/*
 * Passes every recipe network request to FamilyRetrofitManager and every translation to
 * Translator, leaving arguments and results unchanged. Filters and paged recipe lists are keyed by
 * shop id, and a single recipe is fetched by shop id plus slug. No caching, threading or error
 * mapping happens here.
 */
package app.metro.digital.leto.metro_android.flow.home.recipes.datasource.remote

import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.helpers.Translator
import app.metro.digital.leto.metro_android.models.recipes.filters.RecipeFilterRequest
import app.metro.digital.leto.metro_android.models.recipes.recipe.RecipeModel
import app.metro.digital.leto.metro_android.models.recipes.recipes.RecipesRequest
import app.metro.digital.leto.metro_android.retrofit.family.FamilyRetrofitManager
import io.reactivex.Flowable
import io.reactivex.Single

class RecipeRemoteDataSource(
    private val familyRetrofitManager: FamilyRetrofitManager,
    private val translator: Translator
) : RecipeRemoteDataSourceApi {

    override fun getFilters(shopId: Int): Single<RecipeFilterRequest> =
        familyRetrofitManager.getRecipesFilters(shopId)

    override fun getRecipes(shopId: Int, pageIndex: Int): Single<RecipesRequest> =
        familyRetrofitManager.getRecipes(shopId, pageIndex)

    /**
     * Fetches a page from a url given by the caller instead of a shop id and page index.
     */
    override fun getRecipes(url: String): Single<RecipesRequest> =
        familyRetrofitManager.getRecipes(url)

    /**
     * The slug is passed unchanged to getRecipeUseName.
     */
    override fun getRecipe(shopId: Int, slug: String): Single<RecipeModel> =
        familyRetrofitManager.getRecipeUseName(shopId, slug)

    /**
     * Unlike the network calls, which are Single, this returns a Flowable, so the type allows more
     * than one emission.
     */
    override fun translate(text: Optional<String>): Flowable<String> =
        translator.translate(text)
}
