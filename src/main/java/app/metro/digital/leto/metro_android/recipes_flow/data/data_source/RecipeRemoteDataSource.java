/*
 * Remote source for recipe data. Each method makes one OpvApi request and maps the response
 * through RecipeDtoMapper, so callers receive domain objects inside a Single.
 */
package app.metro.digital.leto.metro_android.recipes_flow.data.data_source;

import app.metro.digital.leto.metro_android.basket.data.api.OpvApi;
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe.RecipeData;

import io.reactivex.Single;

import unnamed.RecipeDtoMapper;
import unnamed.RecipeFilterData;
import unnamed.RecipesData;

public final class RecipeRemoteDataSource {
    public final OpvApi api;
    public final RecipeDtoMapper mapper;

    public RecipeRemoteDataSource(OpvApi api, RecipeDtoMapper mapper) {
        // A null api or mapper fails here in the constructor rather than on the first request.
        api.getClass();
        mapper.getClass();
        this.api = api;
        this.mapper = mapper;
    }

    public final Single<RecipeFilterData> getFilters(int shopId) {
        return this.api.getRecipesFilters(shopId).map(this.mapper::mapRecipeFilter);
    }

    public final Single<RecipeData> getRecipe(int shopId, String url) {
        url.getClass();
        return this.api.getRecipe(shopId, url).map(this.mapper::mapRecipe);
    }

    public final Single<RecipesData> getRecipes(int shopId, int addressId) {
        return this.api.getRecipes(shopId, addressId).map(this.mapper::mapRecipes);
    }

    /**
     * Loads a recipe list from a full url instead of from shop and address ids. Both getRecipes
     * variants share mapRecipes.
     */
    public final Single<RecipesData> getRecipesByUrl(String url) {
        return this.api.getRecipes(url).map(this.mapper::mapRecipes);
    }
}
