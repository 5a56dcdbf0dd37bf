/*
 * Declares Retrofit endpoints for recipes, recipe filters and shop product lists. Each returns an
 * RxJava Single that delivers the parsed response body or an error. Most paths begin with the shop
 * ID, which Retrofit fills into the braced placeholder from the @Path argument.
 */
package app.metro.digital.leto.metro_android.family.data.api

import app.metro.digital.leto.metro_android.family.data.model.FamilyResponse
import app.metro.digital.leto.metro_android.family.data.model.sliders.SlidersResponse
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.models.recipes.filters.RecipeFilterRequest
import app.metro.digital.leto.metro_android.models.recipes.recipe.RecipeModel
import app.metro.digital.leto.metro_android.models.recipes.recipes.RecipesRequest

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface FamilyApi {
    /**
     * Fetches a single recipe for the given shop, identified by its slug query parameter.
     */
    @GET("{shop}/recipes/get-recipe")
    fun getRecipeUseName(
        @Path(value = "shop") familyShopId: Int,
        @Query(value = "slug") slug: String,
    ): Single<RecipeModel>

    @GET("{shop}/recipes/get-filters")
    fun getRecipesFilters(@Path(value = "shop") familyShopId: Int): Single<RecipeFilterRequest>

    /**
     * Paged listing: the page number is sent as a query parameter.
     */
    @GET("{shop}/recipes")
    fun getRecipes(
        @Path(value = "shop") familyShopId: Int,
        @Query(value = "page") page: Int,
    ): Single<RecipesRequest>

    @GET("{shopId}/slider_products")
    fun fetchSlidersProducts(@Path(value = "shopId") shopId: Int): Single<SlidersResponse>

    @GET
    fun getRecipes(@Url url: String): Single<RecipesRequest>

    /**
     * The shop's special-offer products, at most count of them.
     */
    @GET("{shopId}/spec_products")
    fun fetchSpecProducts(
        @Path(value = "shopId") shopId: Int,
        @Query(value = "count") count: Int,
    ): Single<FamilyResponse<ProductModel>>
}
