package app.metro.digital.leto.metro_android.models.recipes.filters

/**
 * Wraps filter data with a success flag, an untyped errors list and a time value.
 */
data class RecipeFilterRequest (
    val success: Boolean,
    val data: RecipeFilterData,
    val errors: List<Any>,
    val time: Double,
)
