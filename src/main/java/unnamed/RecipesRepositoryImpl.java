/*
 * Repository that forwards each recipe query unchanged to the RecipeRemoteDataSource given at
 * construction and returns that source's Single. The queries are one recipe by id and path, recipe
 * lists by store and portion count or by URL, and filters by recipe id.
 */
package unnamed;

import app.metro.digital.leto.metro_android.recipes_flow.data.data_source.RecipeRemoteDataSource;
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe.RecipeData;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class RecipesRepositoryImpl implements RecipesRepository {
    public final RecipeRemoteDataSource dataSource;

    @Override
    public Single<RecipeData> getRecipe(int recipeId, @NotNull String recipePath) {
        // Only recipePath is null-checked in this class; the url passed to getRecipes(String) goes
        // on without a check.
        Intrinsics.checkNotNullParameter(recipePath, "recipePath");
        return dataSource.getRecipe(recipeId, recipePath);
    }

    @Override
    public Single<RecipesData> getRecipes(int storeId, int portionsCount) {
        return dataSource.getRecipes(storeId, portionsCount);
    }

    @Override
    public Single<RecipesData> getRecipes(String url) {
        return dataSource.getRecipesByUrl(url);
    }

    @Override
    public Single<RecipeFilterData> getFilters(int recipeId) {
        return dataSource.getFilters(recipeId);
    }

    public RecipesRepositoryImpl(@NotNull RecipeRemoteDataSource dataSource) {
        super();
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.dataSource = dataSource;
    }
}
