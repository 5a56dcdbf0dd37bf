/*
 * Immutable state pairing one filter's ID and name with its items and search query.
 */
package unnamed

import app.metro.digital.leto.metro_android.recipes_flow.domain.model.filter.RecipeFilterItemModel

data class RecipesFilterValuesState(
    val filterId: Long,
    val filterName: String,
    val filters: List<RecipeFilterItemModel>,
    val searchQuery: String
)
