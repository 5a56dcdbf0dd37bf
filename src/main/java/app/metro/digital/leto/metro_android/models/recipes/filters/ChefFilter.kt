package app.metro.digital.leto.metro_android.models.recipes.filters

/**
 * Pairs a chef's id with a name; the defaults allow no-argument construction.
 */
data class ChefFilter(
    val id: Long = 0,
    val name: String = "",
)
