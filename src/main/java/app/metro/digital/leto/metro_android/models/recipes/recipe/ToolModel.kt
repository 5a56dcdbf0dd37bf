package app.metro.digital.leto.metro_android.models.recipes.recipe

/**
 * A kitchen tool that a recipe needs: its name and the address of its picture, as the opened
 * recipe's tools list (ToolsAdapter) shows them.
 */
data class ToolModel(
    val name: String?,
    val image: String?,
)
