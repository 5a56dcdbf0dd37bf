package unnamed

import app.metro.digital.leto.metro_android.recipes_flow.domain.model.filter.RecipeFilterItemModel

/**
 * Starts with no address, no filters and recipes loading.
 */
data class RecipesListState(
    val address: AddressState? = null,
    val filters: Map<Long, List<RecipeFilterItemModel>> = emptyMap(),
    val recipes: Resource2<RecipesData> = Resource2.Loading(),
)
