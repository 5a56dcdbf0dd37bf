package app.metro.digital.leto.metro_android.recipes_flow.data.data_source;

import app.metro.digital.leto.metro_android.data.api.OpvApi;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleMap;

import unnamed.RecipeDtoMapper;

/**
 * Fetches recipe data from OpvApi and maps the DTOs to domain models through RecipeDtoMapper.
 */
public final class RecipeRemoteDataSource {
    public final OpvApi api;
    public final RecipeDtoMapper mapper;

    public RecipeRemoteDataSource(OpvApi api, RecipeDtoMapper mapper) {
        // Both dependencies are required; a null argument throws at construction.
        api.getClass();
        mapper.getClass();
        this.api = api;
        this.mapper = mapper;
    }

    /**
     * The mapping runs only when the returned Single succeeds. API errors pass through unmapped,
     * and nothing is fetched until subscription.
     */
    public final SingleMap getFilters(int shopId) {
        Single recipesFilters = this.api.getRecipesFilters(shopId);
        RecipeRemoteDataSource$getFilters$1 functionReference = new RecipeRemoteDataSource$getFilters$1(1, this.mapper, RecipeDtoMapper.class, "mapRecipeFilter", "mapRecipeFilter(Lapp/metro/digital/leto/metro_android/recipes_flow/data/model/filter/RecipeFilterDto;)Lapp/metro/digital/leto/metro_android/recipes_flow/domain/model/filter/RecipeFilterData;", 0);
        RecipeFiltersMapper recipeFiltersMapper = new RecipeFiltersMapper(functionReference);
        // Null check on the API result before it is wrapped.
        recipesFilters.getClass();
        return new SingleMap<>(recipesFilters, recipeFiltersMapper);
    }

    public final SingleMap getRecipe(int shopId, String url) {
        // A null url throws before any request is built.
        url.getClass();
        Single recipe = this.api.getRecipe(shopId, url);
        RecipeRemoteDataSource$getRecipe$1 functionReference = new RecipeRemoteDataSource$getRecipe$1(1, this.mapper, RecipeDtoMapper.class, "mapRecipe", "mapRecipe(Lapp/metro/digital/leto/metro_android/recipes_flow/data/model/recipe/RecipeDto;)Lapp/metro/digital/leto/metro_android/recipes_flow/domain/model/recipe/RecipeData;", 0);
        RecipeMapper recipeMapper = new RecipeMapper(functionReference);
        recipe.getClass();
        return new SingleMap<>(recipe, recipeMapper);
    }

    /**
     * Lists recipes for a shop and address; getRecipesByUrl instead takes a ready-made url.
     */
    public final SingleMap getRecipes(int shopId, int addressId) {
        Single recipes = this.api.getRecipes(shopId, addressId);
        RecipeRemoteDataSource$getRecipes$1 functionReference = new RecipeRemoteDataSource$getRecipes$1(1, this.mapper, RecipeDtoMapper.class, "mapRecipes", "mapRecipes(Lapp/metro/digital/leto/metro_android/recipes_flow/data/model/recipes/RecipesDto;)Lapp/metro/digital/leto/metro_android/recipes_flow/domain/model/recipes/RecipesData;", 0);
        RecipesMapper recipesMapper = new RecipesMapper(functionReference);
        recipes.getClass();
        return new SingleMap<>(recipes, recipesMapper);
    }

    /**
     * This uses a different reference class from getRecipes, although both target mapRecipes. Each
     * adapter casts to its own class, so the pairs must not be swapped.
     */
    public final SingleMap getRecipesByUrl(String url) {
        Single recipes = this.api.getRecipes(url);
        RecipeRemoteDataSource$getRecipes$2 functionReference = new RecipeRemoteDataSource$getRecipes$2(1, this.mapper, RecipeDtoMapper.class, "mapRecipes", "mapRecipes(Lapp/metro/digital/leto/metro_android/recipes_flow/data/model/recipes/RecipesDto;)Lapp/metro/digital/leto/metro_android/recipes_flow/domain/model/recipes/RecipesData;", 0);
        RecipesPageMapper recipesPageMapper = new RecipesPageMapper(functionReference);
        recipes.getClass();
        return new SingleMap<>(recipes, recipesPageMapper);
    }
}
