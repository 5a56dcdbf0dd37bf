package unnamed

/**
 * The null default lets the class be built without arguments.
 */
data class RecipeImageDto(
    @field:rr9("src")
    val src: String? = null
)
