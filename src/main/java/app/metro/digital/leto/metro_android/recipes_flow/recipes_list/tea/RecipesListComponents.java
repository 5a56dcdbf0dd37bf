/*
 * Groups the recipe list's updater, reducer and actor into one object; the constructor takes them
 * in updater, reducer, actor order.
 */
package app.metro.digital.leto.metro_android.recipes_flow.recipes_list.tea;

public final class RecipesListComponents {
    public final RecipesListActor actor;
    public final RecipesListReducer reducer;
    public final RecipesListUpdater store;

    public RecipesListComponents(RecipesListUpdater recipesListUpdater, RecipesListReducer recipesListReducer, RecipesListActor recipesListActor) {
        this.store = recipesListUpdater;
        this.reducer = recipesListReducer;
        this.actor = recipesListActor;
    }
}
