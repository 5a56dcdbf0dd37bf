package unnamed;

import app.metro.digital.leto.metro_android.recipes_flow.data.data_source.RecipeRemoteDataSource;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Passes every call straight to the remote data source. Nothing is cached or mapped here.
 */
public final class RecipesRepositoryImpl implements RecipesRepository {
    public final RecipeRemoteDataSource dataSource;

    @Override
    public io.reactivex.internal.operators.single.a getRecipe(int recipeId, @NotNull String recipePath) {
        // recipePath must not be null, and a null fails before the data source is called. recipeId
        // is not checked.
        Intrinsics.checkNotNullParameter(recipePath, "recipePath");
        return dataSource.getRecipe(recipeId, recipePath);
    }

    @Override
    public io.reactivex.internal.operators.single.a getRecipes(int storeId, int portionsCount) {
        return dataSource.getRecipes(storeId, portionsCount);
    }

    @Override
    public io.reactivex.internal.operators.single.a getRecipes(String url) {
        return dataSource.getRecipesByUrl(url);
    }

    @Override
    public io.reactivex.internal.operators.single.a getRecipeById(int recipeId) {
        return dataSource.getFilters(recipeId);
    }

    public RecipesRepositoryImpl(@NotNull RecipeRemoteDataSource dataSource) {
        super();
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.dataSource = dataSource;
    }
}
