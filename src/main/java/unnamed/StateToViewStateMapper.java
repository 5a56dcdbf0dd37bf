/*
 * Maps a RecipeIngredientsState to a RecipeIngredientsUiState. Products pass through
 * ResultMappers.getSuccessValue and the loading flag is copied. Two more flags are true only while
 * order merging is Loading or top-up is Active.
 */
package unnamed;

import java.util.function.Function;

public final class StateToViewStateMapper implements Function {
    @Override 
    public final Object apply(Object obj) {
        RecipeIngredientsState recipeIngredientsState = (RecipeIngredientsState) obj;
        return new RecipeIngredientsUiState(ResultMappers.getSuccessValue(recipeIngredientsState.products), recipeIngredientsState.isLoading, recipeIngredientsState.orderMergeResult instanceof Resource2.Loading, recipeIngredientsState.orderTopUpStatus instanceof LoadState2.Active);
    }
}
