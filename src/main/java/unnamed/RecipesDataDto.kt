package unnamed

/**
 * page maps to the "current_page" key, and every field defaults to null.
 */
data class RecipesDataDto(
    @JsonKey("data") val data: List<RecipeDto>? = null,
    @JsonKey("last_page") val lastPage: Int? = null,
    @JsonKey("current_page") val page: Int? = null,
    @JsonKey("total") val total: Int? = null
)
