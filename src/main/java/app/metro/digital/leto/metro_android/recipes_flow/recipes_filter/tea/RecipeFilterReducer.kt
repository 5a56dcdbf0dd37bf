/*
 * Maps UI events from a recipe filter screen to state updates, effects and commands in a reducer.
 * Events that change selected filter values build a new appliedFilters map keyed by filter group
 * id, copy the state with it and issue a LoadRecipes command built from the address id and that
 * map. Apply, close and "all values" events leave state alone and only emit effects. Branches that
 * change nothing return a StateUpdate whose fields are all null.
 */
package app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.tea

import app.metro.digital.leto.metro_android.recipes_flow.domain.model.filter.RecipeFilterItemModel
import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter_values.RecipesFilterValuesParams
import unnamed.RecipeFilterQueryBuilder
import unnamed.RecipesFilterState
import com.metro.tea.core.reducer.Reducer
import unnamed.Resource2
import com.metro.tea.core.reducer.StateUpdate
import unnamed.IntegerResultMapper

/**
 * Holds no state of its own, so each result depends only on the incoming state, the event and what
 * the query builder returns.
 */
internal class RecipeFilterReducer(
    private val keyBuilder: RecipeFilterQueryBuilder
) : Reducer<RecipesFilterState, RecipesFilterEvent.Ui, RecipesFilterEffect, RecipesFilterCommand> {

    override fun reduce(
        state: RecipesFilterState,
        event: RecipesFilterEvent.Ui
    ): StateUpdate<RecipesFilterState, RecipesFilterEffect, RecipesFilterCommand> {
        // Read once up front so every branch works from the same snapshot of the state.
        val currentFilters = state.filters
        val currentAddress = state.address
        val currentAppliedFilters = state.appliedFilters
        return when (event) {
            is RecipesFilterEvent.Ui.FilterItemClick -> {
                // Clicks are ignored while the filter list is still loading.
                if (currentFilters is Resource2.Loading) StateUpdate(state = null, effects = null, commands = null)
                else {
                    val filterItem = event.item
                    val parentId = filterItem.parentId
                    // The group's values come from the applied map if it has that group, otherwise
                    // from the list carried by the event, so the first click in a group starts
                    // from the event's full list.
                    val filterValues = currentAppliedFilters[parentId]
                        ?: event.values

                    val appliedFilterValuesMap = currentAppliedFilters.toMutableMap()
                    // Only an element equal to the clicked item has isSelected flipped, for
                    // example group 5 holding [a(false), b(false)] becomes [a(true), b(false)]
                    // after clicking a.
                    appliedFilterValuesMap[parentId] = filterValues.map {
                        if (filterItem == it) {
                            filterItem.copy(isSelected = !filterItem.isSelected)
                        } else it
                    }
                    val newState = state.copy(appliedFilters = appliedFilterValuesMap)

                    // A missing address gives id 0 for the query.
                    val addressSystemId = currentAddress?.let(IntegerResultMapper::toInteger) ?: 0
                    StateUpdate(
                        state = newState,
                        effects = null,
                        commands = listOf(
                            RecipesFilterCommand.LoadRecipes(
                                keyBuilder.buildRecipesQuery(addressSystemId, appliedFilterValuesMap)
                            )
                        )
                    )
                }
            }
            is RecipesFilterEvent.Ui.ApplyClick -> {
                // Hands the current applied map back to the caller without changing state or
                // reloading.
                StateUpdate(
                    state = null,
                    effects = listOf(
                        RecipesFilterEffect.CloseWithResult(currentAppliedFilters)
                    ),
                    commands = null
                )
            }
            is RecipesFilterEvent.Ui.ClearClick -> {
                // Clearing does nothing while loading or when no filters are applied, so no reload
                // is issued for an unchanged selection.
                when {
                    currentFilters is Resource2.Loading -> StateUpdate(state = null, effects = null, commands = null)
                    currentAppliedFilters.isEmpty() -> StateUpdate(state = null, effects = null, commands = null)
                    else -> {
                        // The same empty map goes into both the new state and the query, keeping
                        // them in step.
                        val appliedFilters = emptyMap<Long, List<RecipeFilterItemModel>>()
                        val newState = state.copy(appliedFilters = appliedFilters)

                        val addressSystemId = currentAddress?.let(IntegerResultMapper::toInteger) ?: 0
                        StateUpdate(
                            state = newState,
                            effects = null,
                            commands = listOf(
                                RecipesFilterCommand.LoadRecipes(
                                    keyBuilder.buildRecipesQuery(addressSystemId, appliedFilters)
                                )
                            )
                        )
                    }
                }
            }
            is RecipesFilterEvent.Ui.FilterValuesResult -> {
                var appliedFilters = state.appliedFilters
                // Replaces the whole list for the result's group id in a copy of the map, leaving
                // other groups as they were.
                event.result.run {
                    val filterValuesMap = appliedFilters.toMutableMap()
                    filterValuesMap[id] = filters
                    appliedFilters = filterValuesMap
                }
                when {
                    // If the returned list equals what was already applied, the map is unchanged
                    // and no reload is sent.
                    state.appliedFilters == appliedFilters -> StateUpdate(state = null, effects = null, commands = null)
                    else -> {
                        val newState = state.copy(appliedFilters = appliedFilters)

                        val addressSystemId = currentAddress?.let(IntegerResultMapper::toInteger) ?: 0
                        StateUpdate(
                            state = newState,
                            effects = null,
                            commands = listOf(
                                RecipesFilterCommand.LoadRecipes(
                                    keyBuilder.buildRecipesQuery(addressSystemId, appliedFilters)
                                )
                            )
                        )
                    }
                }
            }
            is RecipesFilterEvent.Ui.CloseClick -> {
                // Only navigates back; applied filters are not handed back as they are on apply.
                StateUpdate(effects = listOf(RecipesFilterEffect.NavigateBack))
            }
            is RecipesFilterEvent.Ui.AllFilterValuesClick -> {
                val filter = event.filter
                // Packs the tapped filter's id, name and values into the parameters for the screen
                // that lists all of its values.
                val filterValuesParams = RecipesFilterValuesParams(
                    filter.id,
                    filter.name,
                    filter.values
                )
                StateUpdate(
                    state = null,
                    effects = listOf(
                        RecipesFilterEffect.OpenFilterValues(filterValuesParams)
                    ),
                    commands = null
                )
            }
        }
    }
}
