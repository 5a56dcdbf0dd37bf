package unnamed

/**
 * A filter group not given defaults to an empty list, never null.
 */
data class RecipeFilterDataDto(
    @rr9("characteristics")
    val characteristics: List<CharacteristicFilterDto> = emptyList(),
    @rr9("ingredients")
    val ingredients: List<IngredientFilterDto> = emptyList(),
    @rr9("chefs")
    val chefs: List<ChefFilterDto> = emptyList()
)
