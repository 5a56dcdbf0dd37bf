package unnamed

import app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.RecipeIngredientsParams
import com.metro.tea.core.reducer.Reducer
import com.metro.tea.core.reducer.StateUpdate

/**
 * The recipe details screen's rules: the shop of the current address loads the recipe of the
 * screen's slug; the portion buttons change the count (never below one) that the ingredients are
 * scaled by; the other taps become navigation.
 */
class RecipeDetailsReducer : Reducer<RecipeDetailsState, RecipeViewEvent, NavigationEvent, RecipesCommand> {

    override fun reduce(
        state: RecipeDetailsState,
        message: RecipeViewEvent
    ): StateUpdate<RecipeDetailsState, NavigationEvent, RecipesCommand> = when (message) {
        is RecipeViewEvent.LoadedEvent.OnAddressUpdated -> StateUpdate(
            state.copy(address = message.address, recipeData = Resource2.Loading(0)),
            null,
            listOf(RecipesCommand.LoadRecipeData(IntegerResultMapper.toInteger(message.address) ?: 0, state.params.slug))
        )
        is RecipeViewEvent.LoadedEvent.OnRecipeDataLoaded -> StateUpdate(state.copy(recipeData = message.recipe))
        RecipeViewEvent.UserEvent.OnPlusClick -> StateUpdate(state.copy(portionsCount = state.portionsCount + 1))
        RecipeViewEvent.UserEvent.OnMinusClick ->
            StateUpdate(state.copy(portionsCount = maxOf(1, state.portionsCount - 1)))
        RecipeViewEvent.UserEvent.OnBackClick -> StateUpdate(effects = listOf(NavigationEvent.NavigateBack))
        is RecipeViewEvent.UserEvent.OnRecipeClick -> StateUpdate(effects = listOf(NavigationEvent.OpenRecipe(message.slug)))
        RecipeViewEvent.UserEvent.OnClickByIngredients -> {
            val recipe = (state.recipeData as? Resource2.Data)?.data
            if (recipe == null) {
                StateUpdate()
            } else {
                // The ingredients go to the buy screen in the amounts for the portions chosen.
                val ingredients = recipe.ingredients.orEmpty()
                    .map { it.copy(amount = (it.amount ?: 0f) * state.portionsCount) }
                StateUpdate(effects = listOf(NavigationEvent.OpenBuyIngredients(RecipeIngredientsParams(recipe.name.orEmpty(), ingredients))))
            }
        }
        RecipeViewEvent.UserEvent.OnResumeWithAgeLimit -> StateUpdate()
    }
}
