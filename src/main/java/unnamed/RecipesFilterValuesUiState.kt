package unnamed

import app.metro.digital.leto.metro_android.recipes_flow.domain.model.filter.RecipeFilterItemModel

/**
 * Ui state отображемый на экране выбора значений фильтров
 */
data class RecipesFilterValuesUiState(
    val filtersName: String = "",
    val filters: List<RecipeFilterItemModel> = emptyList(),
    val selectedFiltersCount: Int? = null
)
