/*
 * Turns the recipe filter domain state into the UI state for the filter screen. It copies the
 * applied selections into each loaded filter, reads the recipe total from the recipe data, and
 * counts the selected items across all applied lists.
 */
package unnamed

import java.util.function.Function

internal class RecipeFilterMapper : Function<RecipesFilterState, RecipesFilterUiState> {
    override fun apply(state: RecipesFilterState): RecipesFilterUiState {
        val filtersState = state.filters
        val appliedFilters = state.appliedFilters

        // Only the Loading state counts as loading; any other non-Data state leaves the filters
        // null, and they become an empty list in the result.
        val isLoading = filtersState is Resource2.Loading

        val filters = (filtersState as? Resource2.Data)?.data?.map { filter ->
            val appliedItems = appliedFilters[filter.id]
            if (appliedItems != null) {
                // A truncated copy of the first 10 items is only kept when there are more than 10
                filter.copy(
                    values = appliedItems,
                    shortValues = if (appliedItems.size > 10) appliedItems.take(10) else null
                )
            } else {
                filter
            }
        }
        // Stays null unless the recipe data has loaded, and also when the loaded total is null.
        val recipesCount = (state.recipesData as? Resource2.Data)?.data?.total

        // Null while loading. Otherwise every applied list is counted, including ids that match no
        // loaded filter; for example, {a: [selected, unselected], b: [selected]} gives 2.
        val appliedFiltersCount = if (isLoading) {
            null
        } else {
            appliedFilters.values
                .flatten()
                .count { it.isSelected }
        }

        return RecipesFilterUiState(
            isLoading = isLoading,
            filters = filters.orEmpty(),
            recipesCount = recipesCount,
            selectedFiltersCount = appliedFiltersCount
        )
    }
}
