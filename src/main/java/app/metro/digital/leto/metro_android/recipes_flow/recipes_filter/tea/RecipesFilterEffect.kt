/*
 * Effects the recipes filter logic asks its host to perform: show a string-resource message, go
 * back, open a filter's value list, or close while handing back a map of filter items.
 */
package app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.tea

import app.metro.digital.leto.metro_android.core.Text
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.filter.RecipeFilterItemModel
import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter_values.RecipesFilterValuesParams

sealed interface RecipesFilterEffect {
    data class ShowMessage(
        val message: Text.StringResourceText,
    ) : RecipesFilterEffect

    data object NavigateBack : RecipesFilterEffect

    data class OpenFilterValues(
        val params: RecipesFilterValuesParams,
    ) : RecipesFilterEffect

    /**
     * The result has the same shape as RecipesFilterParams.filters: item lists under Long keys.
     */
    data class CloseWithResult(
        val result: Map<Long, List<RecipeFilterItemModel>>,
    ) : RecipesFilterEffect
}
