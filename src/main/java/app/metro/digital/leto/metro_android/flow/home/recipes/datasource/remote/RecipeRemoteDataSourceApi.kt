/*
 * Declares the network and translation operations for recipes, so RecipeRemoteDataSource can be
 * swapped behind this contract. Each network call yields one result as a Single. getRecipes is
 * overloaded: one form takes a shop id and page index, the other takes a url.
 */
package app.metro.digital.leto.metro_android.flow.home.recipes.datasource.remote

import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.models.recipes.filters.RecipeFilterRequest
import app.metro.digital.leto.metro_android.models.recipes.recipe.RecipeModel
import app.metro.digital.leto.metro_android.models.recipes.recipes.RecipesRequest
import io.reactivex.Flowable
import io.reactivex.Single

interface RecipeRemoteDataSourceApi {

    fun getFilters(shopId: Int): Single<RecipeFilterRequest>

    fun getRecipes(shopId: Int, pageIndex: Int): Single<RecipesRequest>

    fun getRecipes(url: String): Single<RecipesRequest>

    fun getRecipe(shopId: Int, slug: String): Single<RecipeModel>

    fun translate(text: Optional<String>): Flowable<String>
}
