package app.metro.digital.leto.metro_android.family.data.api

import sliders.SlidersProducts

import recipefilters.RecipesFilters

import recipepages.RecipesPage

import app.metro.digital.leto.metro_android.models.recipes.recipe.RecipeModel

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface FamilyApi {
    @GET("{shop}/recipes/get-recipe")
    fun getRecipeUseName(
        @Path(value = "shop") familyShopId: Int,
        @Query(value = "slug") slug: String,
    ): Single<RecipeModel>

    @GET("{shop}/recipes/get-filters")
    fun getRecipesFilters(@Path(value = "shop") familyShopId: Int): Single<RecipesFilters>

    @GET("{shop}/recipes")
    fun getRecipes(
        @Path(value = "shop") familyShopId: Int,
        @Query(value = "page") page: Int,
    ): Single<RecipesPage>

    /**
     * The path parameter is named shopId here, but it fills the same leading segment as the {shop}
     * endpoints.
     */
    @GET("{shopId}/slider_products")
    fun fetchSlidersProducts(@Path(value = "shopId") shopId: Int): Single<SlidersProducts>

    @GET
    fun getRecipes(@Url url: String): Single<RecipesPage>
}
