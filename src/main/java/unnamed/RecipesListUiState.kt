/*
 * Recipe list state that starts as loading, with no recipes and a zero count.
 */
package unnamed

internal data class RecipesListUiState(
    val isLoading: Boolean = true,
    val recipes: List<RecipesModel> = emptyList(),
    val recipesTotalCount: Int = 0,
    val hasAppliedFilters: Boolean = false,
    val showEmptyContent: Boolean = false,
)
