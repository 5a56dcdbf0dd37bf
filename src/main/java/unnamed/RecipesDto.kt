package unnamed

/**
 * Every field is nullable with a null default, so callers must null-check each.
 */
data class RecipesDto(
    @rr9("success")
    val success: Boolean? = null,
    @rr9("data")
    val data: RecipesDataDto? = null,
    @rr9("errors")
    val errors: List<Any>? = null
)
