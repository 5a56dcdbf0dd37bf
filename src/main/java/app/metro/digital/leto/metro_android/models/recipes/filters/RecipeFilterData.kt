package app.metro.digital.leto.metro_android.models.recipes.filters

/**
 * Groups the characteristic, ingredient and chef filter lists, each defaulting to an empty list.
 */
data class RecipeFilterData(
    val characteristics: List<CharacteristicFilter> = emptyList(),
    val ingredients: List<IngredientFilter> = emptyList(),
    val chefs: List<ChefFilter> = emptyList(),
)
