/*
 * Reduces recipes list commands into a StateUpdate holding a new state, effects and load commands.
 * Filter changes reset the list and delegate to RecipesCommandFactory for a fresh first page.
 * Paging reuses the same factory on the unchanged state. Clicks become navigation effects. Loading
 * guards stop a second request while one is still pending.
 */
package app.metro.digital.leto.metro_android.recipes_flow.recipes_list.tea

import com.metro.tea.core.reducer.Reducer
import unnamed.Resource2
import unnamed.RecipesListState
import com.metro.tea.core.reducer.StateUpdate

class RecipesListUpdater(
    private val loader: RecipesCommandFactory
) : Reducer<RecipesListState, RecipesListMessage.RecipesListCommand, RecipesListEffect, RecipesListCommand> {

    override fun reduce(
        state: RecipesListState,
        eventOrCommand: RecipesListMessage.RecipesListCommand
    ): StateUpdate<RecipesListState, RecipesListEffect, RecipesListCommand> {
        return when (eventOrCommand) {
            is RecipesListMessage.RecipesListCommand.OnFiltersUpdated -> {
                val filters = eventOrCommand.filters
                // Identical filters produce an empty update, so reselecting the same filters does
                // not trigger a reload.
                if (filters == state.filters) {
                    StateUpdate()
                } else {
                    // Resetting recipes to Loading(0) hides the old data from the factory. For
                    // example, a list at page 3 restarts at nextPage 1 for the new filters.
                    val newState = state.copy(filters = filters, recipes = Resource2.Loading(0))
                    val commands = loader.createCommands(newState)
                    StateUpdate(state = newState, commands = commands)
                }
            }

            is RecipesListMessage.RecipesListCommand.OpenFiltersClicked -> {
                // The filter screen does not open while recipes are loading.
                if (state.recipes is Resource2.Loading) {
                    StateUpdate()
                } else {
                    StateUpdate(effects = listOf(RecipesListEffect.OpenFilters(state.filters)))
                }
            }

            is RecipesListMessage.RecipesListCommand.OpenRecipeClicked -> {
                val slug = eventOrCommand.slug
                StateUpdate(
                    effects = listOf(
                        RecipesListEffect.OpenRecipe(slug)
                    )
                )
            }

            is RecipesListMessage.RecipesListCommand.LoadNextPage -> {
                val recipes = state.recipes
                // This guard prevents a duplicate page request while the previous one is still in
                // flight.
                if (recipes is Resource2.Loading) {
                    StateUpdate()
                } else {
                    val commands = loader.createCommands(state)
                    StateUpdate(commands = commands)
                }
            }
        }
    }
}
