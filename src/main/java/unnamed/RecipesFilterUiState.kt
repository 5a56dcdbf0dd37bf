/*
 * Defaults describe a loading screen with no filters and null counts; updates come through copy().
 */
package unnamed

import app.metro.digital.leto.metro_android.recipes_flow.domain.model.filter.RecipeFilterModel

data class RecipesFilterUiState(
    val isLoading: Boolean = true,
    val filters: List<RecipeFilterModel> = emptyList(),
    val recipesCount: Int? = null,
    val selectedFiltersCount: Int? = null,
)
