package app.metro.digital.leto.metro_android.recipes_flow.recipe_details

import app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.tea.RecipeIngredientsActor
import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import unnamed.RecipeDetailsCommandHandler
import unnamed.RecipeDetailsReducer
import unnamed.RecipeDetailsState
import unnamed.RecipeUiMapper
import unnamed.RecipeUiState
import unnamed.RecipesCommand
import unnamed.Resource2
import unnamed.StoreViewModel

/**
 * The recipe details screen: its store starts by observing the current address, whose shop then
 * loads the recipe of the screen's params; one portion to begin with. The ingredients' screen
 * (its view model is made by the fragment) takes its command handler from here.
 */
val recipeDetailsModule = module {
    factory { RecipeIngredientsActor(get(), get(), get(), get(), get()) }
    factory { RecipeDetailsReducer() }
    factory { RecipeDetailsCommandHandler(get(), get()) }
    viewModel { (params: RecipeDetailsParams) ->
        StoreViewModel(
            StoreImpl(
                StateMachine(
                    get<RecipeDetailsReducer>(),
                    { RecipeDetailsState(params, null, Resource2.Loading(0), Resource2.Loading(0), Resource2.Loading(0), 1, 0) },
                    { listOf(RecipesCommand.ObserveCurrentAddress) },
                    null,
                ),
                get<RecipeDetailsCommandHandler>(),
            ),
            RecipeUiMapper(),
            RecipeUiState(),
        )
    }
}
