/*
 * Holds the filter flow's two reducers and its store. Any null argument is rejected at
 * construction, so a missing part fails when the holder is built rather than when it is first
 * used.
 */
package app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.tea;

public final class RecipesFilterDependencies {
    public final RecipeFilterReducer middleware;
    public final RecipesFilterReducer reducer;
    public final RecipesFilterStore store;

    public RecipesFilterDependencies(RecipeFilterReducer recipeFilterReducer, RecipesFilterReducer recipesFilterReducer, RecipesFilterStore recipesFilterStore) {
        recipeFilterReducer.getClass();
        recipesFilterReducer.getClass();
        recipesFilterStore.getClass();
        this.middleware = recipeFilterReducer;
        this.reducer = recipesFilterReducer;
        this.store = recipesFilterStore;
    }
}
