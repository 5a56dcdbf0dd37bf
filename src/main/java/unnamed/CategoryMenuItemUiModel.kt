package unnamed

/**
 * A data class, so equality covers every field, including url and isBold.
 */
data class CategoryMenuItemUiModel(
    val id: Long,
    val text: String,
    val customTextColor: ColorValue?,
    val isBold: Boolean,
    val url: String,
)
