/*
 * Reducer for the recipe filter values screen. Each event either yields a new state or, when
 * results are shown, a closing effect that carries the current selections.
 */
package unnamed

import app.metro.digital.leto.metro_android.recipes_flow.domain.model.filter.RecipeFilterItemModel
import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter_values.RecipesFilterValuesResult
import com.metro.tea.core.reducer.Reducer
import com.metro.tea.core.reducer.StateUpdate

class RecipeFilterReducer : Reducer<RecipesFilterValuesState, FilterEvent, ScreenResult, Nothing> {
    override fun reduce(
        state: RecipesFilterValuesState,
        event: FilterEvent
    ): StateUpdate<RecipesFilterValuesState, ScreenResult, Nothing> {
        val items: List<RecipeFilterItemModel> = state.filters
        // Show results passes no new state, only a close effect holding the filter id and the
        // items as they stand.
        return when (event) {
            is OnFilterItemClick -> StateUpdate(
                state.copy(
                    filters = items.map {
                        // Items are matched by name, so every item sharing the clicked name is
                        // toggled.
                        if (it.name == event.item.name) it.copy(isSelected = !it.isSelected) else it
                    }
                )
            )
            is ClearSelectionEvent -> {
                StateUpdate(
                    state.copy(
                        filters = items.map {
                            // Only selected items are copied; all others keep their instance.
                            if (it.isSelected) it.copy(isSelected = false) else it
                        }
                    )
                )
            }
            is SetSortEvent -> StateUpdate(state.copy(searchQuery = event.sort))
            is ShowResultsEvent -> StateUpdate(
                effects = listOf(
                    ScreenResult.CloseWithResult(
                        RecipesFilterValuesResult(
                            id = state.filterId,
                            filters = items,
                        )
                    )
                )
            )
        }
    }
}
