/*
 * UI state for a search with no results: the query, optional sliders and recipes, and two flags.
 */
package unnamed

data class EmptySearchResultUiState(
    val query: String,
    val sliderViewItems: List<ViewItem2>?,
    val recipes: List<RecipesModel>?,
    val isOrderTopUpActive: Boolean,
    val isLoading: Boolean,
)
