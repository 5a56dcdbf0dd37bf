package unnamed

/**
 * errors is List<Any>, so entries need runtime type checks before use.
 */
data class RecipeFilterDto (
    @rr9("success")
    val success: Boolean,
    @rr9("data")
    val data: RecipeFilterDataDto,
    @rr9("errors")
    val errors: List<Any>,
    @rr9("time")
    val time: Double
)
