/*
 * Recipe filter screen state: applied filter items grouped by a Long key, an optional address, and
 * separately loaded filter options and recipe results.
 */
package unnamed

import app.metro.digital.leto.metro_android.recipes_flow.domain.model.filter.RecipeFilterItemModel
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.filter.RecipeFilterModel

internal data class RecipesFilterState(
    val appliedFilters: Map<Long, List<RecipeFilterItemModel>>,
    val address: AddressState?,
    val filters: Resource2<List<RecipeFilterModel>>,
    val recipesData: Resource2<RecipesData>,
)
